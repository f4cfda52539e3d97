package com.landavo.base.v5.activity.booking;

import com.landavo.base.v5.retrofit.booking.BookingApi;
import com.landavo.base.v5.retrofit.payment.PaymentApi;

/**
 * Sets the dispatch screen's injected API fields, as the graph calls them.
 */
public final class NewDispatchActivity_MembersInjector {
  private NewDispatchActivity_MembersInjector() {
  }

  public static void injectBookingApiFacade(NewDispatchActivity instance, BookingApi bookingApi) {
    instance.bookingApi = bookingApi;
  }

  public static void injectPaymentApiFacade(NewDispatchActivity instance, PaymentApi paymentApi) {
    instance.paymentApi = paymentApi;
  }
}
