/*
 * Singleton constraint block that pins a ConstraintLayout child to the parent's top-end corner.
 * Only the end and top anchors are linked here; start and bottom get no link from this block.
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

final class CenterConstraints extends Lambda implements Function1 {
    /**
     * A single stateless instance is reused by every caller, because the block captures nothing.
     */
    public static final CenterConstraints INSTANCE = new CenterConstraints();

    CenterConstraints() {
        super(1);
    }

    public final void constrainToParentEnd(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // The two links touch different axes, so running them in the other order gives the same
        // constraints.
        KotlinMembers.call(VerticalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        KotlinMembers.call(HorizontalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrainToParentEnd((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
