package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.pass.PassApiService;

import km.b_2;

import retrofit2.Retrofit;

/**
 * Hands out the PassApiService proxy built from the passed Retrofit.
 */
public final class PassApiServiceProvider implements hn.a_2 {
    public static PassApiService providePassApiService(ApiModule instance, Retrofit retrofit) {
        return b_2.c(instance.createPassApiService(retrofit));
    }
}
