/*
 * Sets the two dependencies of a SplashApiFacade for Dagger: injectMembers pulls an Application
 * and an ApplicationState from their providers and writes each through its own static setter. The
 * static setters can also be called directly to fill a single field without a provider.
 */
package com.landavo.base.v5.logic;

import android.app.Application;

import com.landavo.base.v5.retrofit.ApplicationState;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashApiFacade_MembersInjector implements MembersInjector<SplashApiFacade> {

  private final Provider<Application> applicationProvider;

  private final Provider<ApplicationState> appStateProvider;

  public SplashApiFacade_MembersInjector(Provider<Application> applicationProvider,
      Provider<ApplicationState> appStateProvider) {
    this.applicationProvider = applicationProvider;
    this.appStateProvider = appStateProvider;
  }

  public static MembersInjector<SplashApiFacade> create(Provider<Application> applicationProvider,
      Provider<ApplicationState> appStateProvider) {
    return new SplashApiFacade_MembersInjector(applicationProvider, appStateProvider);
  }

  @Override
  public void injectMembers(SplashApiFacade instance) {
    // The Application is assigned before the ApplicationState; each call fetches both from the
    // providers again, so scoping of the returned objects is decided by the providers.
    injectApplication(instance, applicationProvider.get());
    injectAppState(instance, appStateProvider.get());
  }

  public static void injectApplication(SplashApiFacade instance, Application application) {
    instance.application = application;
  }

  public static void injectAppState(SplashApiFacade instance, ApplicationState appState) {
    instance.appState = appState;
  }

}
