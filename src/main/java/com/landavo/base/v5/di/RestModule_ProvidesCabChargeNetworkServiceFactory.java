/*
 * Creates CabChargeApiService. get() takes a Retrofit from the provider and calls the module's
 * providesCabChargeNetworkService, and the static helper throws NullPointerException if the module
 * returns null.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.rest.CabChargeApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestModule_ProvidesCabChargeNetworkServiceFactory
    implements Factory<CabChargeApiService> {
  private final RestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestModule_ProvidesCabChargeNetworkServiceFactory(
      RestModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CabChargeApiService get() {
    // The module method declares cabChargeRetrofit, but nothing here enforces that qualifier.
    // Passing the base Retrofit instead would send cab-charge paths to the base host, and that
    // host changes with test mode.
    return providesCabChargeNetworkService(module, retrofitProvider.get());
  }

  public static RestModule_ProvidesCabChargeNetworkServiceFactory create(
      RestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestModule_ProvidesCabChargeNetworkServiceFactory(module, retrofitProvider);
  }

  public static CabChargeApiService providesCabChargeNetworkService(
      RestModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesCabChargeNetworkService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
