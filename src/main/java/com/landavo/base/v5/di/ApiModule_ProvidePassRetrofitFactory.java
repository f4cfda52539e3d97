/*
 * Static entry the graph calls under the pass name; it forwards module, client and Gson unchanged
 * to CardRegoRetrofitProvider, so the client passed decides which interceptors pass calls get.
 */
package com.landavo.base.v5.di;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The graph's name for CardRegoRetrofitProvider: the pass (card-registration) Retrofit.
 */
public final class ApiModule_ProvidePassRetrofitFactory {
    public static Retrofit providePassRetrofit(ApiModule instance, OkHttpClient okHttpClient, Gson gson) {
        return CardRegoRetrofitProvider.provideCardRegoRetrofit(instance, okHttpClient, gson);
    }
}
