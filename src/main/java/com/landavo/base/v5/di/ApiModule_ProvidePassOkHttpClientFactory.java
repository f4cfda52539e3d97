/*
 * Static entry the graph calls for the pass client: the module, the general request interceptor
 * and the pass header interceptor go unchanged to PassOkHttpClientProvider, so both interceptors
 * reach that one client.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.rest.interceptor.CustomRequestInterceptor;
import com.landavo.base.v5.rest.interceptor.PassOcpHeaderInterceptor;

import okhttp3.OkHttpClient;

/**
 * The graph's name for PassOkHttpClientProvider: the client behind the pass (card-registration)
 * Retrofit.
 */
public final class ApiModule_ProvidePassOkHttpClientFactory {
    public static OkHttpClient providePassOkHttpClient(ApiModule instance, CustomRequestInterceptor customRequestInterceptor, PassOcpHeaderInterceptor passOcpHeaderInterceptor) {
        return PassOkHttpClientProvider.providePassOkHttpClient(instance, customRequestInterceptor, passOcpHeaderInterceptor);
    }
}
