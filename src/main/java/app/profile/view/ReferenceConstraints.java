/*
 * A constraint block that places a view directly below a given reference and links its start and
 * end to the parent's. DisplayAnimalAssistanceView uses it for the description Box under the top
 * section and remembers one instance per topReference.
 */
package app.profile.view;

import kotlin.Unit;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import app.compose.KotlinMembers;

final class ReferenceConstraints extends Lambda implements Function1 {
    /**
     * The reference whose bottom edge becomes this view's top; the caller's remember key compares
     * it.
     */
    final androidx.constraintlayout.compose.ConstrainedLayoutReference topReference;

    ReferenceConstraints(androidx.constraintlayout.compose.ConstrainedLayoutReference topReference) {
        super(1);
        this.topReference = topReference;
    }

    public final void constrainToReference(androidx.constraintlayout.compose.ConstrainScope $this$constrainAs) {
        KotlinMembers.call(VerticalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", $this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
        KotlinMembers.call(VerticalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", $this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
        // The mask 6 requests the default margins. The bottom is left unlinked, so the view's
        // height comes from the modifiers the caller adds.
        KotlinMembers.call(HorizontalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", $this$constrainAs.getTop(), topReference.getBottom(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object receiver) {
        constrainToReference((androidx.constraintlayout.compose.ConstrainScope) receiver);
        return Unit.INSTANCE;
    }
}
