package com.landavo.base.v5.global;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Google Pay offers need Google Play services on the device.
 */
public final class GPayConstants {

    private GPayConstants() {
    }

    public static boolean isGPayAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
