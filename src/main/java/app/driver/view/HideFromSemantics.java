/*
 * Shared semantics block that marks the receiver with invisibleToUser, so accessibility services
 * can leave that node out. The typed invoke null-checks the receiver and applies the flag, and the
 * Object overload casts and returns Unit.
 */
package app.driver.view;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared semantics block applying SemanticsPropertiesKt.q to the receiver.
 */
final class HideFromSemantics extends Lambda implements Function1 {
   /**
    * Nothing is captured, so one instance is shared.
    */
   public static final HideFromSemantics INSTANCE = new HideFromSemantics();

   HideFromSemantics() {
      super(1);
   }

   /**
    * The receiver is null-checked before SemanticsPropertiesKt.q is applied.
    */
   public final void invoke(SemanticsPropertyReceiver $this$semantics) {
      Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
      // Only this one property is set on the receiver.
      SemanticsPropertiesKt.invisibleToUser($this$semantics);
   }

   @Override
   public Object invoke(Object receiver) {
      // An argument that is not a SemanticsPropertyReceiver throws ClassCastException.
      this.invoke((SemanticsPropertyReceiver)receiver);
      return Unit.INSTANCE;
   }
}
