/*
 * The activity component implements this so Hilt_CreateAccountActivity can fill
 * CreateAccountActivity's injected fields.
 */
package com.landavo.base.v5.activity.user.signup;

/**
 * Declares the method that field-injects a CreateAccountActivity.
 */
public interface CreateAccountActivity_GeneratedInjector {
  void injectCreateAccountActivity(CreateAccountActivity createAccountActivity);
}
