package app.profile.view

import c3.p0_2
import j1.l1_2
import u2.v_2
import u2.x_2

internal class ButtonSemanticsWithLabel(
    private val label: String,
    private val action: () -> Unit,
    private val dialogVisible: l1_2<Boolean>,
    private val password: l1_2<p0_2>,
) : (x_2) -> Unit {
    /**
     * Gives the node a spoken label ending in ", button" and a click action that clears and
     * dismisses.
     */
    fun buttonSemanticsWithLabel(semantics: x_2) {
        v_2.J(semantics, "$label, button")
        // The trailing 1 and null select the default for the first optional parameter, here passed
        // null.
        v_2.s(semantics, null, ClearPasswordAndDismissReturnTrue(action, dialogVisible, password), 1, null)
    }

    override fun invoke(semantics: x_2) = buttonSemanticsWithLabel(semantics)
}
