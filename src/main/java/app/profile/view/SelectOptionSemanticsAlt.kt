/*
 * Gives the same semantics as SelectOptionSemantics: the label plus ", button." and a " select
 * option" click label. Its click goes through InvokeAndDismissOptionReturnTrue instead, which runs
 * the action, hides the dialog and reports the click as handled.
 */
package app.profile.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick

internal class SelectOptionSemanticsAlt(
    private val label: String,
    private val action: () -> Unit,
    private val dialogVisible: MutableState<Boolean>,
) : (SemanticsPropertyReceiver) -> Unit {
    fun selectOptionSemanticsAlt(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "$label, button."
        semantics.onClick(" select option", InvokeAndDismissOptionReturnTrue(action, dialogVisible))
    }

    override fun invoke(semantics: SemanticsPropertyReceiver) = selectOptionSemanticsAlt(semantics)
}
