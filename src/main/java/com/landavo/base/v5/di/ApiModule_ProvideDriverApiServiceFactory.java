/*
 * A static pass-through from ApiModule and a Retrofit to the driver API service.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.driver.DriverApiService;

import retrofit2.Retrofit;

/**
 * The graph's name for DriverApiServiceProvider: hands out the DriverApiService proxy built from the passed Retrofit.
 */
public final class ApiModule_ProvideDriverApiServiceFactory {
    /**
     * Keeps nothing: each call asks DriverApiServiceProvider again with the same two arguments.
     */
    public static DriverApiService provideDriverApiService(ApiModule instance, Retrofit retrofit) {
        return DriverApiServiceProvider.provideDriverApiService(instance, retrofit);
    }
}
