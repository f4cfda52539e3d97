/*
 * Lets the activity component, cast to this type, field-inject the display-card screen.
 */
package com.landavo.base.v5.activity.payment;

/**
 * Declares the method that field-injects a DisplayCardActivity.
 */
public interface DisplayCardActivity_GeneratedInjector {
  void injectDisplayCardActivity(DisplayCardActivity displayCardActivity);
}
