package com.landavo.base.v5.activity.booking.hail;

/**
 * Declares the method that field-injects a HailDriverInfoActivity.
 */
public interface HailDriverInfoActivity_GeneratedInjector {
  void injectHailDriverInfoActivity(HailDriverInfoActivity hailDriverInfoActivity);
}
