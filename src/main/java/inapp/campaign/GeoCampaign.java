/*
 * Carries one geofence campaign entry: a location and radius, plus transition, expiry,
 * loitering-delay and responsiveness settings, and three identifiers for the geo, the campaign and
 * the request. Every field is set once in the constructor and is only read back through getters.
 * toString prints all nine values and quotes the three string ids.
 */
package inapp.campaign;

import geo.GeoLocation;

public final class GeoCampaign {
    private final int transitionType;
    private final GeoLocation location;
    private final float radius;
    private final long expiryDuration;
    private final int loiteringDelay;
    private final int responsiveness;
    private final String geoId;
    private final String campaignId;
    private final String requestId;

    /**
     * No checks are made here: a null location or id and a negative radius or duration are stored
     * exactly as passed.
     */
    public GeoCampaign(
            int transitionType,
            GeoLocation location,
            float radius,
            long expiryDuration,
            int loiteringDelay,
            int responsiveness,
            String geoId,
            String campaignId,
            String requestId
    ) {
        this.transitionType = transitionType;
        this.location = location;
        this.radius = radius;
        this.expiryDuration = expiryDuration;
        this.loiteringDelay = loiteringDelay;
        this.responsiveness = responsiveness;
        this.geoId = geoId;
        this.campaignId = campaignId;
        this.requestId = requestId;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public long getExpiryDuration() {
        return expiryDuration;
    }

    public String getGeoId() {
        return geoId;
    }

    public GeoLocation getLocation() {
        return location;
    }

    public int getLoiteringDelay() {
        return loiteringDelay;
    }

    public float getRadius() {
        return radius;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getResponsiveness() {
        return responsiveness;
    }

    public int getTransitionType() {
        return transitionType;
    }

    @Override
    public String toString() {
        // The ids are wrapped in single quotes, so an empty id still shows as two quotes instead
        // of vanishing from the text, and a null id prints as 'null'.
        return "GeoCampaign(transitionType=" + transitionType + ", location=" + location
                + ", radius=" + radius + ", expiryDuration=" + expiryDuration + ", loiteringDelay="
                + loiteringDelay + ", responsiveness=" + responsiveness + ", geoId='" + geoId
                + '\'' + ", campaignId='" + campaignId + '\'' + ", requestId='" + requestId + '\''
                + ')';
    }
}
