package app.profile.view

import c3.p0_2
import j1.l1_2

internal class ClearPasswordAndDismissReturnTrue(
    private val action: () -> Unit,
    private val dialogVisible: l1_2<Boolean>,
    private val password: l1_2<p0_2>,
) : () -> Boolean {
    /**
     * Same steps as ClearPasswordAndDismiss, but returns true to report the action as handled.
     */
    fun clearPasswordAndDismissReturnTrue(): Boolean {
        action()
        password.value = p0_2("")
        dialogVisible.value = false
        return true
    }

    override fun invoke(): Boolean = clearPasswordAndDismissReturnTrue()
}
