/*
 * Static helper that has ApiModule build an MPSApiService from the given Retrofit, throwing
 * NullPointerException if the result is null.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.payment.MPSApiService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class MpsApiServiceProvider {
    public static MPSApiService provideMpsApiService(ApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.createMpsApiService(retrofit));
    }
}
