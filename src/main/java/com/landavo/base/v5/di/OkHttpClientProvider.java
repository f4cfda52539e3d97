package com.landavo.base.v5.di;

import com.landavo.base.v5.rest.interceptor.CustomRequestInterceptor;

import km.b_2;

import okhttp3.OkHttpClient;

/**
 * Hands out the general OkHttp client, which has only the shared request interceptor and no header
 * interceptor.
 */
public final class OkHttpClientProvider implements hn.a_2 {
    public static OkHttpClient provideOkHttpClient(ApiModule instance, CustomRequestInterceptor customRequestInterceptor) {
        return b_2.c(instance.createOkHttpClient(customRequestInterceptor));
    }
}
