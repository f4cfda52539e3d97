/*
 * Static helper that has ApiModule build a HailApiService from the given Retrofit, throwing
 * NullPointerException if the result is null.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.hail.HailApiService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class HailApiServiceProvider {
    public static HailApiService provideHailApiService(ApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.createHailApiService(retrofit));
    }
}
