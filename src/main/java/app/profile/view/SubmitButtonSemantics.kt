package app.profile.view

import c3.p0_2
import j1.l1_2
import u2.v_2
import u2.x_2

internal class SubmitButtonSemantics(
    private val label: String,
    private val onSubmit: (String) -> Unit,
    private val dialogVisible: l1_2<Boolean>,
    private val password: l1_2<p0_2>,
) : (x_2) -> Unit {
    /**
     * Labels the node "<label>, button" and routes its click to submit, clear and dismiss.
     */
    fun submitButtonSemantics(semantics: x_2) {
        v_2.J(semantics, "$label, button")
        // Same default-argument pattern as the cancel button: 1 marks the null parameter as
        // defaulted.
        v_2.s(semantics, null, SubmitPasswordAndDismissReturnTrue(onSubmit, dialogVisible, password), 1, null)
    }

    override fun invoke(semantics: x_2) = submitButtonSemantics(semantics)
}
