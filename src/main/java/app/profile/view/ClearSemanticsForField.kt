package app.profile.view

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object ClearSemanticsForField {
    /**
     * Applies SemanticsPropertiesKt.q to the receiver semantics; nothing else is set here.
     */
    val clearSemantics: SemanticsPropertyReceiver.() -> Unit = {
        SemanticsPropertiesKt.q(this)
    }
}
