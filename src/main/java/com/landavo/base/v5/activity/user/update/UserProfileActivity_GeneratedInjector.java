/*
 * Declares the single member-injection method for UserProfileActivity instances.
 */
package com.landavo.base.v5.activity.user.update;

public interface UserProfileActivity_GeneratedInjector {
  void injectUserProfileActivity(UserProfileActivity userProfileActivity);
}
