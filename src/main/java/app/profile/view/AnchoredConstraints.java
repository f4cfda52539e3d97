/*
 * Constraint block for ConstraintLayout in Compose. It ties an element's start and end edges to
 * its parent's start and end, and pins its top edge to the bottom of a captured reference, so the
 * element sits directly below that other element.
 */
package app.profile.view;

import kotlin.Unit;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.compose.KotlinMembers;

final class AnchoredConstraints extends Lambda implements Function1 {
   /**
    * Reference whose bottom edge the element's top is linked to; it is fixed when the lambda is
    * created.
    */
   final ConstrainedLayoutReference $anchor;

   AnchoredConstraints(ConstrainedLayoutReference anchor) {
      super(1);
      this.$anchor = anchor;
   }

   public final void constrain(ConstrainScope scope) {
      Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
      // Constraining both horizontal edges to the parent keeps the element within the parent's
      // width.
      KotlinMembers.call(VerticalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", scope.getStart(), scope.getParent().getStart(), 0.0F, 0.0F, 6, (Object)null);
      KotlinMembers.call(VerticalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", scope.getEnd(), scope.getParent().getEnd(), 0.0F, 0.0F, 6, (Object)null);
      // The vertical link uses the captured anchor rather than the parent, so the element's
      // vertical position follows that anchor.
      KotlinMembers.call(HorizontalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", scope.getTop(), this.$anchor.getBottom(), 0.0F, 0.0F, 6, (Object)null);
   }

   @Override
   public Object invoke(Object scope) {
      constrain((ConstrainScope) scope);
      return Unit.INSTANCE;
   }
}
