/*
 * Creates AppApiService from a Retrofit supplied through a provider. The static providesAppService
 * calls the module method and refuses a null result with NullPointerException.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.app.AppApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestModule_ProvidesAppServiceFactory
    implements Factory<AppApiService> {
  private final RestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestModule_ProvidesAppServiceFactory(
      RestModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApiService get() {
    // A fresh provider lookup happens on each get(). The caller must bind the provider to the
    // baseRetrofit instance that the module's parameter names, or app calls go to a different
    // server.
    return providesAppService(module, retrofitProvider.get());
  }

  public static RestModule_ProvidesAppServiceFactory create(
      RestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestModule_ProvidesAppServiceFactory(module, retrofitProvider);
  }

  public static AppApiService providesAppService(
      RestModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesAppService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
