/*
 * Static helper that has ApiModule build the general OkHttpClient, which carries only the custom
 * request interceptor, throwing NullPointerException if the module returns null.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.rest.interceptor.CustomRequestInterceptor;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvider {
    public static OkHttpClient provideOkHttpClient(ApiModule instance, CustomRequestInterceptor customRequestInterceptor) {
        return Preconditions.checkNotNullFromProvides(instance.createOkHttpClient(customRequestInterceptor));
    }
}
