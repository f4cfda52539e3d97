package app.profile.view

import c3.p0_2
import j1.l1_2

internal class SubmitPasswordAndDismissReturnTrue(
    private val onSubmit: (String) -> Unit,
    private val dialogVisible: l1_2<Boolean>,
    private val password: l1_2<p0_2>,
) : () -> Boolean {
    /**
     * Submits the current text, clears it, hides the dialog, and returns true as handled.
     */
    fun submitPasswordAndDismissReturnTrue(): Boolean {
        onSubmit(password.value.f())
        password.value = p0_2("")
        dialogVisible.value = false
        return true
    }

    override fun invoke(): Boolean = submitPasswordAndDismissReturnTrue()
}
