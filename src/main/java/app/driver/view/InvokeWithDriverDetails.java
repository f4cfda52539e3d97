package app.driver.view;

import com.landavo.api.newmodels.passenger.NewDriverDetails;

import in.n0_2;

import un.a_2;
import un.l_2;

import vn.u_2;

/**
 * Zero-argument wrapper that later hands the captured details to the callback.
 */
final class InvokeWithDriverDetails extends u_2 implements a_2 {
   final l_2<NewDriverDetails, n0_2> $callback;
   final NewDriverDetails $details;

   InvokeWithDriverDetails(l_2<? super NewDriverDetails, n0_2> $callback, NewDriverDetails $details) {
      super(0);
      this.$callback = (l_2<NewDriverDetails, n0_2>)$callback;
      this.$details = $details;
   }

   /**
    * The details are those captured at construction, not read again at call time.
    */
   public final void invokeCallback() {
      this.$callback.invoke(this.$details);
   }

   @Override
   public Object invoke() {
      this.invokeCallback();
      return n0_2.a;
   }
}
