/*
 * Semantics block for the delete action. It registers a click action labelled "delete driver" that
 * sets the captured loading state to true, and it sets the captured text as the content
 * description.
 */
package app.driver.view;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeleteDriverSemantics extends Lambda implements Function1 {
   final String $text;
   /**
    * State that is written to true when an accessibility service triggers the click action.
    */
   final MutableState<Boolean> $loading;

   DeleteDriverSemantics(String $text, MutableState<Boolean> $loading) {
      super(1);
      this.$text = $text;
      this.$loading = $loading;
   }

   public final void invoke(SemanticsPropertyReceiver $this$semantics) {
      Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
      // A fresh SetLoadingTrue is created on each invoke; it returns true, which reports the click
      // as handled.
      SemanticsPropertiesKt.onClick($this$semantics, "delete driver", new SetLoadingTrue(this.$loading));
      SemanticsPropertiesKt.setContentDescription($this$semantics, this.$text);
   }

   @Override
   public Object invoke(Object receiver) {
      this.invoke((SemanticsPropertyReceiver)receiver);
      return Unit.INSTANCE;
   }
}
