/*
 * Interface through which the activity component injects a MobileNumberActivity.
 * Hilt_MobileNumberActivity casts the component to it.
 */
package com.landavo.base.v5.activity.user.mobile;

/**
 * Declares the method that field-injects a MobileNumberActivity.
 */
public interface MobileNumberActivity_GeneratedInjector {
  void injectMobileNumberActivity(MobileNumberActivity mobileNumberActivity);
}
