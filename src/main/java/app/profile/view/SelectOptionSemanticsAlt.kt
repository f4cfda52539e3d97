package app.profile.view

import j1.l1_2
import u2.v_2
import u2.x_2

internal class SelectOptionSemanticsAlt(
    private val label: String,
    private val action: () -> Unit,
    private val dialogVisible: l1_2<Boolean>,
) : (x_2) -> Unit {
    fun selectOptionSemanticsAlt(semantics: x_2) {
        // Announces "<label>, button." and exposes " select option" as the click action's label.
        v_2.J(semantics, "$label, button.")
        v_2.r(semantics, " select option", InvokeAndDismissOptionReturnTrue(action, dialogVisible))
    }

    override fun invoke(semantics: x_2) = selectOptionSemanticsAlt(semantics)
}
