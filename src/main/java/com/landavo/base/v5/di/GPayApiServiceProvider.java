/*
 * Static helper that has ApiModule build a GPayApiService from the given Retrofit, throwing
 * NullPointerException if the result is null.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.rest.GPayApiService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class GPayApiServiceProvider {
    public static GPayApiService provideGPayApiService(ApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.createGPayApiService(retrofit));
    }
}
