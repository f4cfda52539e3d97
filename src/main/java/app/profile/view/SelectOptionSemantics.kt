/*
 * Sets accessibility semantics for a selectable option. The node is read as the label plus ",
 * button.", and the click action carries the " select option" label. That click runs the option's
 * action and then hides the dialog through InvokeAndDismissReturnTrue.
 */
package app.profile.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick

internal class SelectOptionSemantics(
    private val label: String,
    private val action: () -> Unit,
    private val dialogVisible: MutableState<Boolean>,
) : (SemanticsPropertyReceiver) -> Unit {
    fun selectOptionSemantics(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "$label, button."
        semantics.onClick(" select option", InvokeAndDismissReturnTrue(action, dialogVisible))
    }

    override fun invoke(semantics: SemanticsPropertyReceiver) = selectOptionSemantics(semantics)
}
