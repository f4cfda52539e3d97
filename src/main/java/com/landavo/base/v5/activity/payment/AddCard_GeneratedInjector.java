/*
 * Declares the activity component's inject method for AddCard's fields.
 */
package com.landavo.base.v5.activity.payment;

/**
 * Declares the method that field-injects a AddCard.
 */
public interface AddCard_GeneratedInjector {
  void injectAddCard(AddCard addCard);
}
