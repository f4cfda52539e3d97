/*
 * Constraint block, shared through one INSTANCE, that links only the constrained item's end edge
 * to its parent's end edge. Top, bottom and start are not set here.
 */
package app.driver.view;

import app.compose.KotlinMembers;

import kotlin.Unit;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConstrainBottom extends Lambda implements Function1 {
   /**
    * Nothing is captured, so one instance serves every caller.
    */
   public static final ConstrainBottom INSTANCE = new ConstrainBottom();

   ConstrainBottom() {
      super(1);
   }

   public final void invoke(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      KotlinMembers.call(VerticalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", $this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
   }

   @Override
   public Object invoke(Object scope) {
      // The untyped Function1 entry point casts its argument, so anything but a ConstrainScope
      // throws ClassCastException; it then returns Unit.
      this.invoke((ConstrainScope)scope);
      return Unit.INSTANCE;
   }
}
