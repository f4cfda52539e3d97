/*
 * Turns a Retrofit from retrofitProvider into a PaymentApiService through
 * RestModule.providesPaymentService, and fails on a null result. Callers either go through get,
 * which fetches the Retrofit first, or call the static helper with a Retrofit they already hold.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.payment.PaymentApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestModule_ProvidesPaymentServiceFactory implements Factory<PaymentApiService> {
  private final RestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestModule_ProvidesPaymentServiceFactory(RestModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApiService get() {
    // retrofitProvider.get() is evaluated before the module method runs, so a failure while
    // building the Retrofit surfaces here and the module is never called.
    return providesPaymentService(module, retrofitProvider.get());
  }

  public static RestModule_ProvidesPaymentServiceFactory create(RestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestModule_ProvidesPaymentServiceFactory(module, retrofitProvider);
  }

  public static PaymentApiService providesPaymentService(RestModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesPaymentService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
