/*
 * Semantics block that sets a node's content description to the captured string, the text
 * accessibility services announce for that node.
 */
package app.profile.view;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DescriptionSemantics extends Lambda implements Function1 {
   final String $description;

   DescriptionSemantics(String description) {
      super(1);
      this.$description = description;
   }

   public final void applySemantics(SemanticsPropertyReceiver receiver) {
      Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
      // The string is passed on as given; it is not trimmed or checked for emptiness here.
      SemanticsPropertiesKt.setContentDescription(receiver, this.$description);
   }

   @Override
   public Object invoke(Object receiver) {
      applySemantics((SemanticsPropertyReceiver) receiver);
      return Unit.INSTANCE;
   }
}
