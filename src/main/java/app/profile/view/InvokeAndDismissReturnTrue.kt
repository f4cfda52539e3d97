/*
 * Runs the action, sets the dialog visibility to false, and always returns true, fitting the () ->
 * Boolean shape of a semantics click action.
 */
package app.profile.view

import androidx.compose.runtime.MutableState

internal class InvokeAndDismissReturnTrue(
    private val action: () -> Unit,
    private val dialogVisible: MutableState<Boolean>,
) : () -> Boolean {
    fun invokeAndDismissReturnTrue(): Boolean {
        action()
        dialogVisible.value = false
        return true
    }

    override fun invoke(): Boolean = invokeAndDismissReturnTrue()
}
