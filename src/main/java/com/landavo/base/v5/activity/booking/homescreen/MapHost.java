/*
 * Gives the booking panel the map only once it is ready. It also hands a card payment to the
 * activity for the 3-D Secure check, after which the activity completes the booking.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import com.landavo.api.ro.BccBooking;

import java.util.HashMap;

/**
 * The home screen activity as the booking panel reaches it: its map, and the 3-D Secure check a card
 * booking goes through before it is saved.
 */
public interface MapHost {
    MapFragment getMapFragment();

    /** The map fragment once its map is up; null before that (or without Play services). */
    default MapFragment mapFragment() {
        MapFragment mapFragment = getMapFragment();
        // Both not-ready cases become one null: a missing fragment, or a fragment whose map is
        // still null. Callers then need only one check.
        return mapFragment != null && mapFragment.getMapOrNull() != null ? mapFragment : null;
    }

    /**
     * Verifies the card nonce with 3-D Secure for the fixed price (null: no amount sent); the host
     * books through the panel once the check passes.
     */
    void startThreeDSecure(String cardNonce, Double salePrice, BccBooking booking, HashMap<String, Object> adjustParams);

    /**
     * The same call under another name; every argument is forwarded unchanged.
     */
    default void verify3DSAndBook(String cardNonce, Double salePrice, BccBooking booking, HashMap<String, Object> adjustParams) {
        startThreeDSecure(cardNonce, salePrice, booking, adjustParams);
    }
}
