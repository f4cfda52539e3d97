/*
 * Wraps PreferencesModule for the graph, passing the module and context through.
 */
package com.landavo.base.v5.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

/**
 * Hands out the preferences file from PreferencesModule; the component keeps the one it makes.
 */
public final class PreferencesModule_ProvideSharedPreferencesFactory {
    public static SharedPreferences provideSharedPreferences(PreferencesModule instance, Context context) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // missing preferences object fails at injection rather than on first use.
        return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
    }
}
