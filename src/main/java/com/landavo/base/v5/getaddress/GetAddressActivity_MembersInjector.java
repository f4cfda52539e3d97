/*
 * Dagger members injector: create wraps a Provider of GeoApi, and injectMembers draws one from it
 * and writes it to the activity's geoApi field. The static injectGeoApiFacade sets that field from
 * a ready value, without a Provider.
 */
package com.landavo.base.v5.getaddress;

import com.landavo.base.v5.retrofit.geo.GeoApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the geo API on an address screen (GetAddressActivity and GetDestinationActivity).
 */
public final class GetAddressActivity_MembersInjector implements MembersInjector<GetAddressActivity> {
  private final Provider<GeoApi> geoApiProvider;

  public GetAddressActivity_MembersInjector(Provider<GeoApi> geoApiProvider) {
    this.geoApiProvider = geoApiProvider;
  }

  public static MembersInjector<GetAddressActivity> create(Provider<GeoApi> geoApiProvider) {
    return new GetAddressActivity_MembersInjector(geoApiProvider);
  }

  @Override
  public void injectMembers(GetAddressActivity instance) {
    // get runs on every injection, so whether activities share one GeoApi depends on how that
    // binding is scoped.
    injectGeoApiFacade(instance, geoApiProvider.get());
  }

  public static void injectGeoApiFacade(GetAddressActivity instance, GeoApi geoApi) {
    instance.geoApi = geoApi;
  }
}
