package app.profile.view

import j1.l1_2

internal class InvokeAndDismissReturnTrue(
    private val action: () -> Unit,
    private val dialogVisible: l1_2<Boolean>,
) : () -> Boolean {
    /**
     * As InvokeAndDismiss, then returns true so the semantics action counts as handled.
     */
    fun invokeAndDismissReturnTrue(): Boolean {
        action()
        dialogVisible.value = false
        return true
    }

    override fun invoke(): Boolean = invokeAndDismissReturnTrue()
}
