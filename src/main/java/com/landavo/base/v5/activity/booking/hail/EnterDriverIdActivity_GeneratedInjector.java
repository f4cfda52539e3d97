/*
 * Declares the single call the activity component uses to inject the driver-ID screen.
 */
package com.landavo.base.v5.activity.booking.hail;

/**
 * Declares the method that field-injects a EnterDriverIdActivity.
 */
public interface EnterDriverIdActivity_GeneratedInjector {
  void injectEnterDriverIdActivity(EnterDriverIdActivity enterDriverIdActivity);
}
