/*
 * Supplies a GPayApiService to Dagger by passing a Retrofit taken from retrofitProvider to
 * RestModule.providesMPSNetworkService. A null result is rejected. The instance get path and the
 * static helper share that module call, so a caller that already holds a Retrofit can use the
 * helper and skip the provider.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.rest.GPayApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestModule_ProvidesMPSNetworkServiceFactory implements Factory<GPayApiService> {
  private final RestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestModule_ProvidesMPSNetworkServiceFactory(RestModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GPayApiService get() {
    // The provider is queried on every get call, and this factory keeps no result of its own, so
    // reuse depends on how the provider is scoped.
    return providesMPSNetworkService(module, retrofitProvider.get());
  }

  public static RestModule_ProvidesMPSNetworkServiceFactory create(RestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestModule_ProvidesMPSNetworkServiceFactory(module, retrofitProvider);
  }

  public static GPayApiService providesMPSNetworkService(RestModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesMPSNetworkService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
