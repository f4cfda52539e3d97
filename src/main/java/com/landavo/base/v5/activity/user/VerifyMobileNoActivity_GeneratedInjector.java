/*
 * Interface through which Hilt's activity component field-injects a VerifyMobileNoActivity.
 */
package com.landavo.base.v5.activity.user;

/**
 * Declares the method that field-injects a VerifyMobileNoActivity.
 */
public interface VerifyMobileNoActivity_GeneratedInjector {
  void injectVerifyMobileNoActivity(VerifyMobileNoActivity verifyMobileNoActivity);
}
