/*
 * Sets the application and passApiService fields of a PassApiFacade from two Providers, as a
 * Dagger MembersInjector. injectMembers gets the application first and the service second, each
 * once per call, and hands them to static setters that assign the fields directly.
 */
package com.landavo.base.v5.retrofit.pass;

import android.app.Application;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class PassApiFacade_MembersInjector implements MembersInjector<PassApiFacade> {
  private final Provider<Application> applicationProvider;

  private final Provider<PassApiService> passApiServiceProvider;

  public PassApiFacade_MembersInjector(Provider<Application> applicationProvider,
      Provider<PassApiService> passApiServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.passApiServiceProvider = passApiServiceProvider;
  }

  public static MembersInjector<PassApiFacade> create(Provider<Application> applicationProvider,
      Provider<PassApiService> passApiServiceProvider) {
    return new PassApiFacade_MembersInjector(applicationProvider, passApiServiceProvider);
  }

  /**
   * The providers are not checked here, so a null provider throws a NullPointerException at its
   * get. If the second get throws, application has already been set.
   */
  @Override
  public void injectMembers(PassApiFacade instance) {
    injectApplication(instance, applicationProvider.get());
    injectPassApiService(instance, passApiServiceProvider.get());
  }

  public static void injectApplication(PassApiFacade instance,
      Application application) {
    instance.application = application;
  }

  public static void injectPassApiService(PassApiFacade instance,
      PassApiService passApiService) {
    instance.passApiService = passApiService;
  }
}
