/*
 * Singleton constraint block that places a ConstraintLayout child at the parent's bottom, held
 * between the parent's start and end. invoke casts its argument to ConstrainScope and applies the
 * three links through KotlinMembers.call.
 */
package app.driver.view;

import app.compose.KotlinMembers;

import kotlin.Unit;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChildConstraints extends Lambda implements Function1 {
    /**
     * Shared instance; the block keeps no state, so one instance serves every layout.
     */
    public static final ChildConstraints INSTANCE = new ChildConstraints();

    ChildConstraints() {
        super(1);
    }

    public final void constrainToParentStart(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        KotlinMembers.call(VerticalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
        KotlinMembers.call(VerticalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        // Bottom is linked but top is not, so the child is pinned to the parent's bottom edge and
        // its own height decides how far up it reaches.
        KotlinMembers.call(HorizontalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrainToParentStart((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
