package app.profile.view

import u2.v_2
import u2.x_2

object ClearSemanticsButton : (x_2) -> Unit {
    /**
     * Clears semantics so only this node's own semantics apply.
     */
    override fun invoke(semantics: x_2) {
        v_2.q(semantics)
    }
}
