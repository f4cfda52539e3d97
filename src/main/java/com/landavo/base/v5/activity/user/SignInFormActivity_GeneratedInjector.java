/*
 * Interface through which Hilt's activity component field-injects a SignInFormActivity.
 */
package com.landavo.base.v5.activity.user;

/**
 * Declares the method that field-injects a SignInFormActivity.
 */
public interface SignInFormActivity_GeneratedInjector {
  void injectSignInFormActivity(SignInFormActivity signInFormActivity);
}
