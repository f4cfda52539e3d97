/*
 * Pins a composable to the parent's top edge and to both horizontal edges, leaving its bottom
 * unlinked.
 */
package com.landavo.base.v5.activity.user.view

import androidx.constraintlayout.compose.ConstrainScope

private object TopSectionConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
