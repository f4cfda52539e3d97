package app.profile.view

import j1.l1_2

internal class InvokeAndDismissOptionReturnTrue(
    private val action: () -> Unit,
    private val dialogVisible: l1_2<Boolean>,
) : () -> Boolean {
    /**
     * Runs the action, hides the dialog, and returns true to report it handled.
     */
    fun invokeAndDismissOptionReturnTrue(): Boolean {
        action()
        dialogVisible.value = false
        return true
    }

    override fun invoke(): Boolean = invokeAndDismissOptionReturnTrue()
}
