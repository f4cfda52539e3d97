/*
 * Keeps analytics bookkeeping values by key in the application's private "AppEventLogger"
 * preferences file. Each call fetches the preferences again from the application instance, and
 * each write or removal opens its own editor and commits it synchronously, so the change is saved
 * before the method returns.
 */
package com.landavo.base.v5.analytics;

import android.content.SharedPreferences;

import com.landavo.api.global.AbstractApplication;

import kotlin.jvm.internal.Intrinsics;

public class AppEventStore {
    private final SharedPreferences.Editor editor() {
        SharedPreferences.Editor edit = preferences().edit();
        Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
        return edit;
    }

    private final SharedPreferences preferences() {
        SharedPreferences sharedPreferences = AbstractApplication.instance().getSharedPreferences("AppEventLogger", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return sharedPreferences;
    }

    public final long getLong2(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A missing key reads as -1, the same as a stored -1.
        return preferences().getLong(key, -1);
    }

    public final String getString2(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A missing key reads as null.
        return preferences().getString(key, null);
    }

    public final void remove(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editor = editor();
        editor.remove(key);
        editor.commit();
    }

    /**
     * The value comes before the key, the reverse of the order SharedPreferences.Editor uses.
     */
    public final void putLong(long value, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editor = editor();
        editor.putLong(key, value);
        editor.commit();
    }

    public final void putString(String value, String key) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editor = editor();
        editor.putString(key, value);
        editor.commit();
    }
}
