/*
 * Creates DriverApiService by resolving a Retrofit on each get() and passing it to the module's
 * providesDriverService; a null service raises NullPointerException.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.driver.DriverApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestModule_ProvidesDriverServiceFactory
    implements Factory<DriverApiService> {
  private final RestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestModule_ProvidesDriverServiceFactory(
      RestModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DriverApiService get() {
    // The caller must connect the provider to baseRetrofit, as the module's parameter declares.
    // Driver calls then share the base host, the 60-second client and the custom Gson adapters.
    return providesDriverService(module, retrofitProvider.get());
  }

  public static RestModule_ProvidesDriverServiceFactory create(
      RestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestModule_ProvidesDriverServiceFactory(module, retrofitProvider);
  }

  public static DriverApiService providesDriverService(
      RestModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesDriverService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
