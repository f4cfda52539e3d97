/*
 * Fills the application, appState and accountApiService fields of an existing AccountApiFacade
 * from three Providers, as a Dagger MembersInjector. Building the injector through the constructor
 * or create only stores the providers, and nothing is fetched yet. Each injectMembers call asks
 * every provider once with get and hands the value to the matching static setter. The static
 * setters can also be called on their own to set one field with a ready value.
 */
package com.landavo.base.v5.retrofit.account;

import android.app.Application;

import com.landavo.base.v5.retrofit.ApplicationState;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class AccountApiFacade_MembersInjector implements MembersInjector<AccountApiFacade> {
  private final Provider<Application> applicationProvider;

  private final Provider<ApplicationState> appStateProvider;

  private final Provider<AccountApiService> accountApiServiceProvider;

  /**
   * The providers are kept without null checks, so a null provider fails with a
   * NullPointerException only when injectMembers calls get on it.
   */
  public AccountApiFacade_MembersInjector(Provider<Application> applicationProvider,
      Provider<ApplicationState> appStateProvider,
      Provider<AccountApiService> accountApiServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.appStateProvider = appStateProvider;
    this.accountApiServiceProvider = accountApiServiceProvider;
  }

  public static MembersInjector<AccountApiFacade> create(Provider<Application> applicationProvider,
      Provider<ApplicationState> appStateProvider,
      Provider<AccountApiService> accountApiServiceProvider) {
    return new AccountApiFacade_MembersInjector(applicationProvider, appStateProvider, accountApiServiceProvider);
  }

  @Override
  public void injectMembers(AccountApiFacade instance) {
    injectApplication(instance, applicationProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectAccountApiService(instance, accountApiServiceProvider.get());
  }

  public static void injectApplication(AccountApiFacade instance,
      Application application) {
    instance.application = application;
  }

  public static void injectAppState(AccountApiFacade instance,
      ApplicationState appState) {
    instance.appState = appState;
  }

  public static void injectAccountApiService(AccountApiFacade instance,
      AccountApiService accountApiService) {
    instance.accountApiService = accountApiService;
  }
}
