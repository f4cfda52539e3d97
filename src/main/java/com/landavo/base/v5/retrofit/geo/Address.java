/*
 * Filled by Gson from JSON keys that match the field names exactly; there are no setters.
 */
package com.landavo.base.v5.retrofit.geo;

import java.io.Serializable;

/**
 * An address of a curated location (an airport terminal, a venue's gates): where it is, what to
 * call it, and the zone and zone address it stands for. Passed between screens, hence
 * Serializable.
 */
public final class Address implements Serializable {

    /**
     * Primitives default to 0 when a key is absent, so a missing point reads as 0,0 rather than
     * null.
     */
    private double latitude;
    private double longitude;
    private String displayName;
    /**
     * zoneId and locationAddressId are the values FeedbackCuratedLocationRequest sends back.
     */
    private int zoneId;
    private int locationAddressId;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getZoneId() {
        return zoneId;
    }

    public int getLocationAddressId() {
        return locationAddressId;
    }
}
