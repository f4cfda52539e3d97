/*
 * Constraint block shared through its single INSTANCE. It links the constrained element's start,
 * end and top edges to the matching edges of the parent, each with a zero margin. It sets no
 * bottom link, so the element's vertical position comes only from the top link.
 */
package app.ratings.compose;

import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import app.compose.KotlinMembers;

final class ParentConstraintsBlock extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    public static final ParentConstraintsBlock INSTANCE = new ParentConstraintsBlock();

    ParentConstraintsBlock() {
        super(1);
    }

    public final void constrainToParent(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // Binding start to the parent's start and end to the parent's end pins the element on both
        // sides. ConstraintLayout then centres it horizontally when it is narrower than the
        // parent.
        KotlinMembers.call(VerticalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", $this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
        KotlinMembers.call(VerticalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", $this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        // The top link is the only vertical constraint. Without it the element would have no
        // vertical anchor in the layout.
        KotlinMembers.call(HorizontalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", $this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Unit invoke(ConstrainScope receiver) {
        constrainToParent(receiver);
        return Unit.INSTANCE;
    }
}
