/*
 * Fills the geoApiService field of a GeoApiFacade as a Dagger MembersInjector: the Provider is
 * stored at construction, and each injectMembers call takes the value its get returns at that
 * moment and writes it through the static setter, which assigns the field directly.
 */
package com.landavo.base.v5.retrofit.geo;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class GeoApiFacade_MembersInjector implements MembersInjector<GeoApiFacade> {
  private final Provider<GeoApiService> geoApiServiceProvider;

  public GeoApiFacade_MembersInjector(Provider<GeoApiService> geoApiServiceProvider) {
    this.geoApiServiceProvider = geoApiServiceProvider;
  }

  public static MembersInjector<GeoApiFacade> create(Provider<GeoApiService> geoApiServiceProvider) {
    return new GeoApiFacade_MembersInjector(geoApiServiceProvider);
  }

  @Override
  public void injectMembers(GeoApiFacade instance) {
    injectGeoApiService(instance, geoApiServiceProvider.get());
  }

  public static void injectGeoApiService(GeoApiFacade instance,
      GeoApiService geoApiService) {
    instance.geoApiService = geoApiService;
  }
}
