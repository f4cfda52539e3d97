/*
 * Interpolates linearly between two map points for Android property animations: fraction 0.5 from
 * (0, 0) to (10, 20) gives (5, 10), and fraction 0 returns the start.
 */
package com.landavo.pathtrail;

import android.animation.TypeEvaluator;

import com.google.android.gms.maps.model.LatLng;

public class RouteEvaluator implements TypeEvaluator<LatLng> {
    @Override
    public LatLng evaluate(float fraction, LatLng startPoint, LatLng endPoint) {
        double lat = startPoint.latitude + ((endPoint.latitude - startPoint.latitude) * fraction);
        double lng = startPoint.longitude + ((endPoint.longitude - startPoint.longitude) * fraction);
        LatLng latLng = new LatLng(lat, lng);
        return latLng;
    }
}
