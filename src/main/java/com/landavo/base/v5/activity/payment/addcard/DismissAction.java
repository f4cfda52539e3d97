/*
 * A zero-argument function that does nothing and returns Unit. AddCardActivity passes it as the
 * close-button action of its CVV information dialog.
 */
package com.landavo.base.v5.activity.payment.addcard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class DismissAction extends Lambda implements Function0 {
   public static final DismissAction INSTANCE = new DismissAction();

   DismissAction() {
      super(0);
   }

   public final void run() {
   }

   @Override
   public Object invoke() {
      run();
      return Unit.INSTANCE;
   }
}
