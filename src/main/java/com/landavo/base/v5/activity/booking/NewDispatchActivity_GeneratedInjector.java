/*
 * Hilt_NewDispatchActivity casts the activity component to this interface and calls it once per
 * activity.
 */
package com.landavo.base.v5.activity.booking;

/**
 * Declares the method that field-injects a NewDispatchActivity.
 */
public interface NewDispatchActivity_GeneratedInjector {
  void injectNewDispatchActivity(NewDispatchActivity newDispatchActivity);
}
