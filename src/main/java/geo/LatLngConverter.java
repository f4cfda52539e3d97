/*
 * toLatLng returns the very instance it is given, without copying, and null gives null.
 */
package geo;

import com.google.android.gms.maps.model.LatLng;

/**
 * The booking state's point as the home map takes it; both are the Maps SDK's LatLng, so it is the
 * same point.
 */
public final class LatLngConverter {

    private LatLngConverter() {
    }

    public static LatLng toLatLng(LatLng latLng) {
        return latLng;
    }
}
