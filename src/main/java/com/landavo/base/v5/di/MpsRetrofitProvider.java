/*
 * Static helper that has ApiModule build the Mps Retrofit from the given client and Gson, throwing
 * NullPointerException on a null result.
 */
package com.landavo.base.v5.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class MpsRetrofitProvider {
    public static Retrofit provideMpsRetrofit(ApiModule instance, OkHttpClient okHttpClient, Gson gson) {
        return Preconditions.checkNotNullFromProvides(instance.createMpsRetrofit(okHttpClient, gson));
    }
}
