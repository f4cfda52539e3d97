/*
 * Action that sets the captured loading state to true and returns true;
 * SemanticsPropertiesKt.onClick treats a true result as meaning the action was handled.
 */
package app.driver.view;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class SetLoadingTrue extends Lambda<Boolean> implements Function0<Boolean> {
   final MutableState<Boolean> $loading;

   SetLoadingTrue(MutableState<Boolean> $loading) {
      super(0);
      this.$loading = $loading;
   }

   @Override
   public final Boolean invoke() {
      this.$loading.setValue(Boolean.TRUE);
      return Boolean.TRUE;
   }
}
