/*
 * Sets the Application field of a BookingLogicFacade for Dagger: injectMembers takes an
 * Application from the stored provider and writes it through the static injectApp.
 */
package com.landavo.base.v5.logic;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingLogicFacade_MembersInjector implements MembersInjector<BookingLogicFacade> {

  private final Provider<Application> appProvider;

  public BookingLogicFacade_MembersInjector(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<BookingLogicFacade> create(Provider<Application> appProvider) {
    return new BookingLogicFacade_MembersInjector(appProvider);
  }

  @Override
  public void injectMembers(BookingLogicFacade instance) {
    // The provider is queried on each call, so repeated injections may receive different instances
    // if the provider is unscoped.
    injectApp(instance, appProvider.get());
  }

  public static void injectApp(BookingLogicFacade instance, Application app) {
    instance.app = app;
  }

}
