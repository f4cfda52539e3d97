/*
 * Submits the current password text, clears the shared password state and hides the dialog, then
 * returns true so it can act as a semantics click action.
 */
package app.profile.view

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState

internal class SubmitPasswordAndDismissReturnTrue(
    private val onSubmit: (String) -> Unit,
    private val dialogVisible: MutableState<Boolean>,
    private val password: MutableState<TextFieldValue>,
) : () -> Boolean {
    fun submitPasswordAndDismissReturnTrue(): Boolean {
        onSubmit(password.value.text)
        password.value = TextFieldValue("")
        dialogVisible.value = false
        return true
    }

    override fun invoke(): Boolean = submitPasswordAndDismissReturnTrue()
}
