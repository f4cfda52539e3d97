/*
 * The activity component implements this, and Hilt_PaymentChoiceActivity casts its component to it
 * to inject the activity.
 */
package com.landavo.base.v5.activity.payment.paymentchoice;

/**
 * Declares the method that field-injects a PaymentChoiceActivity.
 */
public interface PaymentChoiceActivity_GeneratedInjector {
  void injectPaymentChoiceActivity(PaymentChoiceActivity paymentChoiceActivity);
}
