/*
 * Static entry the graph calls for the pass service, forwarding module and Retrofit unchanged to
 * PassApiServiceProvider; the proxy's base address is the passed Retrofit's.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.pass.PassApiService;

import retrofit2.Retrofit;

/**
 * The graph's name for PassApiServiceProvider: hands out the PassApiService proxy built from the passed Retrofit.
 */
public final class ApiModule_ProvidePassApiServiceFactory {
    public static PassApiService providePassApiService(ApiModule instance, Retrofit retrofit) {
        return PassApiServiceProvider.providePassApiService(instance, retrofit);
    }
}
