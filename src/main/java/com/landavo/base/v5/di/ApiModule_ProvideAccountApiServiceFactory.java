/*
 * A static pass-through from ApiModule and a Retrofit to the account API service.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.account.AccountApiService;

import retrofit2.Retrofit;

/**
 * The graph's name for AccountApiServiceProvider: hands out the AccountApiService proxy built from the passed Retrofit.
 */
public final class ApiModule_ProvideAccountApiServiceFactory {
    /**
     * Keeps nothing: each call asks AccountApiServiceProvider again with the same two arguments.
     */
    public static AccountApiService provideAccountApiService(ApiModule instance, Retrofit retrofit) {
        return AccountApiServiceProvider.provideAccountApiService(instance, retrofit);
    }
}
