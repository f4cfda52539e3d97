/*
 * Dagger builds the injector with create. injectMembers then pulls a facade from the provider and
 * assigns it through the static injectBookingApiFacade.
 */
package com.landavo.base.v5.service;

import com.landavo.base.v5.retrofit.booking.BookingApiFacade;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills UpdateStatusWidgetService's one injected field, the booking facade the widget updater
 * reads the latest booking through.
 */
public final class UpdateStatusWidgetService_MembersInjector implements MembersInjector<UpdateStatusWidgetService> {
  private final Provider<BookingApiFacade> bookingApiFacadeProvider;

  public UpdateStatusWidgetService_MembersInjector(Provider<BookingApiFacade> bookingApiFacadeProvider) {
    this.bookingApiFacadeProvider = bookingApiFacadeProvider;
  }

  public static MembersInjector<UpdateStatusWidgetService> create(Provider<BookingApiFacade> bookingApiFacadeProvider) {
    return new UpdateStatusWidgetService_MembersInjector(bookingApiFacadeProvider);
  }

  @Override
  public void injectMembers(UpdateStatusWidgetService instance) {
    // Asks the provider on each call; whether that gives a new facade depends on its binding.
    injectBookingApiFacade(instance, bookingApiFacadeProvider.get());
  }

  /**
   * Static so the assignment can run without an injector instance.
   */
  public static void injectBookingApiFacade(UpdateStatusWidgetService instance, BookingApiFacade bookingApiFacade) {
    instance.bookingApiFacade = bookingApiFacade;
  }
}
