package app.profile.view;

import kotlin.Unit;

import semantics.SemanticsKt;
import semantics.SemanticsPropertyReceiver;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

/**
 * Sets the captured text as the content description of a node.
 */
final class DescriptionSemantics extends Lambda implements Function1 {
   final String $description;

   DescriptionSemantics(String description) {
      super(1);
      this.$description = description;
   }

   public final void applySemantics(SemanticsPropertyReceiver receiver) {
      Intrinsics.h(receiver, "$this$semantics");
      SemanticsKt.J(receiver, this.$description);
   }

   @Override
   public Object invoke(Object receiver) {
      applySemantics((SemanticsPropertyReceiver) receiver);
      return Unit.a;
   }
}
