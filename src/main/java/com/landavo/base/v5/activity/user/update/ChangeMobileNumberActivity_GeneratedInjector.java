/*
 * Lets the activity component field-inject a ChangeMobileNumberActivity through the one method it
 * declares.
 */
package com.landavo.base.v5.activity.user.update;

/**
 * Declares the method that field-injects a ChangeMobileNumberActivity.
 */
public interface ChangeMobileNumberActivity_GeneratedInjector {
  void injectChangeMobileNumberActivity(ChangeMobileNumberActivity changeMobileNumberActivity);
}
