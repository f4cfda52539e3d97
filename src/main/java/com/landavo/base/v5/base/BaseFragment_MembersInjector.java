/*
 * Dagger's member injector for BaseFragment. injectMembers gets one helper from the provider and
 * writes it into the public field, and the static method sets that field directly. create builds
 * the same injector as the constructor.
 */
package com.landavo.base.v5.base;

import com.landavo.base.v5.lib.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the sharedPreferencesHelper field of a BaseFragment from a Provider, asked once per
 * injectMembers call.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public BaseFragment_MembersInjector(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new BaseFragment_MembersInjector(sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The provider is asked again on each injection, so a fragment injected twice receives
    // whatever the binding gives the second time.
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectSharedPreferencesHelper(BaseFragment instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
