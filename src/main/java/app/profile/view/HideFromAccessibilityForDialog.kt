package app.profile.view

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object HideFromAccessibilityForDialog {
    /**
     * Applies SemanticsPropertiesKt.q to the receiver semantics; nothing else is set here.
     */
    val hideFromAccessibility: SemanticsPropertyReceiver.() -> Unit = {
        SemanticsPropertiesKt.q(this)
    }
}
