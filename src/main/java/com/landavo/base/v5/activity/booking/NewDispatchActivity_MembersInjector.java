/*
 * Holds a provider for each dependency and, on injectMembers, takes one instance from each and
 * writes it into the activity's field. The static setters carry the writes, so the same assignment
 * can be made without an injector instance.
 */
package com.landavo.base.v5.activity.booking;

import com.landavo.base.v5.retrofit.booking.BookingApi;
import com.landavo.base.v5.retrofit.payment.PaymentApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the dispatch screen's booking and payment calls (its two injected fields).
 */
public final class NewDispatchActivity_MembersInjector implements MembersInjector<NewDispatchActivity> {
  private final Provider<BookingApi> bookingApiProvider;

  private final Provider<PaymentApi> paymentApiProvider;

  public NewDispatchActivity_MembersInjector(Provider<BookingApi> bookingApiProvider,
      Provider<PaymentApi> paymentApiProvider) {
    this.bookingApiProvider = bookingApiProvider;
    this.paymentApiProvider = paymentApiProvider;
  }

  public static MembersInjector<NewDispatchActivity> create(Provider<BookingApi> bookingApiProvider,
      Provider<PaymentApi> paymentApiProvider) {
    return new NewDispatchActivity_MembersInjector(bookingApiProvider, paymentApiProvider);
  }

  @Override
  public void injectMembers(NewDispatchActivity instance) {
    // get() is called on every injection, so whether instances are shared is up to how each
    // provider is bound.
    injectBookingApiFacade(instance, bookingApiProvider.get());
    injectPaymentApiFacade(instance, paymentApiProvider.get());
  }

  public static void injectBookingApiFacade(NewDispatchActivity instance, BookingApi bookingApi) {
    // Writes the field directly, so bookingApi must stay visible to this package.
    instance.bookingApi = bookingApi;
  }

  public static void injectPaymentApiFacade(NewDispatchActivity instance, PaymentApi paymentApi) {
    instance.paymentApi = paymentApi;
  }
}
