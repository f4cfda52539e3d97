/*
 * Holds map polylines and repeating timers for the screens that share its one instance.
 * drawPolyline keeps a single route line. drawSegment and showRoute add legs that pile up until
 * clearRoute, clear or reset removes them. Colour and width set through the setters apply only to
 * lines drawn afterwards. startUpdates wraps a caller's runnable in a self-reposting runnable on a
 * main-thread Handler. The updates map links the two, so removeUpdates can cancel by the caller's
 * runnable.
 */
package route;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Draws the route lines on the booking and pin-on-map maps and runs the screens' location
 * refreshes: each started runnable runs again every UPDATE_INTERVAL_MILLIS on the main thread
 * until it is stopped. The route is drawn in the primary colour at the line width; the secondary
 * colour draws the live leg from the pickup to where the passenger is now.
 */
public final class RouteMapRenderer {
    /**
     * The single instance: every screen that uses it shares its colours, its lines and its running
     * updates.
     */
    public static final RouteMapRenderer INSTANCE = new RouteMapRenderer();
    /**
     * 5000 ms, so an update runs about every five seconds.
     */
    public static final long UPDATE_INTERVAL_MILLIS = 5000L;

    private int primaryColor = Color.BLACK;
    private int secondaryColor = Color.GRAY;
    private float lineWidth = 11f;
    private int longAnimDuration;
    private int shortAnimDuration;
    private int colorFadeDuration;
    private int animStartDelay;

    /**
     * Kept so that earlier lines can be taken off the map; route holds at most the last
     * drawPolyline line.
     */
    private final List<Polyline> route = new ArrayList<>();
    private final List<Polyline> segments = new ArrayList<>();
    /**
     * Bound to the main looper, so updates run on the main thread whichever thread started them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Maps the caller's runnable to its repeating wrapper, because only the wrapper is posted and
     * can be cancelled.
     */
    private final Map<Runnable, Runnable> updates = new HashMap<>();

    private RouteMapRenderer() {
    }

    /**
     * Lines already on the map keep their colour; only later drawPolyline or drawSegment calls use
     * the new value.
     */
    public void setPrimaryColor(int color) {
        primaryColor = color;
    }

    public void setSecondaryColor(int color) {
        secondaryColor = color;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setLongAnimDuration(int millis) {
        longAnimDuration = millis;
    }

    public void setShortAnimDuration(int millis) {
        shortAnimDuration = millis;
    }

    public void setColorFadeDuration(int millis) {
        colorFadeDuration = millis;
    }

    public void setAnimStartDelay(int millis) {
        animStartDelay = millis;
    }

    /** Draws the route through points, replacing any route drawn before. */
    public void drawPolyline(GoogleMap map, List<LatLng> points) {
        // The old route is removed even when map is null, so a null map clears the route and draws
        // nothing.
        removeAll(route);
        if (map != null) {
            route.add(map.addPolyline(new PolylineOptions().addAll(points).color(primaryColor).width(lineWidth)));
        }
    }

    /** Draws the leg from one point to another in the secondary colour. */
    public void drawSegment(GoogleMap map, LatLng from, LatLng to) {
        if (map != null) {
            // Each call adds one more line; with three calls, segments holds three lines until
            // clearRoute or reset.
            segments.add(map.addPolyline(new PolylineOptions().add(from, to).color(secondaryColor).width(lineWidth)));
        }
    }

    /** The pin-on-map screen's leg from the pin to where the passenger is now. */
    public void showRoute(GoogleMap map, LatLng pin, LatLng current) {
        // Pin to current position, drawn in the secondary colour.
        drawSegment(map, pin, current);
    }

    /** Removes the legs drawn with drawSegment or showRoute. */
    public void clearRoute() {
        removeAll(segments);
    }

    public void clear() {
        clearRoute();
    }

    /** Removes everything drawn and puts the colours and width back. */
    public void reset() {
        // Puts the colours and width back to the field initialisers. The animation durations are
        // left as they were.
        removeAll(segments);
        removeAll(route);
        primaryColor = Color.BLACK;
        secondaryColor = Color.GRAY;
        lineWidth = 11f;
    }

    private static void removeAll(List<Polyline> lines) {
        for (Polyline line : lines) {
            // Takes each line off its map, then drops the references, so a second call finds
            // nothing to remove.
            line.remove();
        }
        lines.clear();
    }

    /** Runs onUpdate every UPDATE_INTERVAL_MILLIS while the activity lives, and at once when runNow is true. */
    public void startUpdates(final Activity activity, final Runnable onUpdate, boolean runNow) {
        // Cancels any earlier loop for the same runnable, so starting twice leaves one loop
        // running, not two.
        removeUpdates(onUpdate);
        Runnable repeating = new Runnable() {
            @Override
            public void run() {
                // Checked before every run: once the activity is finishing or destroyed, the chain
                // stops reposting and its entry is dropped.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    updates.remove(onUpdate);
                    return;
                }
                onUpdate.run();
                // Reposts after onUpdate returns, so the gap is measured from the end of a run: a
                // run taking 1 s starts the next one 6 s after it began.
                handler.postDelayed(this, UPDATE_INTERVAL_MILLIS);
            }
        };
        updates.put(onUpdate, repeating);
        // runNow posts with zero delay, so the first run happens on a later turn of the main loop,
        // not inside this call.
        handler.postDelayed(repeating, runNow ? 0L : UPDATE_INTERVAL_MILLIS);
    }

    public void startLocationUpdates(Activity activity, Runnable onUpdate, boolean runNow) {
        startUpdates(activity, onUpdate, runNow);
    }

    /** startUpdates with runNow left out (mask bit 4): it runs at once. */
    public static void startUpdates$default(RouteMapRenderer renderer, Activity activity, Runnable onUpdate, boolean runNow, int mask, Object marker) {
        // (mask & 4) != 0 forces runNow to true. With mask 4 and runNow false, 4 & 4 = 4, so it
        // runs at once; with mask 0 the given runNow stands.
        renderer.startUpdates(activity, onUpdate, (mask & 4) != 0 || runNow);
    }

    public static void startLocationUpdates$default(RouteMapRenderer renderer, Activity activity, Runnable onUpdate, boolean runNow, int mask, Object marker) {
        renderer.startLocationUpdates(activity, onUpdate, (mask & 4) != 0 || runNow);
    }

    /** Stops the refreshes of onUpdate; nothing happens when none runs. */
    public void removeUpdates(Runnable onUpdate) {
        // remove returns the wrapper and forgets it in one step; removeCallbacks then cancels its
        // pending post.
        Runnable repeating = updates.remove(onUpdate);
        if (repeating != null) {
            handler.removeCallbacks(repeating);
        }
    }

    public void stopLocationUpdates(Runnable onUpdate) {
        removeUpdates(onUpdate);
    }
}
