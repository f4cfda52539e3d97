/*
 * Hilt_NoJobActivity casts the activity component to this interface to inject the screen.
 */
package com.landavo.base.v5.activity.booking;

/**
 * Declares the method that field-injects a NoJobActivity.
 */
public interface NoJobActivity_GeneratedInjector {
  void injectNoJobActivity(NoJobActivity noJobActivity);
}
