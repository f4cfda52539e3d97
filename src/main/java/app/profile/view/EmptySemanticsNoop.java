/*
 * Semantics block whose body sets nothing and only rejects a null receiver, so a node gets no
 * properties from this block.
 */
package app.profile.view;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptySemanticsNoop extends Lambda implements Function1 {
   /**
    * Captures nothing, so one shared instance serves every call.
    */
   public static final EmptySemanticsNoop INSTANCE = new EmptySemanticsNoop();

   EmptySemanticsNoop() {
      super(1);
   }

   public final void applySemantics(SemanticsPropertyReceiver receiver) {
      Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
   }

   @Override
   public Object invoke(Object receiver) {
      applySemantics((SemanticsPropertyReceiver) receiver);
      return Unit.INSTANCE;
   }
}
