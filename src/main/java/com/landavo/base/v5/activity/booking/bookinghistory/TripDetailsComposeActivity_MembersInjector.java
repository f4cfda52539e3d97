/*
 * Fills the trip details screen's driver facade from a provider. injectMembers asks the provider
 * once per call and passes the result to the static setter, which the component can also call
 * directly.
 */
package com.landavo.base.v5.activity.booking.bookinghistory;

import com.landavo.base.v5.retrofit.driver.DriverApiFacade;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the trip details screen's driver facade (it asks for the driver before rating the trip).
 */
public final class TripDetailsComposeActivity_MembersInjector implements MembersInjector<TripDetailsComposeActivity> {
  private final Provider<DriverApiFacade> driverApiFacadeProvider;

  public TripDetailsComposeActivity_MembersInjector(Provider<DriverApiFacade> driverApiFacadeProvider) {
    this.driverApiFacadeProvider = driverApiFacadeProvider;
  }

  public static MembersInjector<TripDetailsComposeActivity> create(Provider<DriverApiFacade> driverApiFacadeProvider) {
    return new TripDetailsComposeActivity_MembersInjector(driverApiFacadeProvider);
  }

  @Override
  public void injectMembers(TripDetailsComposeActivity instance) {
    // Each call asks the provider again, so whether screens share one facade depends on how the
    // graph scopes it.
    injectDriverApiFacade(instance, driverApiFacadeProvider.get());
  }

  public static void injectDriverApiFacade(TripDetailsComposeActivity instance, DriverApiFacade driverApiFacade) {
    instance.driverApiFacade = driverApiFacade;
  }
}
