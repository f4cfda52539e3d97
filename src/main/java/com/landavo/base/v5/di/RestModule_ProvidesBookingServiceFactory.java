/*
 * Creates BookingApiService on request by resolving a Retrofit and handing it to the module's
 * providesBookingService, with the result checked for null.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.booking.BookingApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestModule_ProvidesBookingServiceFactory
    implements Factory<BookingApiService> {
  private final RestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestModule_ProvidesBookingServiceFactory(
      RestModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookingApiService get() {
    // The Retrofit provider is untyped by qualifier here, so wiring it to baseRetrofit is the
    // caller's job. With that wiring, booking calls follow the test-mode choice made when the base
    // Retrofit was built.
    return providesBookingService(module, retrofitProvider.get());
  }

  public static RestModule_ProvidesBookingServiceFactory create(
      RestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestModule_ProvidesBookingServiceFactory(module, retrofitProvider);
  }

  public static BookingApiService providesBookingService(
      RestModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesBookingService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
