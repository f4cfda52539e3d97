/*
 * Turns a coordinate into at most one platform Geocoder address through a single static call, and
 * reports a lookup failure as null.
 */
package com.landavo.base.v5.lib.map;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Looks addresses up with the device's own geocoder.
 */
public final class DirectGeocoder {

    private DirectGeocoder() {
    }

    /**
     * The first address the geocoder knows at the point; null when it knows none or cannot be
     * reached.
     */
    @SuppressWarnings("deprecation")
    public static Address reverseGeocode(double latitude, double longitude, Context context) {
        try {
            // A new Geocoder is built on every call with the device's default locale, so the
            // address text follows that locale. The call asks for one result at most.
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (IOException | IllegalArgumentException e) {
            // Network or service failure and out-of-range coordinates all end here as null.
            return null;
        }
    }
}
