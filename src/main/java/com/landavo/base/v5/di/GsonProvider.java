package com.landavo.base.v5.di;

import android.content.Context;

import com.google.gson.Gson;

import km.b_2;

/**
 * Hands out the Gson that ApiModule configures with the Context.
 */
public final class GsonProvider implements hn.a_2 {
    public static Gson provideGson(ApiModule instance, Context context) {
        return b_2.c(instance.createGson(context));
    }
}
