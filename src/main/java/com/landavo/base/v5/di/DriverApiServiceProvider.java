package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.driver.DriverApiService;

import km.b_2;

import retrofit2.Retrofit;

/**
 * Hands out the DriverApiService proxy for whichever Retrofit is passed in.
 */
public final class DriverApiServiceProvider implements hn.a_2 {
    public static DriverApiService provideDriverApiService(ApiModule instance, Retrofit retrofit) {
        return b_2.c(instance.createDriverApiService(retrofit));
    }
}
