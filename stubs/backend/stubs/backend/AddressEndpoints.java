package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The backend stand-in's address endpoints: reverse geocode, the address of a Google place, the
 * passenger's saved address points and previous locations, airports, curated pickup zones and the
 * feedback on them. Addresses are kept as the JSON the app's BccAddress reads.
 */
public final class AddressEndpoints implements Backend.Endpoints {
    /** How far from a known address a point may be and still be given that address. */
    public static final double GEOCODE_RADIUS_METERS = 150.0;

    private final Backend backend;

    /** The addresses the geocoder knows; reverse geocoding gives the nearest within the radius. */
    public final List<JsonObject> addresses = new ArrayList<>();
    /** The addresses of Google places, by place id. */
    public final Map<String, JsonObject> places = new LinkedHashMap<>();
    /** The place details the app handed on after a Places fetch, in order. */
    public final List<JsonObject> placeDetails = new ArrayList<>();
    /** The airports, as the airport search lists them. */
    public final List<JsonObject> airports = new ArrayList<>();
    /** The curated pickup zones. */
    public final List<Zone> zones = new ArrayList<>();
    /** The curated addresses chosen, as the app reported them (zoneId, locationAddressId). */
    public final List<JsonObject> curatedFeedback = new ArrayList<>();
    /** Each passenger's saved address points (home, work) and earlier trips' addresses, by e-mail. */
    public final Map<String, List<JsonObject>> addressPoints = new LinkedHashMap<>();
    public final Map<String, List<JsonObject>> previousLocations = new LinkedHashMap<>();

    AddressEndpoints(Backend backend) {
        this.backend = backend;
    }

    /**
     * An address as the app reads it: number and street in a serviceable suburb of fleet 1, at a
     * point. Add it to {@link #addresses} or {@link #places} to make it known.
     */
    public static JsonObject address(String number, String street, String designation, int suburbId, String suburb,
                                     String postcode, double latitude, double longitude) {
        JsonObject address = new JsonObject();
        address.addProperty("Number", number);
        address.add("Street", item(0, street));
        address.add("Designation", item(0, designation));
        JsonObject suburbItem = item(suburbId, suburb);
        suburbItem.addProperty("Postcode", postcode);
        suburbItem.addProperty("IsServiceable", true);
        address.add("Suburb", suburbItem);
        address.add("Place", item(0, ""));
        JsonObject point = new JsonObject();
        point.addProperty("Latitude", latitude);
        point.addProperty("Longitude", longitude);
        address.add("GeoPoint", point);
        address.addProperty("FleetId", 1);
        return address;
    }

    /** The same address under a place's name, as a place search gives it. */
    public static JsonObject named(JsonObject address, int placeId, String name) {
        JsonObject copy = address.deepCopy();
        copy.add("Place", item(placeId, name));
        return copy;
    }

    private static JsonObject item(int id, String name) {
        JsonObject item = new JsonObject();
        item.addProperty("ID", id);
        item.addProperty("Name", name);
        return item;
    }

    /** Adds an airport the airport search lists. */
    public synchronized JsonObject airport(String placeName, int suburbId, String suburbName, String postcode,
                                           String stateName, double latitude, double longitude) {
        JsonObject airport = new JsonObject();
        airport.addProperty("placeId", airports.size() + 1);
        airport.addProperty("placeName", placeName);
        airport.addProperty("suburbId", suburbId);
        airport.addProperty("suburbName", suburbName);
        airport.addProperty("postcode", postcode);
        airport.addProperty("stateName", stateName);
        airport.addProperty("latitude", latitude);
        airport.addProperty("longitude", longitude);
        airports.add(airport);
        return airport;
    }

    /**
     * A curated zone: a circle around a point, with its name and description and the addresses
     * (gates, ranks) a passenger picks from. An exact zone is one place with no choice to make.
     */
    public static final class Zone {
        public final int zoneId;
        public final String displayName;
        public final String zoneDescription;
        public final double latitude;
        public final double longitude;
        public final double radiusMeters;
        public boolean exactLocation;
        public final List<Map<String, Object>> addresses = new ArrayList<>();

        public Zone(int zoneId, String displayName, String zoneDescription, double latitude, double longitude, double radiusMeters) {
            this.zoneId = zoneId;
            this.displayName = displayName;
            this.zoneDescription = zoneDescription;
            this.latitude = latitude;
            this.longitude = longitude;
            this.radiusMeters = radiusMeters;
        }

