/*
 * Injects the geo API into AddStopActivity, asking the provider once per injectMembers call.
 */
package com.landavo.base.v5.activity.multistops;

import com.landavo.base.v5.retrofit.geo.GeoApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the geo API on AddStopActivity.
 */
public final class AddStopActivity_MembersInjector implements MembersInjector<AddStopActivity> {
  private final Provider<GeoApi> geoApiProvider;

  public AddStopActivity_MembersInjector(Provider<GeoApi> geoApiProvider) {
    this.geoApiProvider = geoApiProvider;
  }

  /**
   * Static factory with the same argument as the constructor.
   */
  public static MembersInjector<AddStopActivity> create(Provider<GeoApi> geoApiProvider) {
    return new AddStopActivity_MembersInjector(geoApiProvider);
  }

  @Override
  public void injectMembers(AddStopActivity instance) {
    injectGeoApiFacade(instance, geoApiProvider.get());
  }

  public static void injectGeoApiFacade(AddStopActivity instance, GeoApi geoApi) {
    // Writes the field directly, so geoApi must stay visible within this package.
    instance.geoApi = geoApi;
  }
}
