/*
 * Falls back to Melbourne when a location is null or its latitude or longitude is exactly zero.
 */
package app.util;

import com.google.android.gms.maps.model.LatLng;

public class LocationDefaults {
    static final LatLng MELBOURNE = new LatLng(-37.8135986328125d, 144.96310424804688d);

    public static LatLng withDefaultLocation(LatLng latLng) {
        if (latLng == null || latLng.latitude == 0.0d || latLng.longitude == 0.0d) {
            return MELBOURNE;
        }
        return latLng;
    }
}
