package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's street-hail endpoints, with the state they keep: the cabs on the road
 * that a passenger can hail, each found by its driver's number or by the beacon session it
 * broadcasts, within its fleet; a hailed trip the passenger links becomes their booking in the
 * booking stand-in (backend.booking), already picked up by the cab.
 */
public final class HailEndpoints implements Backend.Endpoints {
    private final Backend backend;

    /** The cabs a passenger can hail, in the order they were added. */
    public final List<Cab> cabs = new ArrayList<>();

    HailEndpoints(Backend backend) {
        this.backend = backend;
    }

    /**
     * Puts a cab on the road: its driver, its vehicle, the beacon session it broadcasts (major then
     * minor, four hex digits each), its fleet and where its hailed trip picks up.
     */
    public synchronized Cab addCab(String driverNumber, String displayName, String carType, String carRego,
            String beaconSession, int fleetId, double latitude, double longitude) {
        Cab cab = new Cab(driverNumber, displayName, carType, carRego, beaconSession, fleetId, latitude, longitude,
                900000L + cabs.size() + 1, 3);
        cabs.add(cab);
        return cab;
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        if ("POST".equals(method) && "2/hail/convert".equalsIgnoreCase(path)) {
            convert(exchange);
            return true;
        }
        boolean byDriver = "GET".equals(method) && "2/hail/driver".equalsIgnoreCase(path);
        boolean byBeacon = "GET".equals(method) && "2/hail/ble".equalsIgnoreCase(path);
        if (!byDriver && !byBeacon) {
            return false;
        }
        if (backend.signedIn(exchange) == null) {
            Backend.reply(exchange, 401, Backend.GSON.toJson(Backend.v2Error("Not signed in")));
            return true;
        }
        String key = byDriver ? query.get("driverNumber") : query.get("sessionId");
        Cab cab = find(byDriver, key, query.get("fleetId"));
        if (cab == null) {
            String message = byDriver ? "We couldn't find a cab with driver ID " + key
                    : "We couldn't find the cab you are in";
            Backend.reply(exchange, 200, Backend.GSON.toJson(Backend.v2Error(message)));
        } else {
            Backend.reply(exchange, 200, Backend.GSON.toJson(Backend.v2(cab.toJson())));
        }
        return true;
    }

    /**
     * Links the hailed trip (the app's booking: the cab's trip by its dispatch booking id, the
     * pickup and the destination) to the passenger: a booking in the booking stand-in, driven by
     * the hailed cab and picked up already.
     */
    private void convert(HttpExchange exchange) throws IOException {
        Backend.User user = backend.signedIn(exchange);
        JsonObject hail = Backend.bodyOf(exchange);
        if (user == null) {
            Backend.reply(exchange, 401, Backend.GSON.toJson(Backend.v2Error("Not signed in")));
            return;
        }
        inSerializerShape(hail);
        Cab cab = tripOf(hail.has("DispatchBookingID") ? hail.get("DispatchBookingID").getAsLong() : 0);
        JsonObject pickup = firstAddress(hail, "puLocations");
        JsonObject destination = firstAddress(hail, "destLocations");
        if (cab == null) {
            Backend.reply(exchange, 200, Backend.GSON.toJson(Backend.v2Error("Sorry, we couldn't find the trip you are on")));
            return;
        }
        if (pickup == null || destination == null) {
            Backend.reply(exchange, 200, Backend.GSON.toJson(Backend.v2Error("A pickup and a destination are needed to link your trip")));
            return;
        }
        JsonObject request = new JsonObject();
        request.addProperty("TimeMode", "NextAvailable");
        request.addProperty("FleetID", cab.fleetId);
        request.addProperty("RequestedDriverNumber", cab.driverNumber);
        request.addProperty("IsStreetHail", true);
        request.addProperty("PaymentCardId", hail.has("PaymentCardId") && !hail.get("PaymentCardId").isJsonNull()
                ? hail.get("PaymentCardId").getAsString() : "");
        JsonArray locations = new JsonArray();
        locations.add(location("Pickup", pickup));
        locations.add(location("DropOff", destination));
        request.add("Locations", locations);
        Map<String, Object> status;
        synchronized (backend.booking) {
            BookingEndpoints.Booking booking = backend.booking.add(user, request, BookingEndpoints.DISPATCHING);
            booking.driver = new BookingEndpoints.Driver(cab.driverNumber, cab.displayName, cab.carRego, null);
            booking.driver.latitude = cab.latitude;
            booking.driver.longitude = cab.longitude;
            backend.booking.moveTo(booking.id, BookingEndpoints.PICKED_UP);
            status = backend.booking.statusOf(booking);
        }
        Backend.reply(exchange, 200, Backend.GSON.toJson(Backend.v2(status)));
    }

