package com.landavo.base.v5.di;

import com.landavo.base.v5.rest.CabsApiService;

import km.b_2;

import retrofit2.Retrofit;

/**
 * Hands out the CabsApiService proxy built from the passed Retrofit.
 */
public final class CabsApiServiceProvider implements hn.a_2 {
    public static CabsApiService provideCabsApiService(ApiModule instance, Retrofit retrofit) {
        return b_2.c(instance.createCabsApiService(retrofit));
    }
}
