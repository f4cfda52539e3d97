/*
 * Static helper that has ApiModule build the Pass OkHttpClient, which chains the custom
 * interceptor before the Pass header interceptor, and throws NullPointerException if the module
 * returns null.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.rest.interceptor.CustomRequestInterceptor;
import com.landavo.base.v5.rest.interceptor.PassOcpHeaderInterceptor;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class PassOkHttpClientProvider {
    public static OkHttpClient providePassOkHttpClient(ApiModule instance, CustomRequestInterceptor customRequestInterceptor, PassOcpHeaderInterceptor passOcpHeaderInterceptor) {
        return Preconditions.checkNotNullFromProvides(instance.createPassOkHttpClient(customRequestInterceptor, passOcpHeaderInterceptor));
    }
}
