/*
 * Static entry the graph calls for the MPS client: the module, the general request interceptor and
 * the MPS header interceptor go unchanged to MpsOkHttpClientProvider, so both interceptors reach
 * that one client.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.rest.interceptor.CustomRequestInterceptor;
import com.landavo.base.v5.rest.interceptor.MPSOcpHeaderInterceptor;

import okhttp3.OkHttpClient;

/**
 * The graph's name for MpsOkHttpClientProvider: the client behind the MPS Retrofit.
 */
public final class ApiModule_ProvideMpsOkHttpClientFactory {
    public static OkHttpClient provideMpsOkHttpClient(ApiModule instance, CustomRequestInterceptor customRequestInterceptor, MPSOcpHeaderInterceptor mpsOcpHeaderInterceptor) {
        return MpsOkHttpClientProvider.provideMpsOkHttpClient(instance, customRequestInterceptor, mpsOcpHeaderInterceptor);
    }
}
