/*
 * Builds a CabsApiService for Dagger by handing a Retrofit from retrofitProvider to
 * RestModule.providesNetworkService. The static helper holds the actual call and null check, and
 * get only adds the provider lookup in front of it.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.rest.CabsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestModule_ProvidesNetworkServiceFactory implements Factory<CabsApiService> {
  private final RestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestModule_ProvidesNetworkServiceFactory(RestModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CabsApiService get() {
    return providesNetworkService(module, retrofitProvider.get());
  }

  public static RestModule_ProvidesNetworkServiceFactory create(RestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestModule_ProvidesNetworkServiceFactory(module, retrofitProvider);
  }

  public static CabsApiService providesNetworkService(RestModule instance, Retrofit retrofit) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // method returns null, so injected CabsApiService fields never receive null through this path.
    return Preconditions.checkNotNull(instance.providesNetworkService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
