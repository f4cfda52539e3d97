/*
 * A static pass-through from ApiModule and a Retrofit to the booking API service.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.booking.BookingApiService;

import retrofit2.Retrofit;

/**
 * The graph's name for BookingApiServiceProvider: hands out the BookingApiService proxy built from the passed Retrofit.
 */
public final class ApiModule_ProvideBookingApiServiceFactory {
    /**
     * Keeps nothing: each call asks BookingApiServiceProvider again with the same two arguments.
     */
    public static BookingApiService provideBookingApiService(ApiModule instance, Retrofit retrofit) {
        return BookingApiServiceProvider.provideBookingApiService(instance, retrofit);
    }
}
