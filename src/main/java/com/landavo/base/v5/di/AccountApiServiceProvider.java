/*
 * Static helper that has ApiModule build an AccountApiService on the given Retrofit, throwing
 * NullPointerException if the module returns null.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.account.AccountApiService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AccountApiServiceProvider {
    public static AccountApiService provideAccountApiService(ApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.createAccountApiService(retrofit));
    }
}
