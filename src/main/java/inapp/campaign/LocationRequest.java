/*
 * Extends the base geo request config with a location and an enabled flag.
 */
package inapp.campaign;

import geo.GeoLocation;

import network.GeoConfig;

public final class LocationRequest extends GeoConfig {
    private final GeoLocation location;

    private final boolean enabled;

    public LocationRequest(
            GeoConfig request, GeoLocation location, boolean enabled) {
        // Kotlin default-arguments constructor; mask 2 takes the default for the flag
        super(request, false, 2, null);
        // The enabled parameter is kept only in this class; it is never passed to the superclass
        // constructor.
        this.location = location;
        this.enabled = enabled;
    }

    public GeoLocation getLocation() {
        return location;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
