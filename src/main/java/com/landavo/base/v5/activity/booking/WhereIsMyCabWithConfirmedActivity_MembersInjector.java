/*
 * Writes each dependency of the tracking screen straight into its field, with one static setter
 * per dependency. The setters are independent of each other, so the order the component calls them
 * in does not matter. They assign the activity's package-visible fields directly, keep no state of
 * their own, and store a null argument as given.
 */
package com.landavo.base.v5.activity.booking;

import com.landavo.base.v5.retrofit.app.AppApi;
import com.landavo.base.v5.retrofit.booking.BookingApi;
import com.landavo.base.v5.retrofit.driver.DriverApi;
import com.landavo.base.v5.retrofit.payment.PaymentApi;

import drivertrackingusecase.DriverTrackingUseCase;
import services.FirstService;
import services.SecondService;

/**
 * Sets the tracking screen's injected fields, one static method per field, as the graph calls
 * them.
 */
public final class WhereIsMyCabWithConfirmedActivity_MembersInjector {
  /**
   * Private and empty: the class only holds the static setters and is never instantiated.
   */
  private WhereIsMyCabWithConfirmedActivity_MembersInjector() {
  }

  /**
   * Each setter overwrites the field, so a second call replaces the earlier object rather than
   * failing.
   */
  public static void injectBookingApiFacade(WhereIsMyCabWithConfirmedActivity instance, BookingApi bookingApi) {
    instance.bookingApi = bookingApi;
  }

  public static void injectAppApiFacade(WhereIsMyCabWithConfirmedActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }

  public static void injectDriverApiFacade(WhereIsMyCabWithConfirmedActivity instance, DriverApi driverApi) {
    instance.driverApi = driverApi;
  }

  public static void injectPaymentApiFacade(WhereIsMyCabWithConfirmedActivity instance, PaymentApi paymentApi) {
    instance.paymentApi = paymentApi;
  }

  public static void injectDriverTrackingUseCase(WhereIsMyCabWithConfirmedActivity instance, DriverTrackingUseCase driverTrackingUseCase) {
    instance.driverTrackingUseCase = driverTrackingUseCase;
  }

  public static void injectSecondService(WhereIsMyCabWithConfirmedActivity instance, SecondService secondService) {
    instance.secondService = secondService;
  }

  public static void injectFirstService(WhereIsMyCabWithConfirmedActivity instance, FirstService firstService) {
    instance.firstService = firstService;
  }
}
