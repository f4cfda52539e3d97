package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.app.AppApiService;

import km.b_2;

import retrofit2.Retrofit;

/**
 * Hands out the AppApiService proxy built from the passed Retrofit.
 */
public final class AppApiServiceProvider implements hn.a_2 {
    public static AppApiService provideAppApiService(ApiModule instance, Retrofit retrofit) {
        return b_2.c(instance.createAppApiService(retrofit));
    }
}
