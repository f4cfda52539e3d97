package com.landavo.base.v5.di;

import com.google.gson.Gson;

import km.b_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Hands out the MPS Retrofit, which uses the MPS base URL and converter order.
 */
public final class MpsRetrofitProvider implements hn.a_2 {
    public static Retrofit provideMpsRetrofit(ApiModule instance, OkHttpClient okHttpClient, Gson gson) {
        return b_2.c(instance.createMpsRetrofit(okHttpClient, gson));
    }
}
