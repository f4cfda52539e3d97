/*
 * Sets the single driverApiService field of a DriverApiFacade from one Provider, as a Dagger
 * MembersInjector; injectMembers fetches the service with get on each call and writes it through
 * the static setter, which callers can also use directly with a ready instance.
 */
package com.landavo.base.v5.retrofit.driver;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class DriverApiFacade_MembersInjector implements MembersInjector<DriverApiFacade> {
  private final Provider<DriverApiService> driverApiServiceProvider;

  public DriverApiFacade_MembersInjector(Provider<DriverApiService> driverApiServiceProvider) {
    this.driverApiServiceProvider = driverApiServiceProvider;
  }

  public static MembersInjector<DriverApiFacade> create(Provider<DriverApiService> driverApiServiceProvider) {
    return new DriverApiFacade_MembersInjector(driverApiServiceProvider);
  }

  @Override
  public void injectMembers(DriverApiFacade instance) {
    injectDriverApiService(instance, driverApiServiceProvider.get());
  }

  public static void injectDriverApiService(DriverApiFacade instance,
      DriverApiService driverApiService) {
    instance.driverApiService = driverApiService;
  }
}
