/*
 * Dagger members injector: create wraps a Provider of GeoApi, and injectMembers draws one and
 * writes it to the activity's geoApi field.
 */
package com.landavo.base.v5.getaddress;

import com.landavo.base.v5.retrofit.geo.GeoApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the geo API on PinOnMapActivity.
 */
public final class PinOnMapActivity_MembersInjector implements MembersInjector<PinOnMapActivity> {
  private final Provider<GeoApi> geoApiProvider;

  public PinOnMapActivity_MembersInjector(Provider<GeoApi> geoApiProvider) {
    this.geoApiProvider = geoApiProvider;
  }

  public static MembersInjector<PinOnMapActivity> create(Provider<GeoApi> geoApiProvider) {
    return new PinOnMapActivity_MembersInjector(geoApiProvider);
  }

  @Override
  public void injectMembers(PinOnMapActivity instance) {
    // get runs on every injection, so whether screens share one GeoApi depends on that binding's
    // scope.
    injectGeoApiFacade(instance, geoApiProvider.get());
  }

  public static void injectGeoApiFacade(PinOnMapActivity instance, GeoApi geoApi) {
    instance.geoApi = geoApi;
  }
}
