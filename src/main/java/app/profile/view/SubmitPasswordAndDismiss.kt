/*
 * Click handler that hands the current password text to onSubmit, then empties the password state
 * and hides the dialog.
 */
package app.profile.view

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState

internal class SubmitPasswordAndDismiss(
    private val onSubmit: (String) -> Unit,
    private val dialogVisible: MutableState<Boolean>,
    private val password: MutableState<TextFieldValue>,
) : () -> Unit {
    fun submitPasswordAndDismiss() {
        // The text is read before the reset below. Swapping the order would submit an empty
        // string.
        onSubmit(password.value.text)
        password.value = TextFieldValue("")
        dialogVisible.value = false
    }

    override fun invoke() = submitPasswordAndDismiss()
}
