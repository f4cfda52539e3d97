/*
 * Filled by Gson, keyed by the field names; an absent flag reads as false and absent text or list
 * as null.
 */
package com.landavo.base.v5.retrofit.geo;

import java.util.List;

/**
 * The answer to a curated-location query: whether the point lies in a curated zone, whether it is
 * one exact place there, the zone's name and description, and the addresses to choose from.
 */
public final class QueryObleVio {

    private boolean isLocationZone;
    private boolean isExactLocation;
    private String displayName;
    private String zoneDescription;
    /**
     * Null when the answer has no addresses key, so check before iterating.
     */
    private List<Address> addresses;

    public boolean isLocationZone() {
        return isLocationZone;
    }

    public boolean isExactLocation() {
        return isExactLocation;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getZoneDescription() {
        return zoneDescription;
    }

    public List<Address> getAddresses() {
        return addresses;
    }
}
