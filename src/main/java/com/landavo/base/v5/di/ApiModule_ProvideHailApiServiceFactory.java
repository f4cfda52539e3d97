/*
 * Static entry the graph calls for the hail service, forwarding module and Retrofit unchanged to
 * HailApiServiceProvider; the proxy's base address is the passed Retrofit's.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.hail.HailApiService;

import retrofit2.Retrofit;

/**
 * The graph's name for HailApiServiceProvider: hands out the HailApiService proxy built from the passed Retrofit.
 */
public final class ApiModule_ProvideHailApiServiceFactory {
    public static HailApiService provideHailApiService(ApiModule instance, Retrofit retrofit) {
        return HailApiServiceProvider.provideHailApiService(instance, retrofit);
    }
}
