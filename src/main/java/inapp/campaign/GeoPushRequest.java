/*
 * Extends the base geo request config with an enabled flag, a transition type held as text, and a
 * geo id and a push id.
 */
package inapp.campaign;

import network.GeoConfig;

public final class GeoPushRequest extends GeoConfig {
    private final boolean enabled;
    private final String transitionType;
    private final String geoId;
    private final String pushId;

    public GeoPushRequest(
            GeoConfig request,
            boolean enabled,
            String transitionType, String geoId,
            String pushId, boolean geoPushEnabled
    ) {
        // The base part is built from an existing GeoConfig plus geoPushEnabled. That flag goes
        // only to the superclass and stays separate from the enabled field kept here.
        super(request, geoPushEnabled);
        this.enabled = enabled;
        this.transitionType = transitionType;
        this.geoId = geoId;
        this.pushId = pushId;
    }

    public String getGeoId() {
        return geoId;
    }

    public String getPushId() {
        return pushId;
    }

    public String getTransitionType() {
        return transitionType;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
