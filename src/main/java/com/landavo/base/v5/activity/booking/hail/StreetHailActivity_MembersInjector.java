/*
 * A Dagger members injector for StreetHailActivity that holds one provider per injected field.
 * injectMembers asks each provider for a value and passes it to a static setter, which writes it
 * straight into the activity's package-visible field. Other code can call those static setters to
 * set one field without an instance of this class, and create only wraps the constructor.
 */
package com.landavo.base.v5.activity.booking.hail;

import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.retrofit.payment.PaymentApiFacade;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills the street-hail screen's injected fields: the preferences (the signed-in passenger the
 * booking is made for) and the payment facade.
 */
public final class StreetHailActivity_MembersInjector implements MembersInjector<StreetHailActivity> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<PaymentApiFacade> paymentApiFacadeProvider;

  public StreetHailActivity_MembersInjector(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<PaymentApiFacade> paymentApiFacadeProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.paymentApiFacadeProvider = paymentApiFacadeProvider;
  }

  public static MembersInjector<StreetHailActivity> create(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<PaymentApiFacade> paymentApiFacadeProvider) {
    return new StreetHailActivity_MembersInjector(sharedPreferencesHelperProvider, paymentApiFacadeProvider);
  }

  @Override
  public void injectMembers(StreetHailActivity instance) {
    // The order is fixed: preferences first, then the payment facade. Each provider's get() runs
    // once per injection, so whether two activities share a value depends on how that provider is
    // scoped.
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectPaymentApiFacade(instance, paymentApiFacadeProvider.get());
  }

  public static void injectSharedPreferencesHelper(StreetHailActivity instance, SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectPaymentApiFacade(StreetHailActivity instance, PaymentApiFacade paymentApiFacade) {
    instance.paymentApiFacade = paymentApiFacade;
  }
}
