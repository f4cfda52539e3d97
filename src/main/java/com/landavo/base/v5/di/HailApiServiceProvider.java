package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.hail.HailApiService;

import km.b_2;

import retrofit2.Retrofit;

/**
 * Hands out the HailApiService proxy built from the passed Retrofit.
 */
public final class HailApiServiceProvider implements hn.a_2 {
    public static HailApiService provideHailApiService(ApiModule instance, Retrofit retrofit) {
        return b_2.c(instance.createHailApiService(retrofit));
    }
}
