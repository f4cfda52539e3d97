/*
 * Shared semantics block that only checks its receiver for null and adds no properties, so
 * applying it leaves the receiver's semantics unchanged.
 */
package app.driver.view;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptySemantics extends Lambda implements Function1 {
   /**
    * One instance is enough because nothing is captured.
    */
   public static final EmptySemantics INSTANCE = new EmptySemantics();

   EmptySemantics() {
      super(1);
   }

   public final void invoke(SemanticsPropertyReceiver $this$semantics) {
      // Nothing follows the check, but a null receiver still throws.
      Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
   }

   @Override
   public Object invoke(Object receiver) {
      this.invoke((SemanticsPropertyReceiver)receiver);
      return Unit.INSTANCE;
   }
}
