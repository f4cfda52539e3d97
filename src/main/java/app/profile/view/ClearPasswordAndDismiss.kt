/*
 * Runs the given action, then resets the shared password state to an empty TextFieldValue and sets
 * the dialog visibility to false, so the dialog closes with no leftover text.
 */
package app.profile.view

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState

internal class ClearPasswordAndDismiss(
    private val action: () -> Unit,
    private val dialogVisible: MutableState<Boolean>,
    private val password: MutableState<TextFieldValue>,
) : () -> Unit {
    fun clearPasswordAndDismiss() {
        action()
        password.value = TextFieldValue("")
        dialogVisible.value = false
    }

    override fun invoke() = clearPasswordAndDismiss()
}
