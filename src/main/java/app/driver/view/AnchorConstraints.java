/*
 * Constraint block for a ConstraintLayout child that sits directly under another captured
 * reference and is held between the parent's start and end. invoke casts its argument to
 * ConstrainScope and applies three links, each through KotlinMembers.call on the anchorable's
 * linkTo default-argument entry.
 */
package app.driver.view;

import app.compose.KotlinMembers;

import kotlin.Unit;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AnchorConstraints extends Lambda implements Function1 {
    /**
     * Reference whose bottom edge becomes this child's top; it is set once, in the constructor.
     */
    final ConstrainedLayoutReference $anchor;

    AnchorConstraints(ConstrainedLayoutReference constrainedLayoutReference) {
        super(1);
        this.$anchor = constrainedLayoutReference;
    }

    public final void constrainBelowAnchor(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        KotlinMembers.call(VerticalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
        KotlinMembers.call(VerticalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        // Only the vertical link uses the anchor, so the child follows the anchor downward while
        // its horizontal placement depends on the parent alone.
        KotlinMembers.call(HorizontalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", constrainAs.getTop(), this.$anchor.getBottom(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrainBelowAnchor((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
