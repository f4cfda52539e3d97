/*
 * Zero-argument action that calls a captured callback with captured driver details, turning a
 * one-argument handler into a no-argument action. Each invoke passes the same details object.
 */
package app.driver.view;

import com.landavo.api.newmodels.passenger.NewDriverDetails;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class InvokeWithDriverDetails extends Lambda implements Function0 {
   final Function1<NewDriverDetails, Unit> $callback;
   final NewDriverDetails $details;

   InvokeWithDriverDetails(Function1<? super NewDriverDetails, Unit> $callback, NewDriverDetails $details) {
      super(0);
      // The cast narrows the wildcard type; a callback that accepts any supertype of
      // NewDriverDetails also accepts the details, so the call stays valid.
      this.$callback = (Function1<NewDriverDetails, Unit>)$callback;
      this.$details = $details;
   }

   public final void invokeCallback() {
      this.$callback.invoke(this.$details);
   }

   @Override
   public Object invoke() {
      this.invokeCallback();
      return Unit.INSTANCE;
   }
}
