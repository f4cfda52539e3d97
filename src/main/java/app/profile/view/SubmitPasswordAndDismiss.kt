package app.profile.view

import c3.p0_2
import j1.l1_2

internal class SubmitPasswordAndDismiss(
    private val onSubmit: (String) -> Unit,
    private val dialogVisible: l1_2<Boolean>,
    private val password: l1_2<p0_2>,
) : () -> Unit {
    fun submitPasswordAndDismiss() {
        // Reads the text before clearing it; swapping these lines would submit an empty string.
        onSubmit(password.value.f())
        password.value = p0_2("")
        dialogVisible.value = false
    }

    override fun invoke() = submitPasswordAndDismiss()
}
