/*
 * Constraint block that ties an element's start and end edges to its parent's start and end and
 * pins its bottom edge to the parent's bottom, placing it along the lower edge of the layout.
 */
package app.profile.view;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.compose.KotlinMembers;

final class LabelConstraints extends Lambda implements Function1 {
   /**
    * Holds no state, so a single shared instance serves every layout pass.
    */
   public static final LabelConstraints INSTANCE = new LabelConstraints();

   LabelConstraints() {
      super(1);
   }

   public final void constrain(ConstrainScope scope) {
      Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
      KotlinMembers.call(VerticalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", scope.getStart(), scope.getParent().getStart(), 0.0F, 0.0F, 6, (Object)null);
      KotlinMembers.call(VerticalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", scope.getEnd(), scope.getParent().getEnd(), 0.0F, 0.0F, 6, (Object)null);
      // Only the bottom edge is linked vertically, so the element rests against the parent's
      // bottom with no link above it.
      KotlinMembers.call(HorizontalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", scope.getBottom(), scope.getParent().getBottom(), 0.0F, 0.0F, 6, (Object)null);
   }

   @Override
   public Object invoke(Object scope) {
      constrain((ConstrainScope) scope);
      return Unit.INSTANCE;
   }
}
