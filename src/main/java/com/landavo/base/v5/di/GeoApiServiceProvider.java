/*
 * Static helper that has ApiModule build a GeoApiService from the given Retrofit, throwing
 * NullPointerException if the result is null.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.geo.GeoApiService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class GeoApiServiceProvider {
    public static GeoApiService provideGeoApiService(ApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.createGeoApiService(retrofit));
    }
}
