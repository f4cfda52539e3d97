/*
 * Runs the action, empties the password and hides the dialog in that order, then returns true,
 * which is the Boolean result a semantics click action gives to report the click as handled.
 */
package app.profile.view

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState

internal class ClearPasswordAndDismissReturnTrue(
    private val action: () -> Unit,
    private val dialogVisible: MutableState<Boolean>,
    private val password: MutableState<TextFieldValue>,
) : () -> Boolean {
    fun clearPasswordAndDismissReturnTrue(): Boolean {
        action()
        password.value = TextFieldValue("")
        dialogVisible.value = false
        return true
    }

    override fun invoke(): Boolean = clearPasswordAndDismissReturnTrue()
}
