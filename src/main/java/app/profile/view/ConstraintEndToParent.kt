package app.profile.view

import l3.a0_2
import l3.e_2

object ConstraintEndToParent : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        // Links this element's end to the parent's end with zero margin.
        a0_2.a_2.a(constrainAs.e(), constrainAs.d().d(), 0.0f, 0.0f, 6, null)
    }
}
