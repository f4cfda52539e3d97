/*
 * Holds the Activity given at construction in a final field and returns that same instance; a null
 * argument is stored and returned unchanged.
 */
package com.landavo.base.v5.activity.core;

import android.app.Activity;

/**
 * The screen a CabsAppCompatActivity hands to the helpers that act for it.
 */
public final class ActivityDelegate {
    private final Activity activity;

    public ActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
