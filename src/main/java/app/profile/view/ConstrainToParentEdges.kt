package app.profile.view

import l3.a0_2
import l3.e_2
import l3.v_2

internal object ConstrainToParentEdges {
    /**
     * Links three edges to the parent's matching anchors, each with default margins (mask 6).
     */
    val constrainToParentEdges: e_2.() -> Unit = {
        v_2.a_2.a(f(), d().e(), 0.0f, 0.0f, 6, null)
        a0_2.a_2.a(c(), d().b(), 0.0f, 0.0f, 6, null)
        v_2.a_2.a(b(), d().a(), 0.0f, 0.0f, 6, null)
    }
}
