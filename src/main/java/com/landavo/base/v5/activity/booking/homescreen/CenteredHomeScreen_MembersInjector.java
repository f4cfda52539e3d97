/*
 * A Dagger members injector for CenteredHomeScreen that holds one provider for each of its three
 * fields. injectMembers asks each provider once and hands the result to a static setter, which
 * writes the screen's package-visible field. The setter names stand as they are:
 * injectAccountApiFacade writes accountApi, injectPaymentApiFacade writes paymentApi, and
 * injectPaymentHandler writes tokenProvider. Other code can call these setters directly to set a
 * single field without an instance.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import com.landavo.base.v5.activity.payment.PaymentClientTokenProvider;
import com.landavo.base.v5.retrofit.account.AccountApi;
import com.landavo.base.v5.retrofit.payment.PaymentApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the home screen's account and payment calls and the provider of the payment client token
 * (its three injected fields).
 */
public final class CenteredHomeScreen_MembersInjector implements MembersInjector<CenteredHomeScreen> {
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<PaymentApi> paymentApiProvider;

  private final Provider<PaymentClientTokenProvider> tokenProviderProvider;

  public CenteredHomeScreen_MembersInjector(Provider<AccountApi> accountApiProvider,
      Provider<PaymentApi> paymentApiProvider,
      Provider<PaymentClientTokenProvider> tokenProviderProvider) {
    this.accountApiProvider = accountApiProvider;
    this.paymentApiProvider = paymentApiProvider;
    this.tokenProviderProvider = tokenProviderProvider;
  }

  public static MembersInjector<CenteredHomeScreen> create(Provider<AccountApi> accountApiProvider,
      Provider<PaymentApi> paymentApiProvider,
      Provider<PaymentClientTokenProvider> tokenProviderProvider) {
    return new CenteredHomeScreen_MembersInjector(accountApiProvider, paymentApiProvider, tokenProviderProvider);
  }

  @Override
  public void injectMembers(CenteredHomeScreen instance) {
    // The fields are always set in this order: account, payment, then token provider. Each
    // provider is asked once per call, so scoping decides whether screens share instances.
    injectAccountApiFacade(instance, accountApiProvider.get());
    injectPaymentApiFacade(instance, paymentApiProvider.get());
    injectPaymentHandler(instance, tokenProviderProvider.get());
  }

  public static void injectAccountApiFacade(CenteredHomeScreen instance, AccountApi accountApi) {
    instance.accountApi = accountApi;
  }

  public static void injectPaymentApiFacade(CenteredHomeScreen instance, PaymentApi paymentApi) {
    instance.paymentApi = paymentApi;
  }

  /**
   * This writes the tokenProvider field, despite the method's name.
   */
  public static void injectPaymentHandler(CenteredHomeScreen instance,
      PaymentClientTokenProvider tokenProvider) {
    instance.tokenProvider = tokenProvider;
  }
}
