/*
 * Action that sets a captured Boolean state to true. Calling it again leaves the value true, so
 * repeated invocations have the same effect as one.
 */
package app.profile.view;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SetFlagTrueAction extends Lambda implements Function0 {
   final MutableState<Boolean> $flag;

   SetFlagTrueAction(MutableState<Boolean> flag) {
      super(0);
      this.$flag = flag;
   }

   public final void setTrue() {
      this.$flag.setValue(true);
   }

   @Override
   public Object invoke() {
      setTrue();
      return Unit.INSTANCE;
   }
}
