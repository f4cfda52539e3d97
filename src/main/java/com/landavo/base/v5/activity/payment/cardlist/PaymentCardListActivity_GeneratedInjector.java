/*
 * The activity component implements this, and the screen's Hilt base calls it to fill the
 * activity's injected fields.
 */
package com.landavo.base.v5.activity.payment.cardlist;

/**
 * Declares the method that field-injects a PaymentCardListActivity.
 */
public interface PaymentCardListActivity_GeneratedInjector {
  void injectPaymentCardListActivity(PaymentCardListActivity paymentCardListActivity);
}
