/*
 * Builds PaymentApiFacade objects for dependency injection. The factory keeps one Provider per
 * constructor argument. Each get() asks every provider for its current value and passes the four
 * values to newInstance, which calls the constructor.
 */
package com.landavo.base.v5.retrofit.payment;

import android.content.Context;

import com.landavo.base.v5.lib.SharedPreferencesHelper;

import javax.inject.Provider;

/**
 * This class implements the raw Provider type, so code that holds it only as a Provider gets the
 * facade back typed as Object.
 */
public final class PaymentApiFacade_Factory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<PaymentApiService> paymentApiServiceProvider;

  private final Provider<MPSApiService> mpsApiServiceProvider;

  private final Provider<SharedPreferencesHelper> preferencesHelperProvider;

  /**
   * The providers are only stored here. No dependency is requested until get() runs.
   */
  public PaymentApiFacade_Factory(Provider<Context> contextProvider,
      Provider<PaymentApiService> paymentApiServiceProvider,
      Provider<MPSApiService> mpsApiServiceProvider,
      Provider<SharedPreferencesHelper> preferencesHelperProvider) {
    this.contextProvider = contextProvider;
    this.paymentApiServiceProvider = paymentApiServiceProvider;
    this.mpsApiServiceProvider = mpsApiServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public PaymentApiFacade get() {
    // The argument order must match the PaymentApiFacade constructor: context, payment service,
    // provider service, preferences.
    return newInstance(contextProvider.get(), paymentApiServiceProvider.get(), mpsApiServiceProvider.get(), preferencesHelperProvider.get());
  }

  public static PaymentApiFacade_Factory create(Provider<Context> contextProvider,
      Provider<PaymentApiService> paymentApiServiceProvider,
      Provider<MPSApiService> mpsApiServiceProvider,
      Provider<SharedPreferencesHelper> preferencesHelperProvider) {
    return new PaymentApiFacade_Factory(contextProvider, paymentApiServiceProvider, mpsApiServiceProvider, preferencesHelperProvider);
  }

  /**
   * Code that already holds the four dependencies can call this to build the facade without any
   * providers.
   */
  public static PaymentApiFacade newInstance(Context context, PaymentApiService paymentApiService,
      MPSApiService mpsApiService, SharedPreferencesHelper preferencesHelper) {
    return new PaymentApiFacade(context, paymentApiService, mpsApiService, preferencesHelper);
  }
}
