package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.account.AccountApiService;

import km.b_2;

import retrofit2.Retrofit;

/**
 * Hands out the AccountApiService proxy for whichever Retrofit is passed in.
 */
public final class AccountApiServiceProvider implements hn.a_2 {
    public static AccountApiService provideAccountApiService(ApiModule instance, Retrofit retrofit) {
        return b_2.c(instance.createAccountApiService(retrofit));
    }
}
