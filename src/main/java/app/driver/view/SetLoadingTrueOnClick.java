/*
 * Action with no result that sets the captured loading state to true each time it runs. Unlike
 * SetLoadingTrue it returns Unit, so it fits callbacks that expect nothing back.
 */
package app.driver.view;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SetLoadingTrueOnClick extends Lambda implements Function0 {
   final MutableState<Boolean> $loading;

   SetLoadingTrueOnClick(MutableState<Boolean> $loading) {
      super(0);
      this.$loading = $loading;
   }

   public final void setTrue() {
      // Running it again leaves the state true.
      this.$loading.setValue(true);
   }

   @Override
   public Object invoke() {
      this.setTrue();
      return Unit.INSTANCE;
   }
}
