/*
 * Semantics block that sets a captured string as the receiver's content description and sets
 * nothing else.
 */
package app.driver.view;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetContentDescription extends Lambda implements Function1 {
   /**
    * The same text is written on every invoke.
    */
   final String $text;

   SetContentDescription(String $text) {
      super(1);
      this.$text = $text;
   }

   public final void invoke(SemanticsPropertyReceiver $this$clearAndSetSemantics) {
      // Throws for a null receiver before any property is set.
      Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
      SemanticsPropertiesKt.setContentDescription($this$clearAndSetSemantics, this.$text);
   }

   @Override
   public Object invoke(Object receiver) {
      this.invoke((SemanticsPropertyReceiver)receiver);
      return Unit.INSTANCE;
   }
}
