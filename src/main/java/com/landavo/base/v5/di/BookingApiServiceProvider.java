/*
 * Static helper that has ApiModule build a BookingApiService on the given Retrofit, throwing
 * NullPointerException if the module returns null.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.booking.BookingApiService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class BookingApiServiceProvider {
    public static BookingApiService provideBookingApiService(ApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.createBookingApiService(retrofit));
    }
}
