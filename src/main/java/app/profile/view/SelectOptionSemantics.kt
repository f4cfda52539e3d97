package app.profile.view

import j1.l1_2
import u2.v_2
import u2.x_2

internal class SelectOptionSemantics(
    private val label: String,
    private val action: () -> Unit,
    private val dialogVisible: l1_2<Boolean>,
) : (x_2) -> Unit {
    fun selectOptionSemantics(semantics: x_2) {
        // The label ends with "button." so screen readers pause after it.
        v_2.J(semantics, "$label, button.")
        // The " select option" text labels the custom click action announced to users.
        v_2.r(semantics, " select option", InvokeAndDismissReturnTrue(action, dialogVisible))
    }

    override fun invoke(semantics: x_2) = selectOptionSemantics(semantics)
}
