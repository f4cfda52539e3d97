/*
 * Static helper that has ApiModule build the card-rego Retrofit from the given client and Gson,
 * throwing NullPointerException if the module returns null.
 */
package com.landavo.base.v5.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CardRegoRetrofitProvider {
    public static Retrofit provideCardRegoRetrofit(ApiModule instance, OkHttpClient okHttpClient, Gson gson) {
        return Preconditions.checkNotNullFromProvides(instance.createCardRegoRetrofit(okHttpClient, gson));
    }
}
