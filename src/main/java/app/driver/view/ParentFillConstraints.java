/*
 * Singleton constraint block that attaches a ConstraintLayout child to the parent's top, held
 * between the parent's start and end. invoke casts its argument to ConstrainScope and applies the
 * links through KotlinMembers.call.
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

final class ParentFillConstraints extends Lambda implements Function1 {
    public static final ParentFillConstraints INSTANCE = new ParentFillConstraints();

    ParentFillConstraints() {
        super(1);
    }

    public final void constrainToParent(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // Only top is linked vertically, so the child hangs from the parent's top edge and its
        // bottom is left free.
        KotlinMembers.call(HorizontalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        // Linking both start and end to the parent holds the child between the parent's horizontal
        // edges.
        KotlinMembers.call(VerticalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
        KotlinMembers.call(VerticalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrainToParent((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
