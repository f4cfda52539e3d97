package com.landavo.base.v5.di;

import com.google.gson.Gson;

import km.b_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Hands out the main Retrofit, built by ApiModule from the given client and Gson.
 */
public final class BccRetrofitProvider implements hn.a_2 {
    public static Retrofit provideBccRetrofit(ApiModule instance, OkHttpClient okHttpClient, Gson gson) {
        return b_2.c(instance.createBccRetrofit(okHttpClient, gson));
    }
}
