/*
 * Static entry the graph calls for the main Retrofit, passing the module, client and shared Gson
 * unchanged to BccRetrofitProvider.
 */
package com.landavo.base.v5.di;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The graph's name for BccRetrofitProvider: the main Retrofit.
 */
public final class ApiModule_ProvideRetrofitFactory {
    public static Retrofit provideRetrofit(ApiModule instance, OkHttpClient okHttpClient, Gson gson) {
        return BccRetrofitProvider.provideBccRetrofit(instance, okHttpClient, gson);
    }
}
