/*
 * Sets the appApiService and appState fields of an AppApiFacade from two Providers, as a Dagger
 * MembersInjector. injectMembers asks each provider once per call, the service first and then the
 * state, and passes each value to a static setter that writes the field directly.
 */
package com.landavo.base.v5.retrofit.app;

import com.landavo.base.v5.retrofit.ApplicationState;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class AppApiFacade_MembersInjector implements MembersInjector<AppApiFacade> {
  private final Provider<AppApiService> appApiServiceProvider;

  private final Provider<ApplicationState> appStateProvider;

  public AppApiFacade_MembersInjector(Provider<AppApiService> appApiServiceProvider,
      Provider<ApplicationState> appStateProvider) {
    this.appApiServiceProvider = appApiServiceProvider;
    this.appStateProvider = appStateProvider;
  }

  public static MembersInjector<AppApiFacade> create(Provider<AppApiService> appApiServiceProvider,
      Provider<ApplicationState> appStateProvider) {
    return new AppApiFacade_MembersInjector(appApiServiceProvider, appStateProvider);
  }

  /**
   * Every call runs get again, so injecting the same facade twice stores whatever the providers
   * return at that moment; a null result is stored as is.
   */
  @Override
  public void injectMembers(AppApiFacade instance) {
    injectAppApiService(instance, appApiServiceProvider.get());
    injectAppState(instance, appStateProvider.get());
  }

  public static void injectAppApiService(AppApiFacade instance,
      AppApiService appApiService) {
    instance.appApiService = appApiService;
  }

  public static void injectAppState(AppApiFacade instance,
      ApplicationState appState) {
    instance.appState = appState;
  }
}
