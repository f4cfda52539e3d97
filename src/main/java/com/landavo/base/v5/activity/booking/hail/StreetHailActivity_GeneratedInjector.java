/*
 * The component, once cast to this type, fills a StreetHailActivity's injected fields through this
 * single call.
 */
package com.landavo.base.v5.activity.booking.hail;

/**
 * Declares the method that field-injects a StreetHailActivity.
 */
public interface StreetHailActivity_GeneratedInjector {
  void injectStreetHailActivity(StreetHailActivity streetHailActivity);
}
