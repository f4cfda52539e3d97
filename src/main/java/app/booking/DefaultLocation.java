/*
 * Gives one LatLng under four public names, all the same instance; the private constructor blocks
 * instances.
 */
package app.booking;

import com.google.android.gms.maps.model.LatLng;

/**
 * Where the map and the booking start when no location is known: Melbourne. The other names are
 * the same point.
 */
public final class DefaultLocation {

    public static final LatLng MELBOURNE = new LatLng(-37.8136, 144.9631);

    public static final LatLng DEFAULT_LAT_LNG = MELBOURNE;

    public static final LatLng LAT_LNG = MELBOURNE;

    public static final LatLng latLng = MELBOURNE;

    private DefaultLocation() {
    }
}
