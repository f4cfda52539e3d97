/*
 * Provider that builds a new GeoApiFacade on each get call, taking its GeoApiService from an
 * injected provider. create wraps a service provider in this factory, and newInstance builds a
 * facade from a service directly.
 */
package com.landavo.base.v5.retrofit.geo;

import javax.inject.Provider;

public final class GeoApiFacade_Factory implements Provider<GeoApiFacade> {
   private final Provider<GeoApiService> geoApiServiceProvider;

   @Override
   public GeoApiFacade get() {
      // The service provider is asked again on each call, so each facade receives whatever
      // instance that provider returns at that moment.
      return newInstance(this.geoApiServiceProvider.get());
   }

   public GeoApiFacade_Factory(Provider<GeoApiService> geoApiServiceProvider) {
      this.geoApiServiceProvider = geoApiServiceProvider;
   }

   public static GeoApiFacade_Factory create(Provider<GeoApiService> geoApiServiceProvider) {
      return new GeoApiFacade_Factory(geoApiServiceProvider);
   }

   public static GeoApiFacade newInstance(GeoApiService geoApiService) {
      return new GeoApiFacade(geoApiService);
   }
}