    /**
     * The app's Gson writes a booking as its booking serializer does ("DispatchBookingId", one
     * "Locations" list told apart by LocationType): read it under the names convert reads.
     */
    private static void inSerializerShape(JsonObject hail) {
        if (!hail.has("DispatchBookingID") && hail.has("DispatchBookingId")) {
            hail.add("DispatchBookingID", hail.get("DispatchBookingId"));
        }
        JsonElement locations = hail.get("Locations");
        if (!hail.has("puLocations") && locations != null && locations.isJsonArray()) {
            JsonArray pickups = new JsonArray();
            JsonArray destinations = new JsonArray();
            for (JsonElement location : locations.getAsJsonArray()) {
                JsonElement type = location.getAsJsonObject().get("LocationType");
                boolean pickup = type != null && "Pickup".equalsIgnoreCase(type.getAsString());
                (pickup ? pickups : destinations).add(location);
            }
            hail.add("puLocations", pickups);
            hail.add("destLocations", destinations);
        }
    }

    private static JsonObject firstAddress(JsonObject booking, String list) {
        JsonElement locations = booking.get(list);
        if (locations == null || !locations.isJsonArray() || locations.getAsJsonArray().size() == 0) {
            return null;
        }
        JsonElement address = locations.getAsJsonArray().get(0).getAsJsonObject().get("Address");
        return address != null && address.isJsonObject() && address.getAsJsonObject().has("GeoPoint") ? address.getAsJsonObject() : null;
    }

    private static JsonObject location(String type, JsonObject address) {
        JsonObject location = new JsonObject();
        location.addProperty("LocationType", type);
        location.add("Address", address);
        return location;
    }

    private synchronized Cab tripOf(long dispatchBookingId) {
        for (Cab cab : cabs) {
            if (cab.dispatchBookingId == dispatchBookingId) {
                return cab;
            }
        }
        return null;
    }

    private synchronized Cab find(boolean byDriver, String key, String fleetId) {
        for (Cab cab : cabs) {
            String own = byDriver ? cab.driverNumber : cab.beaconSession;
            if (own != null && own.equalsIgnoreCase(key) && String.valueOf(cab.fleetId).equals(fleetId)) {
                return cab;
            }
        }
        return null;
    }

    /** A cab on the road and the hailed trip it is on. */
    public static final class Cab {
        public final String driverNumber;
        public final String displayName;
        public final String carType;
        public final String carRego;
        public final String beaconSession;
        public final int fleetId;
        public final double latitude;
        public final double longitude;
        public final long dispatchBookingId;
        public final int dispatchSystemId;

        Cab(String driverNumber, String displayName, String carType, String carRego, String beaconSession, int fleetId,
                double latitude, double longitude, long dispatchBookingId, int dispatchSystemId) {
            this.driverNumber = driverNumber;
            this.displayName = displayName;
            this.carType = carType;
            this.carRego = carRego;
            this.beaconSession = beaconSession;
            this.fleetId = fleetId;
            this.latitude = latitude;
            this.longitude = longitude;
            this.dispatchBookingId = dispatchBookingId;
            this.dispatchSystemId = dispatchSystemId;
        }

        Map<String, Object> toJson() {
            Map<String, Object> geoPoint = new LinkedHashMap<>();
            geoPoint.put("Latitude", latitude);
            geoPoint.put("Longitude", longitude);
            Map<String, Object> suburb = new LinkedHashMap<>();
            suburb.put("Id", fleetId * 100);
            suburb.put("AddressDbId", fleetId * 1000);
            Map<String, Object> address = new LinkedHashMap<>();
            address.put("GeoPoint", geoPoint);
            address.put("Suburb", suburb);
            address.put("FleetId", fleetId);
            Map<String, Object> pickUp = new LinkedHashMap<>();
            pickUp.put("Address", address);
            Map<String, Object> trip = new LinkedHashMap<>();
            trip.put("DispatchBookingID", dispatchBookingId);
            trip.put("DispatchSystemID", dispatchSystemId);
            trip.put("PickUpAddress", pickUp);
            Map<String, Object> driver = new LinkedHashMap<>();
            driver.put("DriverNumber", driverNumber);
            driver.put("DisplayName", displayName);
            Map<String, Object> vehicle = new LinkedHashMap<>();
            vehicle.put("CarType", carType);
            vehicle.put("CarRegoNumber", carRego);
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("TripInfo", trip);
            json.put("DriverInfo", driver);
            json.put("VehicleInfo", vehicle);
            return json;
        }
    }
}
