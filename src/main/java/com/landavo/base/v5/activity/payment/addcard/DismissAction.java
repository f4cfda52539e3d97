package com.landavo.base.v5.activity.payment.addcard;

import functions.Producer;
import jvm.ArityLambda;
import runtime.UnitValue;

/**
 * Empty callback, passed as the close action of the CVV info dialog.
 */
final class DismissAction extends ArityLambda implements Producer {
   public static final DismissAction INSTANCE = new DismissAction();

   DismissAction() {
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
