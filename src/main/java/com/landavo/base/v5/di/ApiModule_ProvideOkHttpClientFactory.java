/*
 * Static entry the graph calls for the general client; only the shared request interceptor is
 * passed to OkHttpClientProvider, with no Ocp header interceptor.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.rest.interceptor.CustomRequestInterceptor;

import okhttp3.OkHttpClient;

/**
 * The graph's name for OkHttpClientProvider: the general client behind the main Retrofit.
 */
public final class ApiModule_ProvideOkHttpClientFactory {
    public static OkHttpClient provideOkHttpClient(ApiModule instance, CustomRequestInterceptor customRequestInterceptor) {
        return OkHttpClientProvider.provideOkHttpClient(instance, customRequestInterceptor);
    }
}
