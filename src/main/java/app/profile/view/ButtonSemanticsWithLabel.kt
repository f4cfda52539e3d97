package app.profile.view

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class ButtonSemanticsWithLabel(
    private val label: String,
    private val action: () -> Unit,
    private val dialogVisible: MutableState<Boolean>,
    private val password: MutableState<TextFieldValue>,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Gives the node a spoken label ending in ", button" and a click action that clears and
     * dismisses.
     */
    fun buttonSemanticsWithLabel(semantics: SemanticsPropertyReceiver) {
        SemanticsPropertiesKt.J(semantics, "$label, button")
        // The trailing 1 and null select the default for the first optional parameter, here passed
        // null.
        SemanticsPropertiesKt.s(semantics, null, ClearPasswordAndDismissReturnTrue(action, dialogVisible, password), 1, null)
    }

    override fun invoke(semantics: SemanticsPropertyReceiver) = buttonSemanticsWithLabel(semantics)
}
