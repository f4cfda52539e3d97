/*
 * Semantics block that sets a captured string as the receiver's content description. Apart from
 * the null check on the receiver, it does nothing else.
 */
package app.driver.view;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetTitleSemantics extends Lambda implements Function1 {
   /**
    * The description text, fixed at construction.
    */
   final String $text;

   SetTitleSemantics(String $text) {
      super(1);
      this.$text = $text;
   }

   public final void invoke(SemanticsPropertyReceiver $this$semantics) {
      Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
      SemanticsPropertiesKt.setContentDescription($this$semantics, this.$text);
   }

   @Override
   public Object invoke(Object receiver) {
      // Bridge that casts the argument, so a wrong type throws ClassCastException, and then
      // returns Unit.
      this.invoke((SemanticsPropertyReceiver)receiver);
      return Unit.INSTANCE;
   }
}
