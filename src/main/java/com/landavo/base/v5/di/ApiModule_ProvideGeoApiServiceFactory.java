/*
 * A static pass-through from ApiModule and a Retrofit to the geo API service.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.geo.GeoApiService;

import retrofit2.Retrofit;

/**
 * The graph's name for GeoApiServiceProvider: hands out the GeoApiService proxy built from the passed Retrofit.
 */
public final class ApiModule_ProvideGeoApiServiceFactory {
    /**
     * Keeps nothing: each call asks GeoApiServiceProvider again with the same two arguments.
     */
    public static GeoApiService provideGeoApiService(ApiModule instance, Retrofit retrofit) {
        return GeoApiServiceProvider.provideGeoApiService(instance, retrofit);
    }
}
