/*
 * Creates GeoApiService from a provided Retrofit through the module's providesGeoApiService,
 * rejecting a null result with NullPointerException.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.geo.GeoApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestModule_ProvidesGeoApiServiceFactory
    implements Factory<GeoApiService> {
  private final RestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestModule_ProvidesGeoApiServiceFactory(
      RestModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeoApiService get() {
    // The provider is looked up each time get() runs, and it must be the baseRetrofit binding the
    // module expects. Geo calls therefore move to the test server along with the other base
    // services.
    return providesGeoApiService(module, retrofitProvider.get());
  }

  public static RestModule_ProvidesGeoApiServiceFactory create(
      RestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestModule_ProvidesGeoApiServiceFactory(module, retrofitProvider);
  }

  public static GeoApiService providesGeoApiService(
      RestModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesGeoApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
