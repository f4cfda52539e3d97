/*
 * Fills AddCard's injected fields from four providers, each asked once per injectMembers call. The
 * first three are set through BaseActivity_MembersInjector's static setters, and paymentApi is set
 * here directly.
 */
package com.landavo.base.v5.activity.payment;

import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.rest.CabsApiService;
import com.landavo.base.v5.rest.GPayApiService;
import com.landavo.base.v5.base.BaseActivity_MembersInjector;
import com.landavo.base.v5.retrofit.payment.PaymentApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fields of the older add-card screen: the base activity's three, then the payment API
 * it saves cards through.
 */
public final class AddCard_MembersInjector implements MembersInjector<AddCard> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<CabsApiService> mCabsApiProvider;

  private final Provider<GPayApiService> gPayApiProvider;

  private final Provider<PaymentApi> paymentApiFacadeProvider;

  /**
   * Providers are stored unresolved; nothing is fetched until injectMembers runs.
   */
  public AddCard_MembersInjector(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<CabsApiService> mCabsApiProvider, Provider<GPayApiService> gPayApiProvider,
      Provider<PaymentApi> paymentApiFacadeProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.mCabsApiProvider = mCabsApiProvider;
    this.gPayApiProvider = gPayApiProvider;
    this.paymentApiFacadeProvider = paymentApiFacadeProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<AddCard> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<CabsApiService> mCabsApiProvider, Provider<GPayApiService> gPayApiProvider,
      Provider<PaymentApi> paymentApiFacadeProvider) {
    return new AddCard_MembersInjector(sharedPreferencesHelperProvider, mCabsApiProvider, gPayApiProvider, paymentApiFacadeProvider);
  }

  @Override
  public void injectMembers(AddCard instance) {
    // Base fields go first, then paymentApi. Each get() happens at this moment, so the activity
    // keeps whatever the providers return at injection time.
    BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectMCabsApi(instance, mCabsApiProvider.get());
    BaseActivity_MembersInjector.injectGPayApi(instance, gPayApiProvider.get());
    injectPaymentApiFacade(instance, paymentApiFacadeProvider.get());
  }

  public static void injectPaymentApiFacade(AddCard instance, PaymentApi paymentApiFacade) {
    // Direct field write, so paymentApi must stay reachable from this package.
    instance.paymentApi = paymentApiFacade;
  }
}
