/*
 * Semantics block that adds no properties. Its body only rejects a null receiver, so nothing is
 * set on a node by this block.
 */
package app.profile.view;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ClearSemanticsNoop extends Lambda implements Function1 {
   /**
    * Stateless, so a single shared instance is used everywhere.
    */
   public static final ClearSemanticsNoop INSTANCE = new ClearSemanticsNoop();

   ClearSemanticsNoop() {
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
