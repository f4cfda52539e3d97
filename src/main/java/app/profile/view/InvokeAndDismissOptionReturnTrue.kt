/*
 * Runs the action and then hides the dialog, and always returns true so it can serve as a
 * semantics click action that reports success.
 */
package app.profile.view

import androidx.compose.runtime.MutableState

internal class InvokeAndDismissOptionReturnTrue(
    private val action: () -> Unit,
    private val dialogVisible: MutableState<Boolean>,
) : () -> Boolean {
    fun invokeAndDismissOptionReturnTrue(): Boolean {
        action()
        dialogVisible.value = false
        return true
    }

    override fun invoke(): Boolean = invokeAndDismissOptionReturnTrue()
}
