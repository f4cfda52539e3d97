package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.booking.BookingApiService;

import km.b_2;

import retrofit2.Retrofit;

/**
 * Hands out the BookingApiService proxy for whichever Retrofit is passed in.
 */
public final class BookingApiServiceProvider implements hn.a_2 {
    public static BookingApiService provideBookingApiService(ApiModule instance, Retrofit retrofit) {
        return b_2.c(instance.createBookingApiService(retrofit));
    }
}
