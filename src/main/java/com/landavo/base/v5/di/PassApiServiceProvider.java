/*
 * Static helper that has ApiModule build a PassApiService from the given Retrofit, throwing
 * NullPointerException if the result is null.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.pass.PassApiService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class PassApiServiceProvider {
    public static PassApiService providePassApiService(ApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.createPassApiService(retrofit));
    }
}
