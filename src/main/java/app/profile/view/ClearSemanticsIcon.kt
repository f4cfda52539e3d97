package app.profile.view

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object ClearSemanticsIcon : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Clears semantics so only this node's own semantics apply.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        SemanticsPropertiesKt.q(semantics)
    }
}
