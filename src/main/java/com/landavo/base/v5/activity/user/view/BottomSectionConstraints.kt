/*
 * Anchors a composable to the parent's bottom edge and links both sides to the parent's horizontal
 * edges, leaving its top unlinked.
 */
package com.landavo.base.v5.activity.user.view

import androidx.constraintlayout.compose.ConstrainScope

private object BottomSectionConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
