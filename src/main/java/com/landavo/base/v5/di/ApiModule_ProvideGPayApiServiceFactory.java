/*
 * A static pass-through from ApiModule and a Retrofit to the GPay API service.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.rest.GPayApiService;

import retrofit2.Retrofit;

/**
 * The graph's name for GPayApiServiceProvider: hands out the GPayApiService proxy built from the passed Retrofit.
 */
public final class ApiModule_ProvideGPayApiServiceFactory {
    /**
     * Keeps nothing: each call asks GPayApiServiceProvider again with the same two arguments.
     */
    public static GPayApiService provideGPayApiService(ApiModule instance, Retrofit retrofit) {
        return GPayApiServiceProvider.provideGPayApiService(instance, retrofit);
    }
}
