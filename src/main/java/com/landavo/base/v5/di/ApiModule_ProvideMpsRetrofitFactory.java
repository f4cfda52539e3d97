/*
 * Static entry the graph calls for the MPS Retrofit; the module, client and Gson go unchanged to
 * MpsRetrofitProvider, which builds it.
 */
package com.landavo.base.v5.di;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The graph's name for MpsRetrofitProvider: the MPS Retrofit.
 */
public final class ApiModule_ProvideMpsRetrofitFactory {
    public static Retrofit provideMpsRetrofit(ApiModule instance, OkHttpClient okHttpClient, Gson gson) {
        return MpsRetrofitProvider.provideMpsRetrofit(instance, okHttpClient, gson);
    }
}
