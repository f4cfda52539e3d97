/*
 * Builds a directions request from two points and an optional key, and reads the JSON answer into
 * a SearchAddress. build formats each point to six decimals and appends the key only when it is
 * non-empty. Across the legs of the chosen route, the start comes from the first leg, the end from
 * the last, and distance and duration are summed.
 */
package app.route;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.maps.android.PolyUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * The directions request GoogleRouteTask and RouteWithVehicleTask open, and the reading of its
 * answer into a {@link SearchAddress}.
 */
public final class RouteUrlBuilder {
    /** Google's directions API (JSON answers). */
    public static final String DIRECTIONS_URL = "https://maps.googleapis.com/maps/api/directions/json";

    private RouteUrlBuilder() {
    }

    /** The driving route from origin to destination, on Google's directions API. */
    public static String build(LatLng origin, LatLng destination, String apiKey) {
        return build(DIRECTIONS_URL, origin, destination, apiKey);
    }

    /** The driving route from origin to destination, on the directions API at directionsUrl. */
    public static String build(String directionsUrl, LatLng origin, LatLng destination, String apiKey) {
        StringBuilder url = new StringBuilder(directionsUrl)
                .append("?origin=").append(point(origin))
                .append("&destination=").append(point(destination))
                .append("&mode=driving");
        // A null or empty key leaves out the key parameter altogether rather than sending an empty
        // one.
        if (apiKey != null && !apiKey.isEmpty()) {
            url.append("&key=").append(apiKey);
        }
        return url.toString();
    }

    private static String point(LatLng latLng) {
        // Locale.ROOT keeps a dot as the decimal separator, which the comma between latitude and
        // longitude relies on. LatLng(51.5, -0.12) gives 51.500000,-0.120000 whatever the device
        // locale.
        return String.format(Locale.ROOT, "%.6f,%.6f", latLng.latitude, latLng.longitude);
    }

    /**
     * The first route of a directions answer, or null when the answer is not "OK", has no route, or
     * can't be read. The stream is closed.
     */
    public static SearchAddress parse(InputStream stream) {
        // Try-with-resources closes the reader, and with it the stream, on every return path,
        // including the early nulls and the caught errors.
        try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            JsonElement element = JsonParser.parseReader(reader);
            if (!element.isJsonObject()) {
                return null;
            }
            JsonObject answer = element.getAsJsonObject();
            if (!"OK".equals(string(answer, "status"))) {
                return null;
            }
            JsonArray routes = answer.has("routes") ? answer.getAsJsonArray("routes") : null;
            if (routes == null || routes.size() == 0) {
                return null;
            }
            JsonObject route = routes.get(0).getAsJsonObject();
            SearchAddress result = new SearchAddress();
            result.summary = string(route, "summary");
            if (route.has("overview_polyline")) {
                result.polyline = string(route.getAsJsonObject("overview_polyline"), "points");
                // If overview_polyline has no points, string returns an empty string and decoding
                // it gives an empty list.
                result.points = PolyUtil.decode(result.polyline);
            }
            JsonArray legs = route.has("legs") ? route.getAsJsonArray("legs") : new JsonArray();
            for (JsonElement legElement : legs) {
                JsonObject leg = legElement.getAsJsonObject();
                // start comes from the first leg whose start_location is present, while every leg
                // overwrites end. Example: legs of 1200 and 800 metres, A to B and B to C, give
                // start A, end C and distance 2000.
                if (result.start == null) {
                    result.startAddress = string(leg, "start_address");
                    result.start = latLng(leg, "start_location");
                }
                result.endAddress = string(leg, "end_address");
                result.end = latLng(leg, "end_location");
                result.distanceMetres += value(leg, "distance");
                result.durationSeconds += value(leg, "duration");
            }
            return result;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        // A missing or JSON-null field becomes an empty string, so the fields read here are never
        // null. A nested object here throws, and parse then returns null.
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int value(JsonObject leg, String name) {
        JsonObject part = leg.has(name) ? leg.getAsJsonObject(name) : null;
        // A leg without this part, or without its value, adds 0 to the total.
        return part == null || !part.has("value") ? 0 : part.get("value").getAsInt();
    }

    private static LatLng latLng(JsonObject leg, String name) {
        JsonObject point = leg.has(name) ? leg.getAsJsonObject(name) : null;
        // If the point object lacks lat or lng, get returns null and the call throws, so parse
        // returns null for the whole answer.
        return point == null ? null : new LatLng(point.get("lat").getAsDouble(), point.get("lng").getAsDouble());
    }
}
