/*
 * Provides the one SharedPreferences file the app's helpers share, named by
 * SharedPreferencesHelper.PREFERENCES_NAME.
 */
package com.landavo.base.v5.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.landavo.base.v5.lib.SharedPreferencesHelper;

/**
 * Provides the app's preferences file: the one every SharedPreferencesHelper reads and writes.
 */
public final class PreferencesModule {
    public SharedPreferences provideSharedPreferences(Context context) {
        // MODE_PRIVATE keeps the file to this app, and asking any context of the app for the same
        // name returns the same file.
        return context.getSharedPreferences(SharedPreferencesHelper.PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
