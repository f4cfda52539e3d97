/*
 * Lets the activity component field-inject a DeleteAccountActivity through its single method.
 */
package com.landavo.base.v5.activity.user.update;

/**
 * Declares the method that field-injects a DeleteAccountActivity.
 */
public interface DeleteAccountActivity_GeneratedInjector {
  void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity);
}
