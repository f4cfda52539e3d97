/*
 * Sets the Application field of a LocationServiceFacade for Dagger: injectMembers takes an
 * Application from the stored provider and assigns it through the static injectApp.
 */
package com.landavo.base.v5.location;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationServiceFacade_MembersInjector implements MembersInjector<LocationServiceFacade> {

  private final Provider<Application> appProvider;

  public LocationServiceFacade_MembersInjector(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<LocationServiceFacade> create(Provider<Application> appProvider) {
    return new LocationServiceFacade_MembersInjector(appProvider);
  }

  @Override
  public void injectMembers(LocationServiceFacade instance) {
    // The provider is asked again on every call, so each injection gets whatever instance that
    // provider hands out.
    injectApp(instance, appProvider.get());
  }

  public static void injectApp(LocationServiceFacade instance, Application app) {
    instance.app = app;
  }

}
