/*
 * A zero-argument function that does nothing and returns Unit. AddCardActivity passes it as the
 * OK-button action of its add-card result dialog.
 */
package com.landavo.base.v5.activity.payment.addcard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpAction extends Lambda implements Function0 {
   public static final NoOpAction INSTANCE = new NoOpAction();

   NoOpAction() {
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
