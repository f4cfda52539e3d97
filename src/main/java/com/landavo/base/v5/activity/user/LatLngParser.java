/*
 * A Java-callable entry to the Kotlin link-point parser. parse passes the string through unchanged
 * and returns that parser's list.
 */
package com.landavo.base.v5.activity.user;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Parses the points of a booking app link ("lat,lng@lat,lng"); LatLngParsingKt does the work.
 */
public final class LatLngParser {
    private LatLngParser() {
    }

    public static List<LatLng> parse(String points) {
        return LatLngParsingKt.parseLatLngs(points);
    }
}
