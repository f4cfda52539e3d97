package app.profile.view

import u2.v_2
import u2.x_2

internal object HideFromAccessibilityForDialog {
    /**
     * Applies v_2.q to the receiver semantics; nothing else is set here.
     */
    val hideFromAccessibility: x_2.() -> Unit = {
        v_2.q(this)
    }
}
