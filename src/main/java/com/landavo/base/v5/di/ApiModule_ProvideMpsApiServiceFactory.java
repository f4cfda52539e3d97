/*
 * Static entry the graph calls for the MPS service, forwarding module and Retrofit unchanged to
 * MpsApiServiceProvider; the proxy's base address is the passed Retrofit's.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.payment.MPSApiService;

import retrofit2.Retrofit;

/**
 * The graph's name for MpsApiServiceProvider: hands out the MPSApiService proxy built from the passed Retrofit.
 */
public final class ApiModule_ProvideMpsApiServiceFactory {
    public static MPSApiService provideMpsApiService(ApiModule instance, Retrofit retrofit) {
        return MpsApiServiceProvider.provideMpsApiService(instance, retrofit);
    }
}
