/*
 * Builds accessibility semantics for a dialog button: the node is read as the label plus ",
 * button", and an accessibility click runs the action, empties the password and hides the dialog
 * through ClearPasswordAndDismissReturnTrue.
 */
package app.profile.view

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick

internal class ButtonSemanticsWithLabel(
    private val label: String,
    private val action: () -> Unit,
    private val dialogVisible: MutableState<Boolean>,
    private val password: MutableState<TextFieldValue>,
) : (SemanticsPropertyReceiver) -> Unit {
    fun buttonSemanticsWithLabel(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "$label, button"
        // A new handler is built each time this semantics block runs, and no custom click label is
        // given.
        semantics.onClick(null, ClearPasswordAndDismissReturnTrue(action, dialogVisible, password))
    }

    override fun invoke(semantics: SemanticsPropertyReceiver) = buttonSemanticsWithLabel(semantics)
}
