/*
 * Static helper that writes a SharedPreferencesHelper into the preferencesHelper field of a
 * Splash.
 */
package com.landavo.base.v5.activity.user;

import com.landavo.base.v5.lib.SharedPreferencesHelper;

/**
 * Sets Splash's one injected field, the preferences helper.
 */
public final class Splash_MembersInjector {
    /**
     * It holds only a static method, so it is never instantiated.
     */
    private Splash_MembersInjector() {
    }

    public static void injectSharedPreferencesHelper(Splash instance, SharedPreferencesHelper sharedPreferencesHelper) {
        // A plain field write that replaces any helper already set.
        instance.preferencesHelper = sharedPreferencesHelper;
    }
}
