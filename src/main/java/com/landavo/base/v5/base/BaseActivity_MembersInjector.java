/*
 * Dagger's member injector for CabsBaseActivity. injectMembers asks each provider for a value and
 * writes it into the activity's public fields: the preferences helper first, then the cabs API,
 * then the GPay API. Each static inject method sets one field and can be called on its own. create
 * builds the same injector as the constructor.
 */
package com.landavo.base.v5.base;

import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.rest.CabsApiService;
import com.landavo.base.v5.rest.GPayApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the preferences helper, cabs API and GPay API fields that every activity derived from
 * CabsBaseActivity holds; each provider is asked once per injectMembers call.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<CabsBaseActivity> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<CabsApiService> mCabsApiProvider;

  private final Provider<GPayApiService> gPayApiProvider;

  public BaseActivity_MembersInjector(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<CabsApiService> mCabsApiProvider, Provider<GPayApiService> gPayApiProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.mCabsApiProvider = mCabsApiProvider;
    this.gPayApiProvider = gPayApiProvider;
  }

  public static MembersInjector<CabsBaseActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<CabsApiService> mCabsApiProvider, Provider<GPayApiService> gPayApiProvider) {
    return new BaseActivity_MembersInjector(sharedPreferencesHelperProvider, mCabsApiProvider, gPayApiProvider);
  }

  @Override
  public void injectMembers(CabsBaseActivity instance) {
    // Each get runs on every injection, and whether it returns a shared instance depends on how
    // the provider is bound.
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectMCabsApi(instance, mCabsApiProvider.get());
    injectGPayApi(instance, gPayApiProvider.get());
  }

  public static void injectSharedPreferencesHelper(CabsBaseActivity instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectMCabsApi(CabsBaseActivity instance, CabsApiService mCabsApi) {
    // The method is named after mCabsApi, but the value lands in cabsApiService. Likewise, gPayApi
    // goes to gPayApiService.
    instance.cabsApiService = mCabsApi;
  }

  public static void injectGPayApi(CabsBaseActivity instance, GPayApiService gPayApi) {
    instance.gPayApiService = gPayApi;
  }
}
