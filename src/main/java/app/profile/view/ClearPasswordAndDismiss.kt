package app.profile.view

import c3.p0_2
import j1.l1_2

/**
 * Runs the action, then wipes the password and hides the dialog, in that order.
 */
internal class ClearPasswordAndDismiss(
    private val action: () -> Unit,
    private val dialogVisible: l1_2<Boolean>,
    private val password: l1_2<p0_2>,
) : () -> Unit {
    fun clearPasswordAndDismiss() {
        action()
        // Clears the entered password before hiding, so a reopened dialog starts empty.
        password.value = p0_2("")
        dialogVisible.value = false
    }

    override fun invoke() = clearPasswordAndDismiss()
}
