package com.landavo.base.v5.di;

import com.landavo.base.v5.rest.GPayApiService;

import km.b_2;

import retrofit2.Retrofit;

/**
 * Hands out the GPayApiService proxy built from the passed Retrofit.
 */
public final class GPayApiServiceProvider implements hn.a_2 {
    public static GPayApiService provideGPayApiService(ApiModule instance, Retrofit retrofit) {
        return b_2.c(instance.createGPayApiService(retrofit));
    }
}
