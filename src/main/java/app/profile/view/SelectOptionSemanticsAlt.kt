package app.profile.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class SelectOptionSemanticsAlt(
    private val label: String,
    private val action: () -> Unit,
    private val dialogVisible: MutableState<Boolean>,
) : (SemanticsPropertyReceiver) -> Unit {
    fun selectOptionSemanticsAlt(semantics: SemanticsPropertyReceiver) {
        // Announces "<label>, button." and exposes " select option" as the click action's label.
        SemanticsPropertiesKt.J(semantics, "$label, button.")
        SemanticsPropertiesKt.r(semantics, " select option", InvokeAndDismissOptionReturnTrue(action, dialogVisible))
    }

    override fun invoke(semantics: SemanticsPropertyReceiver) = selectOptionSemanticsAlt(semantics)
}
