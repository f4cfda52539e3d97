/*
 * A static pass-through from ApiModule and a Retrofit to the cabs API service.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.rest.CabsApiService;

import retrofit2.Retrofit;

/**
 * The graph's name for CabsApiServiceProvider: hands out the CabsApiService proxy built from the passed Retrofit.
 */
public final class ApiModule_ProvideCabsApiServiceFactory {
    /**
     * Keeps nothing: each call asks CabsApiServiceProvider again with the same two arguments.
     */
    public static CabsApiService provideCabsApiService(ApiModule instance, Retrofit retrofit) {
        return CabsApiServiceProvider.provideCabsApiService(instance, retrofit);
    }
}
