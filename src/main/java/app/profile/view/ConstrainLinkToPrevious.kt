package app.profile.view

import l3.a0_2
import l3.e_2

internal object ConstrainLinkToPrevious {
    /**
     * Passes 6 as the default mask, so both float margins fall back to defaults.
     */
    val constrainLinkToPrevious: e_2.() -> Unit = {
        a0_2.a_2.a(e(), d().d(), 0.0f, 0.0f, 6, null)
    }
}
