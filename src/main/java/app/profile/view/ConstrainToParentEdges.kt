/*
 * ConstraintLayout block pinning the element's top, end and bottom edges to the parent; its start
 * edge is left unconstrained here.
 */
package app.profile.view

import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.HorizontalAnchorable

internal object ConstrainToParentEdges {
    val constrainToParentEdges: ConstrainScope.() -> Unit = {
        top.linkTo(parent.top)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
