package app.profile.view

import j1.l1_2

internal class InvokeAndDismissOption(
    private val action: () -> Unit,
    private val dialogVisible: l1_2<Boolean>,
) : () -> Unit {
    /**
     * Runs the action, then hides the dialog; the action sees it still visible.
     */
    fun invokeAndDismissOption() {
        action()
        dialogVisible.value = false
    }

    override fun invoke() = invokeAndDismissOption()
}
