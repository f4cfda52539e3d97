/*
 * Constraint block that links top and bottom to the parent, centering the element vertically, and
 * links its end edge to the parent's end.
 */
package app.profile.view

import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.HorizontalAnchorable

object ConstraintFillParent : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
