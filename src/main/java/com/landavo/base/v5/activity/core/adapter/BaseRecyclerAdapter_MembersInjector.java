/*
 * Dagger members injector that fills BaseRecyclerAdapter's SharedPreferencesHelper field after the
 * adapter has been constructed. Each injectMembers call asks the provider for an instance and
 * hands it to the static setter, which other generated code can also call directly.
 */
package com.landavo.base.v5.activity.core.adapter;

import com.landavo.base.v5.lib.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRecyclerAdapter_MembersInjector implements MembersInjector<BaseRecyclerAdapter> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public BaseRecyclerAdapter_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<BaseRecyclerAdapter> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new BaseRecyclerAdapter_MembersInjector(sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(BaseRecyclerAdapter instance) {
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectSharedPreferencesHelper(BaseRecyclerAdapter instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    // This writes the field directly, so the field must stay non-private and visible in this
    // package.
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
