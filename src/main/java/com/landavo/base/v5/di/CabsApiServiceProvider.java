/*
 * Static helper that has ApiModule build a CabsApiService from the given Retrofit, throwing
 * NullPointerException if the result is null.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.rest.CabsApiService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CabsApiServiceProvider {
    public static CabsApiService provideCabsApiService(ApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.createCabsApiService(retrofit));
    }
}
