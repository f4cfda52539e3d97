/*
 * Injects four fields of a PaymentApiFacade as a Dagger MembersInjector: paymentApiService,
 * mpsApiService, app and appState. The four Providers are only stored when the injector is built.
 * Each injectMembers call asks every provider once, in that order, and passes the results to
 * static setters. The setters assign the fields directly, so the fields must be visible within
 * this package.
 */
package com.landavo.base.v5.retrofit.payment;

import android.app.Application;

import com.landavo.base.v5.retrofit.ApplicationState;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class PaymentApiFacade_MembersInjector implements MembersInjector<PaymentApiFacade> {
  private final Provider<PaymentApiService> paymentApiServiceProvider;

  private final Provider<MPSApiService> mpsApiServiceProvider;

  private final Provider<Application> appProvider;

  private final Provider<ApplicationState> appStateProvider;

  /**
   * The argument order matches create and the field order. Swapping the two service providers
   * would not compile, since their types differ, but nothing here checks for null providers.
   */
  public PaymentApiFacade_MembersInjector(Provider<PaymentApiService> paymentApiServiceProvider,
      Provider<MPSApiService> mpsApiServiceProvider, Provider<Application> appProvider,
      Provider<ApplicationState> appStateProvider) {
    this.paymentApiServiceProvider = paymentApiServiceProvider;
    this.mpsApiServiceProvider = mpsApiServiceProvider;
    this.appProvider = appProvider;
    this.appStateProvider = appStateProvider;
  }

  public static MembersInjector<PaymentApiFacade> create(
      Provider<PaymentApiService> paymentApiServiceProvider,
      Provider<MPSApiService> mpsApiServiceProvider, Provider<Application> appProvider,
      Provider<ApplicationState> appStateProvider) {
    return new PaymentApiFacade_MembersInjector(paymentApiServiceProvider, mpsApiServiceProvider, appProvider, appStateProvider);
  }

  /**
   * A null from get is stored as is. An exception from a later get leaves the earlier fields
   * already assigned.
   */
  @Override
  public void injectMembers(PaymentApiFacade instance) {
    injectPaymentApiService(instance, paymentApiServiceProvider.get());
    injectMpsApiService(instance, mpsApiServiceProvider.get());
    injectApp(instance, appProvider.get());
    injectAppState(instance, appStateProvider.get());
  }

  public static void injectPaymentApiService(PaymentApiFacade instance,
      PaymentApiService paymentApiService) {
    instance.paymentApiService = paymentApiService;
  }

  public static void injectMpsApiService(PaymentApiFacade instance,
      MPSApiService mpsApiService) {
    instance.mpsApiService = mpsApiService;
  }

  public static void injectApp(PaymentApiFacade instance, Application app) {
    instance.app = app;
  }

  public static void injectAppState(PaymentApiFacade instance, ApplicationState appState) {
    instance.appState = appState;
  }
}
