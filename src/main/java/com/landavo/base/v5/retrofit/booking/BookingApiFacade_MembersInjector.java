/*
 * Injects four fields of a BookingApiFacade from four Providers, in the order app, appState,
 * bookingApiService, application, as a Dagger MembersInjector. Nothing is fetched when the
 * injector is built. injectMembers calls get on each provider once and passes the value to the
 * matching static setter. Each setter assigns the field directly from this package, so those
 * fields cannot be private.
 */
package com.landavo.base.v5.retrofit.booking;

import android.app.Application;

import com.landavo.base.v5.retrofit.ApplicationState;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class BookingApiFacade_MembersInjector implements MembersInjector<BookingApiFacade> {
  /**
   * appProvider and applicationProvider are separate providers of the same type, so the app and
   * application fields hold the same object only if both providers return it.
   */
  private final Provider<Application> appProvider;

  private final Provider<ApplicationState> appStateProvider;

  private final Provider<BookingApiService> bookingApiServiceProvider;

  private final Provider<Application> applicationProvider;

  public BookingApiFacade_MembersInjector(Provider<Application> appProvider,
      Provider<ApplicationState> appStateProvider,
      Provider<BookingApiService> bookingApiServiceProvider,
      Provider<Application> applicationProvider) {
    this.appProvider = appProvider;
    this.appStateProvider = appStateProvider;
    this.bookingApiServiceProvider = bookingApiServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BookingApiFacade> create(Provider<Application> appProvider,
      Provider<ApplicationState> appStateProvider,
      Provider<BookingApiService> bookingApiServiceProvider,
      Provider<Application> applicationProvider) {
    return new BookingApiFacade_MembersInjector(appProvider, appStateProvider, bookingApiServiceProvider, applicationProvider);
  }

  /**
   * A null from any provider is stored without a check, and an exception from one get leaves the
   * fields injected before it already assigned.
   */
  @Override
  public void injectMembers(BookingApiFacade instance) {
    injectApp(instance, appProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectBookingApiService(instance, bookingApiServiceProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectApp(BookingApiFacade instance,
      Application app) {
    instance.app = app;
  }

  public static void injectAppState(BookingApiFacade instance,
      ApplicationState appState) {
    instance.appState = appState;
  }

  public static void injectBookingApiService(BookingApiFacade instance,
      BookingApiService bookingApiService) {
    instance.bookingApiService = bookingApiService;
  }

  public static void injectApplication(BookingApiFacade instance,
      Application application) {
    instance.application = application;
  }
}
