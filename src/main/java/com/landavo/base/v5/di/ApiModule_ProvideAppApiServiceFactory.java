/*
 * A static pass-through from ApiModule and a Retrofit to the app API service.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.app.AppApiService;

import retrofit2.Retrofit;

/**
 * The graph's name for AppApiServiceProvider: hands out the AppApiService proxy built from the passed Retrofit.
 */
public final class ApiModule_ProvideAppApiServiceFactory {
    /**
     * Keeps nothing: each call asks AppApiServiceProvider again with the same two arguments.
     */
    public static AppApiService provideAppApiService(ApiModule instance, Retrofit retrofit) {
        return AppApiServiceProvider.provideAppApiService(instance, retrofit);
    }
}
