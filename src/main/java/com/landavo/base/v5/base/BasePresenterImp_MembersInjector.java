/*
 * Injects the cabsApiService field of a BasePresenterImp from a Provider, following Dagger's
 * MembersInjector contract, either through injectMembers or through the static helper.
 */
package com.landavo.base.v5.base;

import com.landavo.base.v5.rest.CabsApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenterImp_MembersInjector implements MembersInjector<BasePresenterImp> {
  private final Provider<CabsApiService> cabsApiServiceProvider;

  public BasePresenterImp_MembersInjector(Provider<CabsApiService> cabsApiServiceProvider) {
    this.cabsApiServiceProvider = cabsApiServiceProvider;
  }

  public static MembersInjector<BasePresenterImp> create(
      Provider<CabsApiService> cabsApiServiceProvider) {
    return new BasePresenterImp_MembersInjector(cabsApiServiceProvider);
  }

  @Override
  public void injectMembers(BasePresenterImp instance) {
    // The provider's get() is called on every injection, so whether instances share one service
    // depends on the provider's scope.
    injectCabsApiService(instance, cabsApiServiceProvider.get());
  }

  public static void injectCabsApiService(BasePresenterImp instance, CabsApiService cabsApiService) {
    instance.cabsApiService = cabsApiService;
  }
}
