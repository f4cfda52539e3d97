package app.profile.view

import l3.a0_2
import l3.e_2
import l3.v_2

object ConstraintFillParent : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        // Pins top, start and bottom to the parent with zero margins; end is left free.
        v_2.a_2.a(constrainAs.f(), constrainAs.d().e(), 0.0f, 0.0f, 6, null)
        a0_2.a_2.a(constrainAs.c(), constrainAs.d().b(), 0.0f, 0.0f, 6, null)
        v_2.a_2.a(constrainAs.b(), constrainAs.d().a(), 0.0f, 0.0f, 6, null)
    }
}
