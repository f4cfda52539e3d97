package com.landavo.base.v5.activity.payment.paymentchoice;

/**
 * One of the entry points the activity component gathers (CabsActivityInterfaces) for the
 * activity.payment.paymentchoice screens; the graph's inject methods for them are on the component itself.
 */
public interface PaymentChoiceInjector {
}
