/*
 * The activity component implements this so Hilt_CreateProfileActivity can fill
 * CreateProfileActivity's injected fields.
 */
package com.landavo.base.v5.activity.user.signup;

/**
 * Declares the method that field-injects a CreateProfileActivity.
 */
public interface CreateProfileActivity_GeneratedInjector {
  void injectCreateProfileActivity(CreateProfileActivity createProfileActivity);
}
