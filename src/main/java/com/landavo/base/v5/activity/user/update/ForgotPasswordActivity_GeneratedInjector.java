/*
 * Lets the activity component field-inject a ForgotPasswordActivity through its single method.
 */
package com.landavo.base.v5.activity.user.update;

/**
 * Declares the method that field-injects a ForgotPasswordActivity.
 */
public interface ForgotPasswordActivity_GeneratedInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
