/*
 * Constraint block that bounds the constrained item by the parent on both horizontal sides and
 * places it directly below a given reference. Start and end link to the parent's start and end,
 * and the top edge links to the bottom of the reference captured at construction. Because the
 * reference is captured, each anchor needs its own instance rather than a shared singleton.
 */
package app.driver.view;

import app.compose.KotlinMembers;

import kotlin.Unit;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConstrainBottomStartEnd extends Lambda implements Function1 {
   /**
    * Layout reference whose bottom edge the item's top follows; it is fixed for the life of this
    * block.
    */
   final ConstrainedLayoutReference $anchor;

   ConstrainBottomStartEnd(ConstrainedLayoutReference $anchor) {
      super(1);
      this.$anchor = $anchor;
   }

   public final void invoke(ConstrainScope $this$constrainAs) {
      // Throws for a null scope before any link is made.
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      KotlinMembers.call(VerticalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", $this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
      KotlinMembers.call(VerticalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", $this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
      // Vertical position comes from the anchor, not the parent, and nothing constrains the bottom
      // edge.
      KotlinMembers.call(HorizontalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", $this$constrainAs.getTop(), this.$anchor.getBottom(), 0.0F, 0.0F, 6, null);
   }

   @Override
   public Object invoke(Object scope) {
      this.invoke((ConstrainScope)scope);
      return Unit.INSTANCE;
   }
}
