/*
 * Static helper that has ApiModule build an AppApiService from the given Retrofit, throwing
 * NullPointerException if the result is null.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.app.AppApiService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AppApiServiceProvider {
    public static AppApiService provideAppApiService(ApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.createAppApiService(retrofit));
    }
}
