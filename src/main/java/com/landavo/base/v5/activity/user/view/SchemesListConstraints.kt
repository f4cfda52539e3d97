/*
 * Places the scheme list directly below the top section reference and links both sides to the
 * parent's horizontal edges; its bottom is left unlinked.
 */
package com.landavo.base.v5.activity.user.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class SchemesListConstraints(
    private val topSectionRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(topSectionRef.bottom)
        }
    }
}
