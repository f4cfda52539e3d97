/*
 * Constraint block that links only the element's start edge to the parent's start edge.
 */
package app.profile.view

import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.compose.ConstrainScope

object ConstraintEndToParent : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
