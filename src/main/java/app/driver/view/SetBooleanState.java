/*
 * One-argument callback that writes each boolean it receives into a captured MutableState.
 */
package app.driver.view;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class SetBooleanState extends Lambda implements Function1 {
   final MutableState<Boolean> $state;

   SetBooleanState(MutableState<Boolean> $state) {
      super(1);
      this.$state = $state;
   }

   public final void invoke(boolean newValue) {
      this.$state.setValue(newValue);
   }

   @Override
   public Object invoke(Object value) {
      // Unboxes the argument: null throws NullPointerException, and a non-Boolean throws
      // ClassCastException.
      this.invoke(((Boolean)value).booleanValue());
      return Unit.INSTANCE;
   }
}
