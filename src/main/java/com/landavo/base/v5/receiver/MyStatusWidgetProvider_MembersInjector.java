/*
 * Supplies the widget provider with its booking API. Dagger calls injectMembers on an instance
 * that already exists. That call pulls a value from the provider and hands it to a static setter,
 * which delegates the field write to StatusWidgetBinder.
 */
package com.landavo.base.v5.receiver;

import com.landavo.base.v5.retrofit.booking.BookingApiFacade;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills the status widget provider's booking API (through StatusWidgetBinder, as the field is
 * package-private), which it reads the latest booking through when no session is active.
 */
public final class MyStatusWidgetProvider_MembersInjector implements MembersInjector<MyStatusWidgetProvider> {
  /**
   * Held rather than a resolved instance, so the value is only obtained when an injection happens.
   */
  private final Provider<BookingApiFacade> bookingApiFacadeProvider;

  public MyStatusWidgetProvider_MembersInjector(Provider<BookingApiFacade> bookingApiFacadeProvider) {
    this.bookingApiFacadeProvider = bookingApiFacadeProvider;
  }

  public static MembersInjector<MyStatusWidgetProvider> create(Provider<BookingApiFacade> bookingApiFacadeProvider) {
    return new MyStatusWidgetProvider_MembersInjector(bookingApiFacadeProvider);
  }

  @Override
  public void injectMembers(MyStatusWidgetProvider instance) {
    // The provider is queried on every injection, so whether instances share one BookingApiFacade
    // depends on how its binding is scoped.
    injectBookingApiFacade(instance, bookingApiFacadeProvider.get());
  }

  public static void injectBookingApiFacade(MyStatusWidgetProvider instance, BookingApiFacade bookingApiFacade) {
    StatusWidgetBinder.injectBookingApi(instance, bookingApiFacade);
  }
}
