/*
 * Supplies BookingApiFacade instances on demand: get() takes a Context and a BookingApiService
 * from the two injected providers on every call and passes them to newInstance, so each call
 * builds a new facade rather than reusing one.
 */
package com.landavo.base.v5.retrofit.booking;

import android.content.Context;

import javax.inject.Provider;

public final class BookingApiFacade_Factory implements Provider<BookingApiFacade> {
  private final Provider<Context> contextProvider;

  private final Provider<BookingApiService> bookingApiServiceProvider;

  public BookingApiFacade_Factory(Provider<Context> contextProvider,
      Provider<BookingApiService> bookingApiServiceProvider) {
    this.contextProvider = contextProvider;
    this.bookingApiServiceProvider = bookingApiServiceProvider;
  }

  @Override
  public BookingApiFacade get() {
    return newInstance(contextProvider.get(), bookingApiServiceProvider.get());
  }

  public static BookingApiFacade_Factory create(Provider<Context> contextProvider,
      Provider<BookingApiService> bookingApiServiceProvider) {
    return new BookingApiFacade_Factory(contextProvider, bookingApiServiceProvider);
  }

  /**
   * Builds a facade straight from ready dependencies; create() only wraps providers and constructs
   * nothing until get() runs.
   */
  public static BookingApiFacade newInstance(Context context, BookingApiService bookingApiService) {
    return new BookingApiFacade(context, bookingApiService);
  }
}
