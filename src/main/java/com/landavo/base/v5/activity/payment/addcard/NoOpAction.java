package com.landavo.base.v5.activity.payment.addcard;

import functions.Producer;
import jvm.ArityLambda;
import runtime.UnitValue;

/**
 * Callback that does nothing, used as the OK action of the result dialog.
 */
final class NoOpAction extends ArityLambda implements Producer {
   public static final NoOpAction INSTANCE = new NoOpAction();

   NoOpAction() {
      super(0);
   }

   public final void run() {
   }

   @Override
   public Object invoke() {
      run();
      return UnitValue.INSTANCE;
   }
}
