/*
 * Click handler that runs the given action first and then sets the shared dialog visibility state
 * to false.
 */
package app.profile.view

import androidx.compose.runtime.MutableState

internal class InvokeAndDismiss(
    private val action: () -> Unit,
    private val dialogVisible: MutableState<Boolean>,
) : () -> Unit {
    fun invokeAndDismiss() {
        action()
        dialogVisible.value = false
    }

    override fun invoke() = invokeAndDismiss()
}
