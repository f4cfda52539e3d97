/*
 * Thin wrappers over the Maps utility library's SphericalUtil, which treats the earth as a sphere,
 * so results are approximate; for example, an offset of 1000 metres at heading 90 moves due east.
 */
package geo;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

/**
 * Distances and offsets on the earth's surface, in metres, for the address screens' search bounds
 * and the pin-on-map range check.
 */
public final class GeoMath {

    private GeoMath() {
    }

    /**
     * The point distance metres from from along heading degrees clockwise from north.
     */
    public static LatLng computeOffset(LatLng from, double distance, double heading) {
        return SphericalUtil.computeOffset(from, distance, heading);
    }

    public static double distanceMeters(LatLng from, LatLng to) {
        return SphericalUtil.computeDistanceBetween(from, to);
    }
}
