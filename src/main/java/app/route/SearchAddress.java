/*
 * Holds one route's end addresses and coordinates, its length, its duration and its path, the path
 * both as an encoded polyline string and as a point list; every field is public and mutable, the
 * text fields starting empty and the coordinates null.
 */
package app.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * A route between two places as a directions answer gives it (its first route's first leg): the
 * addresses at either end, how far and how long, and the path to draw.
 */
public class SearchAddress {
    /** The route's summary (the main roads), or "". */
    public String summary = "";
    public String startAddress = "";
    public String endAddress = "";
    public LatLng start;
    public LatLng end;
    /** The length of the route, in metres. */
    public int distanceMetres;
    /** The time the route takes, in seconds. */
    public long durationSeconds;
    /** The path in the encoded polyline format, and decoded. */
    public String polyline = "";
    public List<LatLng> points = new ArrayList<>();

    /**
     * Multiplies seconds by 1000 in long arithmetic, so 95 s gives 95000 ms.
     */
    public long getDurationMillis() {
        return durationSeconds * 1000L;
    }
}
