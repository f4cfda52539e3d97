package app.profile.view

import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.HorizontalAnchorable

object ConstraintFillParent : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Pins top, start and bottom to the parent with zero margins; end is left free.
        HorizontalAnchorable.DefaultImpls.a(constrainAs.f(), constrainAs.d().e(), 0.0f, 0.0f, 6, null)
        VerticalAnchorable.DefaultImpls.a(constrainAs.c(), constrainAs.d().b(), 0.0f, 0.0f, 6, null)
        HorizontalAnchorable.DefaultImpls.a(constrainAs.b(), constrainAs.d().a(), 0.0f, 0.0f, 6, null)
    }
}
