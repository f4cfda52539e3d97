package app.profile.view;

import kotlin.Unit;

import semantics.SemanticsPropertyReceiver;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

/**
 * Semantics block that adds nothing. Used with clearAndSetSemantics, it removes the subtree from
 * the accessibility tree.
 */
final class EmptySemanticsNoop extends Lambda implements Function1 {
   public static final EmptySemanticsNoop INSTANCE = new EmptySemanticsNoop();

   EmptySemanticsNoop() {
      super(1);
   }

   public final void applySemantics(SemanticsPropertyReceiver receiver) {
      Intrinsics.h(receiver, "$this$clearAndSetSemantics");
   }

   @Override
   public Object invoke(Object receiver) {
      applySemantics((SemanticsPropertyReceiver) receiver);
      return Unit.a;
   }
}
