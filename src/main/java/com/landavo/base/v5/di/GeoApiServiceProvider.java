package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.geo.GeoApiService;

import km.b_2;

import retrofit2.Retrofit;

/**
 * Hands out the GeoApiService proxy built from the passed Retrofit.
 */
public final class GeoApiServiceProvider implements hn.a_2 {
    public static GeoApiService provideGeoApiService(ApiModule instance, Retrofit retrofit) {
        return b_2.c(instance.createGeoApiService(retrofit));
    }
}
