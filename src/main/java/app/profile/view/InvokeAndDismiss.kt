package app.profile.view

import j1.l1_2

internal class InvokeAndDismiss(
    private val action: () -> Unit,
    private val dialogVisible: l1_2<Boolean>,
) : () -> Unit {
    /**
     * Runs the action first, then hides the dialog; the action sees it still open.
     */
    fun invokeAndDismiss() {
        action()
        dialogVisible.value = false
    }

    override fun invoke() = invokeAndDismiss()
}
