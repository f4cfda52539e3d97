/*
 * Static helper that returns the Gson ApiModule builds for the given Context; a null result throws
 * NullPointerException.
 */
package com.landavo.base.v5.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

public final class GsonProvider {
    public static Gson provideGson(ApiModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.createGson(context));
    }
}
