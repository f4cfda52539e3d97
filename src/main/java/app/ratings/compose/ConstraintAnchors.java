/*
 * Provides a shared constraint block for a ConstraintLayout item that has no state. It links the
 * item's start and end to the parent's start and end, and its bottom to the parent's bottom. Its
 * top is left unlinked, so the item sits along the parent's bottom edge.
 */
package app.ratings.compose;

import kotlin.Unit;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.compose.KotlinMembers;

final class ConstraintAnchors extends Lambda implements Function1 {
    /**
     * A single instance serves every caller because the block holds no fields.
     */
    public static final ConstraintAnchors INSTANCE = new ConstraintAnchors();

    ConstraintAnchors() {
        super(1);
    }

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // Each link goes through KotlinMembers.call by member name with zero margin values, and
        // the two trailing arguments are passed as given.
        KotlinMembers.call(VerticalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
        KotlinMembers.call(VerticalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        KotlinMembers.call(HorizontalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object constrainAs) {
        applyConstraints((ConstrainScope) constrainAs);
        return Unit.INSTANCE;
    }
}
