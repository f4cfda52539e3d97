package app.profile.view

import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.HorizontalAnchorable

internal object ConstrainToParentEdges {
    /**
     * Links three edges to the parent's matching anchors, each with default margins (mask 6).
     */
    val constrainToParentEdges: ConstrainScope.() -> Unit = {
        HorizontalAnchorable.DefaultImpls.a(f(), d().e(), 0.0f, 0.0f, 6, null)
        VerticalAnchorable.DefaultImpls.a(c(), d().b(), 0.0f, 0.0f, 6, null)
        HorizontalAnchorable.DefaultImpls.a(b(), d().a(), 0.0f, 0.0f, 6, null)
    }
}
