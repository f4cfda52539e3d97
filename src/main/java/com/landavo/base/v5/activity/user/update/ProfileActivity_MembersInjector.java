/*
 * Sets ProfileActivity's sharedPreferencesHelper field from a provider. injectMembers takes a
 * value from the provider on each call and writes it through the static setter. That setter can
 * also be called directly with a ready helper.
 */
package com.landavo.base.v5.activity.user.update;

import com.landavo.base.v5.lib.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects ProfileActivity's @Inject field: the preferences helper.
 */
public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  /**
   * Asked once per injectMembers call; whether it hands back a shared instance depends on how the
   * helper is bound.
   */
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public ProfileActivity_MembersInjector(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<ProfileActivity> create(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new ProfileActivity_MembersInjector(sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectSharedPreferencesHelper(ProfileActivity instance, SharedPreferencesHelper sharedPreferencesHelper) {
    // Writes the field directly, so the field must stay non-private and visible from this package.
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
