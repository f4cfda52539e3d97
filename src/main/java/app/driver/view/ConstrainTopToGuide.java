/*
 * Constraint block that sets only the constrained item's top edge to the bottom edge of a
 * reference captured at construction, placing the item below that reference. Each distinct
 * reference needs its own instance.
 */
package app.driver.view;

import app.compose.KotlinMembers;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConstrainTopToGuide extends Lambda implements Function1 {
   /**
    * The reference is read on every invoke, and only its bottom anchor is used.
    */
   final ConstrainedLayoutReference $anchor;

   ConstrainTopToGuide(ConstrainedLayoutReference $anchor) {
      super(1);
      this.$anchor = $anchor;
   }

   public final void invoke(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      // No start or end link is made, so horizontal position is left to other constraints or to
      // defaults.
      KotlinMembers.call(HorizontalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", $this$constrainAs.getTop(), this.$anchor.getBottom(), 0.0F, 0.0F, 6, null);
   }

   @Override
   public Object invoke(Object scope) {
      this.invoke((ConstrainScope)scope);
      return Unit.INSTANCE;
   }
}
