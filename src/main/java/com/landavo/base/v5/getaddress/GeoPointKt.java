/*
 * Converts a GeoPoint to a Maps LatLng by reading its Number latitude and longitude as doubles, so
 * an Integer 151 becomes 151.0; a null coordinate fails the checks instead of producing a point.
 */
package com.landavo.base.v5.getaddress;

import com.landavo.api.newmodels.getaddress.GeoPoint;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

public final class GeoPointKt {

    public static final LatLng toLatLng(GeoPoint $this$toLatLng) {
        Intrinsics.checkNotNullParameter($this$toLatLng, "<this>");
        Number number = $this$toLatLng.latitude;
        Intrinsics.checkNotNullExpressionValue(number, "latitude");
        double doubleValue = number.doubleValue();
        Number number2 = $this$toLatLng.longitude;
        Intrinsics.checkNotNullExpressionValue(number2, "longitude");
        return new LatLng(doubleValue, number2.doubleValue());
    }
}
