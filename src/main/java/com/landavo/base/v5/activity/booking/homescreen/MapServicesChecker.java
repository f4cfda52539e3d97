/*
 * A static-only helper: the private constructor prevents instances. The result is
 * GoogleApiAvailability's status code, passed through unchanged.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import android.app.Activity;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Whether Google Play services, which the map needs, can run on this device: the availability code
 * of GoogleApiAvailability (0 when they can).
 */
public final class MapServicesChecker {

    private MapServicesChecker() {
    }

    public static int checkAvailability(Activity activity) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
    }
}
