/*
 * Lets the activity component, cast to this type, field-inject the add-card screen's fields.
 */
package com.landavo.base.v5.activity.payment.addcard;

/**
 * Declares the method that field-injects a AddCardActivity.
 */
public interface AddCardActivity_GeneratedInjector {
  void injectAddCardActivity(AddCardActivity addCardActivity);
}
