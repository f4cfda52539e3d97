/*
 * Dagger members injector for the add-card screen. It holds one provider per field, and
 * injectMembers takes a value from each and assigns it straight to the activity's package-visible
 * fields. create builds it from the two providers, and the static inject methods let a caller set
 * one field alone without an injector instance.
 */
package com.landavo.base.v5.activity.payment.addcard;

import com.landavo.base.v5.activity.payment.PaymentClientTokenProvider;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the add-card screen's two injected fields: the preferences helper and the provider of the
 * card processor's client token.
 */
public final class AddCardActivity_MembersInjector implements MembersInjector<AddCardActivity> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<PaymentClientTokenProvider> paymentHandlerProvider;

  public AddCardActivity_MembersInjector(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<PaymentClientTokenProvider> paymentHandlerProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.paymentHandlerProvider = paymentHandlerProvider;
  }

  public static MembersInjector<AddCardActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<PaymentClientTokenProvider> paymentHandlerProvider) {
    return new AddCardActivity_MembersInjector(sharedPreferencesHelperProvider, paymentHandlerProvider);
  }

  @Override
  public void injectMembers(AddCardActivity instance) {
    // Each get is called on every injection, so a second activity gets whatever its binding
    // returns at that time, not a value held here.
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectPaymentHandler(instance, paymentHandlerProvider.get());
  }

  public static void injectSharedPreferencesHelper(AddCardActivity instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectPaymentHandler(AddCardActivity instance,
      PaymentClientTokenProvider paymentHandler) {
    // The token provider lands in the field tokenProvider, although the injector and its provider
    // are named for paymentHandler.
    instance.tokenProvider = paymentHandler;
  }
}
