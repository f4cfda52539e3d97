/*
 * Keeps a provider of the preferences helper; injectMembers takes one value from it per call and
 * writes it through the static setter. That setter also serves callers that already hold a helper.
 */
package com.landavo.base.v5.activity.help;

import com.landavo.base.v5.lib.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the help screen's preferences helper (its CabsBaseActivity field).
 */
public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public HelpActivity_MembersInjector(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<HelpActivity> create(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new HelpActivity_MembersInjector(sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    // Calls get() on every injection, so whether screens share a helper depends on the provider
    // given to create.
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectSharedPreferencesHelper(HelpActivity instance, SharedPreferencesHelper sharedPreferencesHelper) {
    // No null check; a null helper is stored as is.
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
