package app.profile.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

internal object ClearSemanticsForField {
    /**
     * Applies SemanticsPropertiesKt.q to the receiver semantics; nothing else is set here.
     */
    val clearSemantics: SemanticsPropertyReceiver.() -> Unit = {
        this.invisibleToUser()
    }
}
