/*
 * Keeps one shared route line on a Google map: animateRoute draws an orange polyline through the
 * given points, setRouteIncreaseForward appends points to it as travel progresses, and
 * removeRoutes takes it off the map and resets the animator set. Because the singleton holds the
 * polyline between calls, every caller works on the same line.
 */
package com.landavo.pathtrail;

import android.animation.AnimatorSet;
import android.graphics.Color;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;

/**
 * Handles drawing the travelling trail between locations on the map.
 */
public class MapAnimator {
    public static int LIGHT_ORANGE = Color.parseColor("#FEBB41");
    public static int ORANGE = Color.parseColor("#F58200");
    private Polyline foregroundPolyline;
    private Polyline backgroundPolyline;
    private static final long ANIMTION_TIME = 1400;
    private static final int ROUTE_WIDTH = 11;
    /**
     * Created lazily on the first getInstance call and reused afterwards.
     */
    private static MapAnimator mapAnimator = null;
    /**
     * Replaced with a fresh AnimatorSet on every removeRoutes; listeners are removed before end
     * and cancel so that stopping the old set fires no callbacks.
     */
    private AnimatorSet colorAndProgressAnimationSet;
    private MapAnimator() {

    }

    //Singleton implementation
    public static MapAnimator getInstance() {
        if (mapAnimator == null)
            mapAnimator = new MapAnimator();

        return mapAnimator;
    }

    public void removeRoutes() {
        if (colorAndProgressAnimationSet == null) {
            colorAndProgressAnimationSet = new AnimatorSet();
        } else {
            colorAndProgressAnimationSet.removeAllListeners();
            colorAndProgressAnimationSet.end();
            colorAndProgressAnimationSet.cancel();

            colorAndProgressAnimationSet = new AnimatorSet();
        }
        if (foregroundPolyline != null)
            foregroundPolyline.remove();

        if (backgroundPolyline != null)
            backgroundPolyline.remove();
    }

    public void animateRoute(GoogleMap googleMap, List<LatLng> routes) {
        PolylineOptions rectOptions = new PolylineOptions().color(ORANGE).width(ROUTE_WIDTH);

        rectOptions.addAll(routes);

        backgroundPolyline = googleMap.addPolyline(rectOptions);
        // Both fields point at one polyline, so extending the foreground extends the drawn line;
        // lines from earlier calls stay on the map unless removeRoutes ran first.
        foregroundPolyline = backgroundPolyline;
    }

    public void setRouteIncreaseForward(LatLng endLatLng) {
        // Does nothing until animateRoute has drawn a line.
        if (foregroundPolyline == null)
            return;
        List<LatLng> points = foregroundPolyline.getPoints();
        points.add(endLatLng);
        // The list is written back with setPoints so the drawn line picks up the new end point.
        foregroundPolyline.setPoints(points);
    }
}
