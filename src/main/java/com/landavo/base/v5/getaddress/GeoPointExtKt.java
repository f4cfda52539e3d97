/*
 * Static forwarder: passes the GeoPoint unchanged to GeoPointKt.toLatLng and returns its LatLng;
 * the private constructor stops instantiation.
 */
package com.landavo.base.v5.getaddress;

import com.landavo.api.newmodels.getaddress.GeoPoint;
import com.google.android.gms.maps.model.LatLng;

/**
 * The place selection's name for GeoPointKt.toLatLng.
 */
public final class GeoPointExtKt {

    private GeoPointExtKt() {
    }

    public static LatLng toLatLng(GeoPoint geoPoint) {
        return GeoPointKt.toLatLng(geoPoint);
    }
}
