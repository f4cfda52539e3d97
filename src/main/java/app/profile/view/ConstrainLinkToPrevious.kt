/*
 * ConstraintLayout block that ties only the element's start edge to the parent's start edge.
 */
package app.profile.view

import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainLinkToPrevious {
    val constrainLinkToPrevious: ConstrainScope.() -> Unit = {
        start.linkTo(parent.start)
    }
}
