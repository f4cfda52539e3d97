/*
 * Static helper that has ApiModule build a DriverApiService on the given Retrofit, throwing
 * NullPointerException if the module returns null.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.driver.DriverApiService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DriverApiServiceProvider {
    public static DriverApiService provideDriverApiService(ApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.createDriverApiService(retrofit));
    }
}
