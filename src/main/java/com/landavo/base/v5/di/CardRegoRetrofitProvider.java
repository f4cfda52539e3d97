package com.landavo.base.v5.di;

import com.google.gson.Gson;

import km.b_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Hands out the card registration Retrofit, whose base URL depends on test mode.
 */
public final class CardRegoRetrofitProvider implements hn.a_2 {
    public static Retrofit provideCardRegoRetrofit(ApiModule instance, OkHttpClient okHttpClient, Gson gson) {
        return b_2.c(instance.createCardRegoRetrofit(okHttpClient, gson));
    }
}