        public Zone address(int locationAddressId, String displayName, double latitude, double longitude) {
            Map<String, Object> address = new LinkedHashMap<>();
            address.put("latitude", latitude);
            address.put("longitude", longitude);
            address.put("displayName", displayName);
            address.put("zoneId", zoneId);
            address.put("locationAddressId", locationAddressId);
            addresses.add(address);
            return this;
        }
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        String lower = path.toLowerCase(Locale.ROOT);
        if ("GET".equals(method) && "2/geocoding/reversegeocode".equals(lower)) {
            JsonObject found = nearest(Double.parseDouble(query.get("latitude")), Double.parseDouble(query.get("longitude")));
            Backend.reply(exchange, 200, Backend.GSON.toJson(found != null ? Backend.v2(found) : Backend.v2Error("No address found at this point")));
        } else if ("GET".equals(method) && "2/googleservice/searchaddressbygoogle".equals(lower)) {
            JsonObject found;
            synchronized (this) {
                found = places.get(query.get("placeId"));
            }
            Backend.reply(exchange, 200, Backend.GSON.toJson(found != null ? Backend.v2(found) : Backend.v2Error("No address found for this place")));
        } else if ("POST".equals(method) && "2/googleservice/placedetails".equals(lower)) {
            JsonObject details = Backend.bodyOf(exchange);
            synchronized (this) {
                placeDetails.add(details);
            }
            Backend.reply(exchange, 200, Backend.GSON.toJson(Backend.v2(null)));
        } else if ("GET".equals(method) && "location/airports".equals(lower)) {
            Backend.reply(exchange, 200, Backend.GSON.toJson(airportsMatching(query.get("search"), query.get("count"))));
        } else if ("POST".equals(method) && "2/locations/querycuratedlocation".equals(lower)) {
            JsonObject body = Backend.bodyOf(exchange);
            Backend.reply(exchange, 200, Backend.GSON.toJson(curatedAt(body.get("latitude").getAsDouble(), body.get("longitude").getAsDouble())));
        } else if ("POST".equals(method) && "2/locations/feedbackcuratedlocation".equals(lower)) {
            JsonObject body = Backend.bodyOf(exchange);
            synchronized (this) {
                curatedFeedback.add(body);
            }
            Backend.reply(exchange, 200, "{}");
        } else if ("GET".equals(method) && "location/addresspoints".equals(lower)) {
            Backend.User user = backend.signedIn(exchange);
            if (user == null) {
                Backend.reply(exchange, 401, Backend.GSON.toJson(Backend.error("Not signed in")));
            } else {
                Backend.reply(exchange, 200, Backend.GSON.toJson(listOf(addressPoints, user)));
            }
        } else if ("POST".equals(method) && "location/addresspoint".equals(lower)) {
            Backend.User user = backend.signedIn(exchange);
            if (user == null) {
                Backend.reply(exchange, 401, Backend.GSON.toJson(Backend.error("Not signed in")));
            } else {
                Backend.reply(exchange, 200, Backend.GSON.toJson(Backend.v2(save(user, Backend.bodyOf(exchange)))));
            }
        } else if ("GET".equals(method) && "location/userlocations".equals(lower)) {
            Backend.User user = backend.signedIn(exchange);
            if (user == null) {
                Backend.reply(exchange, 401, Backend.GSON.toJson(Backend.error("Not signed in")));
            } else {
                Map<String, Object> locations = new LinkedHashMap<>();
                locations.put("PreviousLocations", listOf(previousLocations, user));
                Backend.reply(exchange, 200, Backend.GSON.toJson(locations));
            }
        } else {
            return false;
        }
        return true;
    }

    private synchronized JsonObject nearest(double latitude, double longitude) {
        JsonObject best = null;
        double bestDistance = GEOCODE_RADIUS_METERS;
        for (JsonObject address : addresses) {
            JsonObject point = address.getAsJsonObject("GeoPoint");
            double distance = distanceMeters(latitude, longitude, point.get("Latitude").getAsDouble(), point.get("Longitude").getAsDouble());
            if (distance <= bestDistance) {
                best = address;
                bestDistance = distance;
            }
        }
        return best == null ? null : best.deepCopy();
    }

    /** Airports whose name, suburb, postcode or state contains the search text, at most count of them. */
    private synchronized List<JsonObject> airportsMatching(String search, String count) {
        String text = search == null ? "" : search.toLowerCase(Locale.ROOT);
        int limit = count == null ? Integer.MAX_VALUE : Integer.parseInt(count);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject airport : airports) {
            String haystack = (airport.get("placeName").getAsString() + " " + airport.get("suburbName").getAsString()
                    + " " + airport.get("postcode").getAsString() + " " + airport.get("stateName").getAsString()).toLowerCase(Locale.ROOT);
            if (found.size() < limit && haystack.contains(text)) {
                found.add(airport);
            }
        }
        return found;
    }

    /** The first zone the point lies in, or an answer saying it lies in none. */
    private synchronized Map<String, Object> curatedAt(double latitude, double longitude) {
        Map<String, Object> answer = new LinkedHashMap<>();
        for (Zone zone : zones) {
            if (distanceMeters(latitude, longitude, zone.latitude, zone.longitude) <= zone.radiusMeters) {
                answer.put("isLocationZone", true);
                answer.put("isExactLocation", zone.exactLocation);
                answer.put("displayName", zone.displayName);
                answer.put("zoneDescription", zone.zoneDescription);
                answer.put("addresses", zone.addresses);
                return answer;
            }
        }
        answer.put("isLocationZone", false);
        answer.put("isExactLocation", false);
        answer.put("addresses", new ArrayList<>());
        return answer;
    }

    private synchronized List<JsonObject> listOf(Map<String, List<JsonObject>> lists, Backend.User user) {
        return new ArrayList<>(lists.computeIfAbsent(user.email.toLowerCase(Locale.ROOT), key -> new ArrayList<>()));
    }

    /**
     * Saves an address point: one whose AddressPointId names a saved point replaces it, any other
     * is added under a new id. Returns the point's id.
     */
    private synchronized int save(Backend.User user, JsonObject point) {
        List<JsonObject> points = addressPoints.computeIfAbsent(user.email.toLowerCase(Locale.ROOT), key -> new ArrayList<>());
        JsonElement given = point.get("AddressPointId");
        int id = given == null ? -1 : given.getAsInt();
        for (int i = 0; i < points.size(); i++) {
            if (points.get(i).get("AddressPointId").getAsInt() == id) {
                points.set(i, point);
                return id;
            }
        }
        int next = 1;
        for (JsonObject saved : points) {
            next = Math.max(next, saved.get("AddressPointId").getAsInt() + 1);
        }
        point.addProperty("AddressPointId", next);
        points.add(point);
        return next;
    }

    /** The great-circle distance between two points, on a sphere of the earth's mean radius. */
    static double distanceMeters(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371009.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
