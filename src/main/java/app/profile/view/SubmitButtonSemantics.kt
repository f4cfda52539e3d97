/*
 * Accessibility semantics for the dialog's submit button: the node is read as the label plus ",
 * button", and an accessibility click passes the current password text to onSubmit, then clears
 * the field and hides the dialog.
 */
package app.profile.view

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick

internal class SubmitButtonSemantics(
    private val label: String,
    private val onSubmit: (String) -> Unit,
    private val dialogVisible: MutableState<Boolean>,
    private val password: MutableState<TextFieldValue>,
) : (SemanticsPropertyReceiver) -> Unit {
    fun submitButtonSemantics(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "$label, button"
        // The password is read when the click fires, not when these semantics are built.
        semantics.onClick(null, SubmitPasswordAndDismissReturnTrue(onSubmit, dialogVisible, password))
    }

    override fun invoke(semantics: SemanticsPropertyReceiver) = submitButtonSemantics(semantics)
}
