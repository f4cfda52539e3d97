package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.payment.MPSApiService;

import km.b_2;

import retrofit2.Retrofit;

/**
 * Hands out the MPSApiService proxy; it expects the MPS Retrofit.
 */
public final class MpsApiServiceProvider implements hn.a_2 {
    public static MPSApiService provideMpsApiService(ApiModule instance, Retrofit retrofit) {
        return b_2.c(instance.createMpsApiService(retrofit));
    }
}
