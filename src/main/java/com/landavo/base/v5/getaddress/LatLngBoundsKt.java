/*
 * Builds a box around a point by offsetting it by sqrt(2)·r along headings 225 and 45. With r =
 * 50, each corner lies about 70.7 away, so the box reaches roughly 50 in each direction.
 */
package com.landavo.base.v5.getaddress;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import geo.GeoMath;

import kotlin.jvm.internal.Intrinsics;

public final class LatLngBoundsKt {

    public static final LatLngBounds boundsAround(LatLng $this$boundsAround, double radiusInKilometers) {
        Intrinsics.checkNotNullParameter($this$boundsAround, "<this>");
        LatLng southwestCorner = GeoMath.computeOffset($this$boundsAround, Math.sqrt(2.0) * radiusInKilometers, 225.0);
        LatLng northeastCorner = GeoMath.computeOffset($this$boundsAround, Math.sqrt(2.0) * radiusInKilometers, 45.0);
        return new LatLngBounds(southwestCorner, northeastCorner);
    }
}
