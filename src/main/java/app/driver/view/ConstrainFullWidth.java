/*
 * Shared constraint block that places the constrained item at the parent's top and ties both of
 * its horizontal edges to the parent's start and end. Nothing is linked to the bottom, so vertical
 * placement comes from the top link alone. The typed invoke does the work, while the Object
 * overload only casts and returns Unit.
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

final class ConstrainFullWidth extends Lambda implements Function1 {
   /**
    * The block is stateless, so every use shares this instance.
    */
   public static final ConstrainFullWidth INSTANCE = new ConstrainFullWidth();

   ConstrainFullWidth() {
      super(1);
   }

   public final void invoke(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      // The top edge follows the parent's top, and the next two calls bound the item on both
      // horizontal sides.
      KotlinMembers.call(HorizontalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", $this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F, 6, null);
      KotlinMembers.call(VerticalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", $this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
      KotlinMembers.call(VerticalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", $this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
   }

   @Override
   public Object invoke(Object scope) {
      this.invoke((ConstrainScope)scope);
      return Unit.INSTANCE;
   }
}
