/*
 * Static entry the graph calls for the Gson; it passes the module and context straight to
 * GsonProvider.provideGson.
 */
package com.landavo.base.v5.di;

import android.content.Context;

import com.google.gson.Gson;

/**
 * The graph's name for GsonProvider: the Gson that every Retrofit's converter shares.
 */
public final class ApiModule_ProvideGsonFactory {
    public static Gson provideGson(ApiModule instance, Context context) {
        return GsonProvider.provideGson(instance, context);
    }
}
