/*
 * Builds the payment proxy through the module's createPaymentApiService; Dagger's
 * checkNotNullFromProvides throws NullPointerException on a null result, so the graph never hands
 * out null.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.payment.PaymentApiService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Hands out the PaymentApiService proxy built from the passed Retrofit.
 */
public final class ApiModule_ProvidePaymentApiServiceFactory {
    public static PaymentApiService providePaymentApiService(ApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.createPaymentApiService(retrofit));
    }
}
