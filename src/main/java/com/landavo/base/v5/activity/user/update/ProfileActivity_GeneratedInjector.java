/*
 * Lets the activity component field-inject a ProfileActivity through its one method.
 */
package com.landavo.base.v5.activity.user.update;

/**
 * Declares the method that field-injects a ProfileActivity.
 */
public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
