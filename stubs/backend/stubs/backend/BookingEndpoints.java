package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend stand-in's booking endpoints (create, status, one booking in full, cancel, wrong
 * pickup, fare, discount code, vehicle conditions, driver details, car positions, share link,
 * driver notes), with the state they keep: every booking made, the suburbs' vehicle conditions,
 * the promo codes it honours and the drivers it dispatches. A booking moves through its dispatch
 * statuses when a test calls {@link #moveTo} or the stand-in's own clock ({@link #startClock})
 * steps it; its status is what the app polls, and a cancelled booking reads as cancelled.
 */
public final class BookingEndpoints implements Backend.Endpoints {

    /** Dispatch status ids, as the app's DispatchStatus numbers them. */
    public static final int NOT_DISPATCHED = 1, DISPATCHING = 2, ACCEPTED = 5, PICKED_UP = 6,
            COMPLETED = 7, CANCELLED = 8, NO_JOB = 9;

    private static final Map<Integer, String> STATUS_NAMES = new HashMap<>();

    static {
        STATUS_NAMES.put(NOT_DISPATCHED, "Not Dispatching");
        STATUS_NAMES.put(DISPATCHING, "Dispatching");
        STATUS_NAMES.put(ACCEPTED, "Accepted");
        STATUS_NAMES.put(PICKED_UP, "Picked Up");
        STATUS_NAMES.put(COMPLETED, "Completed");
        STATUS_NAMES.put(CANCELLED, "Cancelled");
        STATUS_NAMES.put(NO_JOB, "No Job");
    }

    /** The error code the app reads as a promo or Cabcharge card the booking can't use. */
    public static final int PROMO_CARD_ERROR = 20;

    /** The error code the app reads as a wheelchair taxi to be booked by phone (its WATS period). */
    public static final int WATS_ERROR = 22;

    private final Backend backend;

    /** Every booking made, by booking id, in the order they were made. */
    public final Map<Long, Booking> bookings = new LinkedHashMap<>();

    /** The vehicle conditions (the app's Condition ids) each suburb offers, by suburb id. */
    public final Map<Integer, List<Integer>> vehicleConditions = new HashMap<>();

    /** The promo codes the backend honours (upper case), with the dollars each takes off a fixed fare. */
    public final Map<String, Double> promoCodes = new HashMap<>();

    /** Whether fares can be paid in the app (cards); without it only metered estimates are given. */
    public volatile boolean paymentSystemAvailable = true;

    /** While set, a booking that asks for a wheelchair taxi is refused with WATS_ERROR: it is booked by phone. */
    public volatile boolean wheelchairsByPhoneOnly;

    /** The drivers the backend hands bookings to, in turn. */
    public final List<Driver> drivers = new ArrayList<>(Arrays.asList(
            new Driver("D1042", "Sam Driver", "TX1042", "https://img.example/d1042.png")));

    /** The metered fare: flagfall and dollars per kilometre; fixed fares add a tenth. */
    public volatile double flagfall = 4.20, perKilometre = 2.19;

    /**
     * The directions stand-in (maps/api/directions/json, Google's shape): a road is this much longer
     * than the straight line, and driven at this speed.
     */
    public volatile double routeDetour = 1.3, routeSpeedKmh = 40;

    private long nextBookingId = 1001;
    private ScheduledExecutorService clock;

    BookingEndpoints(Backend backend) {
        this.backend = backend;
    }

    /** A booking as the backend keeps it. */
    public static final class Booking {
        public final long id;
        public final long dispatchId;
        /** The passenger who made it, or null when the request carried no sign-in. */
        public final Backend.User user;
        /** The create request as the app sent it. */
        public final JsonObject request;
        public volatile int status;
        public volatile Driver driver;
        public volatile String notes;
        public volatile boolean wrongPickup;
        /** What Booking/ActiveSummary lists for it while it is not finished. */
        final Map<String, Object> summary = new LinkedHashMap<>();

        Booking(long id, Backend.User user, JsonObject request, int status) {
            this.id = id;
            this.dispatchId = 500000 + id;
            this.user = user;
            this.request = request;
            this.status = status;
        }

        public boolean isNextAvailable() {
            return "NextAvailable".equalsIgnoreCase(stringOf(request, "TimeMode"));
        }

        public boolean isFinished() {
            return status == COMPLETED || status == CANCELLED || status == NO_JOB;
        }

        /** The pickup location of the request, or null. */
        public JsonObject pickup() {
            for (JsonObject location : locations()) {
                if ("Pickup".equalsIgnoreCase(stringOf(location, "LocationType"))) {
                    return location;
                }
            }
            return null;
        }

        public List<JsonObject> locations() {
            List<JsonObject> result = new ArrayList<>();
            JsonElement locations = request.get("Locations");
            if (locations != null && locations.isJsonArray()) {
                for (JsonElement location : locations.getAsJsonArray()) {
                    result.add(location.getAsJsonObject());
                }
            }
            return result;
        }
    }

    /** A driver and the car they drive, where it is now. */
    public static final class Driver {
        public final String number;
        public final String name;
        public final String carNumber;
        public final String imageUrl;
        public volatile double latitude = -33.8688, longitude = 151.2093;

        public Driver(String number, String name, String carNumber, String imageUrl) {
            this.number = number;
            this.name = name;
            this.carNumber = carNumber;
            this.imageUrl = imageUrl;
        }
    }

    /**
     * Moves a booking to a dispatch status, as the dispatch system would; an accepted booking gets
     * the next driver (who drives to the pickup).
     */
    public synchronized void moveTo(long bookingId, int status) {
        Booking booking = bookings.get(bookingId);
        if (booking == null) {
            throw new IllegalArgumentException("No booking " + bookingId);
        }
        if (status == ACCEPTED && booking.driver == null && !drivers.isEmpty()) {
            booking.driver = drivers.get((int) (booking.id % drivers.size()));
            JsonObject pickup = booking.pickup();
            JsonObject point = pickup == null ? null : geopointOf(pickup);
            if (point != null) {
                booking.driver.latitude = point.get("Latitude").getAsDouble() + 0.005;
                booking.driver.longitude = point.get("Longitude").getAsDouble();
            }
        }
        booking.status = status;
        refreshSummary(booking);
    }

    /**
     * Starts the stand-in's own clock: every step, each booking for now that is not finished moves
     * on one dispatch status (dispatching, accepted, picked up, completed).
     */
    public synchronized void startClock(long stepMillis) {
        if (clock != null) {
            return;
        }
        clock = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "dispatch-clock");
            thread.setDaemon(true);
            return thread;
        });
        clock.scheduleAtFixedRate(this::step, stepMillis, stepMillis, TimeUnit.MILLISECONDS);
    }

    private synchronized void step() {
        for (Booking booking : bookings.values()) {
            if (booking.isFinished() || !booking.isNextAvailable()) {
                continue;
            }
            int next = booking.status == DISPATCHING ? ACCEPTED : booking.status == ACCEPTED ? PICKED_UP : COMPLETED;
            moveTo(booking.id, next);
        }
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        Matcher m;
        if ("POST".equals(method) && (path.equalsIgnoreCase("Booking/") || path.equalsIgnoreCase("Booking"))) {
            create(exchange);
        } else if ("GET".equals(method) && (m = match("Booking/Status/(\\d+)", path)) != null) {
            Booking booking = bookingOf(m);
            reply(exchange, booking == null ? 404 : 200, booking == null ? Backend.error("No such booking") : statusOf(booking));
        } else if ("GET".equals(method) && (m = match("Booking/Cancel/(\\d+)", path)) != null) {
            end(exchange, bookingOf(m), false);
        } else if ("GET".equals(method) && (m = match("Booking/wrongPickup/(\\d+)", path)) != null) {
            end(exchange, bookingOf(m), true);
        } else if ("GET".equals(method) && (m = match("Booking/(\\d+)/driver/details", path)) != null) {
            Booking booking = bookingOf(m);
            Driver driver = booking == null ? null : booking.driver;
            reply(exchange, driver == null ? 404 : 200, driver == null ? Backend.error("No driver yet") : driverOf(driver));
        } else if ("GET".equals(method) && (m = match("Booking/(\\d+)", path)) != null) {
            Booking booking = bookingOf(m);
            reply(exchange, booking == null ? 404 : 200, booking == null ? Backend.error("No such booking") : detailOf(booking));
        } else if ("GET".equals(method) && (m = match("Suburb/(\\d+)/vehicleConditions", path)) != null) {
            reply(exchange, 200, conditionsOf(Integer.parseInt(m.group(1))));
        } else if ("POST".equals(method) && path.equalsIgnoreCase("2/fare/GetFareV4")) {
            reply(exchange, 200, fareOf(Backend.bodyOf(exchange)));
        } else if ("POST".equals(method) && (m = match("2/fare/CheckDiscountCodeAvailableV2/(.+)", path)) != null) {
            checkPromo(exchange, m.group(1));
        } else if ("GET".equals(method) && (m = match("2/bookings/(\\d+)/shareTripReadOnlyLink", path)) != null) {
            Booking booking = bookingOf(m);
            Map<String, Object> link = new LinkedHashMap<>();
            link.put("Status", booking == null ? "NotFound" : "Ok");
            link.put("Result", booking == null ? null : "https://track.example/trip/" + booking.dispatchId);
            reply(exchange, booking == null ? 404 : 200, link);
        } else if ("POST".equals(method) && path.equalsIgnoreCase("2/Bookings/SendDriverNotes")) {
            JsonObject body = Backend.bodyOf(exchange);
            Booking booking = body.has("BookingId") ? bookings.get(body.get("BookingId").getAsLong()) : null;
            if (booking == null) {
                reply(exchange, 404, Backend.v2Error("No such booking"));
            } else {
                booking.notes = stringOf(body, "Notes");
                reply(exchange, 200, Backend.v2(null));
            }
        } else if ("GET".equals(method) && path.equalsIgnoreCase("maps/api/directions/json")) {
            reply(exchange, 200, directionsOf(query.get("origin"), query.get("destination")));
        } else if ("POST".equals(method) && path.equalsIgnoreCase("2/vehicle/geopoints")) {
            String carNumber = stringOf(Backend.bodyOf(exchange), "CarNumber");
            List<Map<String, Object>> points = new ArrayList<>();
            for (Booking booking : bookings.values()) {
                Driver driver = booking.driver;
                if (driver != null && driver.carNumber.equals(carNumber) && points.isEmpty()) {
                    points.add(point(driver.latitude, driver.longitude));
                }
            }
            reply(exchange, 200, points);
        } else {
            return false;
        }
        return true;
    }

    private void create(HttpExchange exchange) throws IOException {
        Backend.User user = backend.signedIn(exchange);
        JsonObject request = Backend.bodyOf(exchange);
        Booking booking;
        synchronized (this) {
            JsonObject pickup = null;
            boolean destination = false;
            for (JsonElement location : request.has("Locations") && request.get("Locations").isJsonArray()
                    ? request.getAsJsonArray("Locations") : new JsonArray()) {
                String type = stringOf(location.getAsJsonObject(), "LocationType");
                if ("Pickup".equalsIgnoreCase(type)) {
                    pickup = location.getAsJsonObject();
                } else if ("DropOff".equalsIgnoreCase(type)) {
                    destination = true;
                }
            }
            if (pickup == null || geopointOf(pickup) == null) {
                bookingError(exchange, "A pickup address is needed to book", 0);
                return;
            }
            // A booking made from the watch is sent with its pickup alone.
            destination |= "Watch".equalsIgnoreCase(stringOf(request, "BookingPreference"));
            if (!destination) {
                bookingError(exchange, "A destination is needed to book", 0);
                return;
            }
            if (wheelchairsByPhoneOnly && asksForWheelchair(request)) {
                bookingError(exchange, "Wheelchair taxis are booked by phone", WATS_ERROR);
                return;
            }
            boolean nextAvailable = "NextAvailable".equalsIgnoreCase(stringOf(request, "TimeMode"));
            booking = add(user, request, nextAvailable ? DISPATCHING : NOT_DISPATCHED);
        }
        Map<String, Object> created = statusOf(booking);
        // The older REST client reads both as required: the dispatch system the request named, and
        // the driver asked for ("" when none was).
        created.put("DispatchSystemID", request.has("DispatchSystemID") ? request.get("DispatchSystemID").getAsInt() : 0);
        created.putIfAbsent("RequestedDriverNumber", "");
        reply(exchange, 200, created);
    }

    /**
     * Keeps a new booking (the next id) for the passenger, in the given status, and lists it among their
     * active bookings. The create endpoint calls it; so do other areas whose trips become bookings (a
     * converted street hail). Set its driver afterwards and call {@link #moveTo} to move it on.
     */
    public synchronized Booking add(Backend.User user, JsonObject request, int status) {
        Booking booking = new Booking(nextBookingId++, user, request, status);
        bookings.put(booking.id, booking);
        if (user != null) {
            user.activeBookings.add(booking.summary);
        }
        refreshSummary(booking);
        return booking;
    }

    /** Cancels the booking, or ends it as a wrong pickup; a finished booking can't be ended again. */
    private void end(HttpExchange exchange, Booking booking, boolean wrongPickup) throws IOException {
        synchronized (this) {
            if (booking == null) {
                reply(exchange, 404, Backend.error("No such booking"));
                return;
            }
            if (booking.isFinished()) {
                reply(exchange, 409, Backend.error("The booking is already " + STATUS_NAMES.get(booking.status).toLowerCase(Locale.ROOT)));
                return;
            }
            booking.wrongPickup = wrongPickup;
            moveTo(booking.id, CANCELLED);
        }
        reply(exchange, 200, "OK");
    }

    public synchronized void refreshSummary(Booking booking) {
        Map<String, Object> summary = booking.summary;
        summary.put("BookingID", booking.id);
        summary.put("DispatchBookingID", booking.dispatchId);
        summary.put("Status", STATUS_NAMES.get(booking.status));
        summary.put("StatusID", booking.status);
        JsonObject pickup = booking.pickup();
        summary.put("PuAddress", pickup == null ? null : addressText(pickup.getAsJsonObject("Address")));
        List<JsonObject> locations = booking.locations();
        JsonObject last = locations.isEmpty() ? null : locations.get(locations.size() - 1);
        summary.put("DestAddress", last == null ? null : addressText(last.getAsJsonObject("Address")));
        summary.put("CarNumber", booking.driver == null ? null : booking.driver.carNumber);
        summary.put("PaymentCardId", stringOf(booking.request, "PaymentCardId"));
        if (booking.user != null && booking.isFinished()) {
            booking.user.activeBookings.remove(summary);
        }
    }

    /** The booking's status, in the shape of the app's BookingStatus. */
    public synchronized Map<String, Object> statusOf(Booking booking) {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("BookingID", booking.id);
        status.put("DispatchBookingID", booking.dispatchId);
        status.put("Status", STATUS_NAMES.get(booking.status));
        status.put("StatusID", booking.status);
        JsonObject pickup = booking.pickup();
        status.put("PickUpGeoPoint", pickup == null ? null : geopointOf(pickup));
        if (booking.driver != null) {
            status.put("CarNumber", booking.driver.carNumber);
            status.put("DriverNumber", booking.driver.number);
            status.put("VehicleGeoPoint", point(booking.driver.latitude, booking.driver.longitude));
        }
        status.put("FleetID", intOf(booking.request, "FleetID"));
        status.put("IsTSS", booking.request.has("IsTSS") && booking.request.get("IsTSS").getAsBoolean());
        status.put("RequestedDriverNumber", stringOf(booking.request, "RequestedDriverNumber"));
        return status;
    }

    /** The whole booking, in the shape the app's booking reader takes. */
    private synchronized Map<String, Object> detailOf(Booking booking) {
        Map<String, Object> detail = new LinkedHashMap<>(statusOf(booking));
        detail.put("RequestedCarNumber", booking.driver == null ? null : booking.driver.carNumber);
        detail.put("TimeMode", stringOf(booking.request, "TimeMode"));
        detail.put("Time", utcOf(stringOf(booking.request, "Time")));
        detail.put("ContactName", stringOf(booking.request, "ContactName"));
        detail.put("ContactPhone", stringOf(booking.request, "ContactPhone"));
        detail.put("PaymentCardId", stringOf(booking.request, "PaymentCardId"));
        detail.put("FixedFareId", stringOf(booking.request, "FixedFareId"));
        detail.put("GoogleOdrdTripId", stringOf(booking.request, "GoogleOdrdTripId"));
        detail.put("Conditions", booking.request.get("Conditions"));
        List<Map<String, Object>> locations = new ArrayList<>();
        for (JsonObject location : booking.locations()) {
            Map<String, Object> read = new LinkedHashMap<>();
            read.put("LocationType", stringOf(location, "LocationType"));
            read.put("CustomerName", stringOf(location, "CustomerName"));
            read.put("CustomerPhone", stringOf(location, "CustomerPhone"));
            read.put("CustomerEmail", stringOf(location, "CustomerEmail"));
            read.put("Remark", "Pickup".equalsIgnoreCase(stringOf(location, "LocationType")) && booking.notes != null
                    ? booking.notes : stringOf(location, "Remark"));
            read.put("Pax", intOf(location, "Pax"));
            read.put("Address", addressOf(location.getAsJsonObject("Address"), intOf(booking.request, "FleetID")));
            locations.add(read);
        }
        detail.put("Locations", locations);
        return detail;
    }

    /** An address of the create request (its model's names) in the names the app's address reads. */
    private static Map<String, Object> addressOf(JsonObject address, Integer fleetId) {
        if (address == null) {
            return null;
        }
        Map<String, Object> read = new LinkedHashMap<>();
        read.put("AddressDbID", intOf(address, "AddressDbId"));
        read.put("GeoPoint", address.get("Geopoint"));
        read.put("Unit", stringOf(address, "Unit"));
        read.put("Number", stringOf(address, "Number"));
        read.put("Street", address.get("Street"));
        read.put("Designation", address.get("Designation"));
        read.put("Suburb", address.get("Suburb"));
        read.put("Place", address.get("Place"));
        read.put("FleetId", fleetId);
        return read;
    }

    private static String addressText(JsonObject address) {
        if (address == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        String number = stringOf(address, "Number");
        JsonObject street = address.has("Street") && address.get("Street").isJsonObject() ? address.getAsJsonObject("Street") : null;
        JsonObject suburb = address.has("Suburb") && address.get("Suburb").isJsonObject() ? address.getAsJsonObject("Suburb") : null;
        if (number != null) {
            text.append(number).append(' ');
        }
        if (street != null && stringOf(street, "Name") != null) {
            text.append(stringOf(street, "Name"));
        }
        if (suburb != null && stringOf(suburb, "Name") != null) {
            text.append(", ").append(stringOf(suburb, "Name"));
        }
        return text.toString().trim();
    }

    private static Map<String, Object> driverOf(Driver driver) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("DriverId", driver.number);
        json.put("DisplayName", driver.name);
        json.put("ImageUrl", driver.imageUrl);
        json.put("DispatchDriverNumber", driver.number);
        return json;
    }

    private synchronized List<Map<String, Object>> conditionsOf(int suburbId) {
        List<Map<String, Object>> conditions = new ArrayList<>();
        for (Integer id : vehicleConditions.getOrDefault(suburbId, new ArrayList<>())) {
            Map<String, Object> condition = new LinkedHashMap<>();
            condition.put("ID", id);
            conditions.add(condition);
        }
        return conditions;
    }

    /**
     * The fare for the trip through the request's locations: a metered range from the straight
     * distance, and (when payments are available) a fixed price per vehicle, less the promo code's
     * discount; an unknown promo code is reported in the discount code acceptance. Each estimate is
     * a quote for the request's pickup time (now when it names none), and its id says for when.
     */
    private synchronized Map<String, Object> fareOf(JsonObject request) {
        List<double[]> points = new ArrayList<>();
        if (request.has("Locations") && request.get("Locations").isJsonArray()) {
            for (JsonElement location : request.getAsJsonArray("Locations")) {
                JsonObject l = location.getAsJsonObject();
                points.add(new double[]{l.get("Latitude").getAsDouble(), l.get("Longitude").getAsDouble()});
            }
        }
        double metres = 0;
        for (int i = 1; i < points.size(); i++) {
            metres += distance(points.get(i - 1), points.get(i));
        }
        String code = stringOf(request, "PromoCode");
        Double discount = code == null ? null : promoCodes.get(code.toUpperCase(Locale.ROOT));
        String time = stringOf(request, "PickupTime");
        Map<String, Object> estimates = new LinkedHashMap<>();
        estimates.put("Sedan", estimate("Sedan", metres, 1.0, discount, time));
        estimates.put("Wagon", estimate("Wagon", metres, 1.1, discount, time));
        estimates.put("Maxi", estimate("Maxi", metres, 1.5, discount, time));
        estimates.put("WheelChair", estimate("WheelChair", metres, 1.0, discount, time));
        Map<String, Object> fare = new LinkedHashMap<>();
        fare.put("Id", "fare-" + points.size() + "-" + Math.round(metres));
        fare.put("IsPaymentSystemAvailable", paymentSystemAvailable);
        fare.put("Estimates", estimates);
        Map<String, Object> route = new LinkedHashMap<>();
        route.put("PolyLine", encodePolyline(points));
        route.put("DistanceInMeters", (int) Math.round(metres));
        fare.put("Route", route);
        if (code != null) {
            Map<String, Object> acceptance = new LinkedHashMap<>();
            acceptance.put("Success", discount != null);
            if (discount == null) {
                acceptance.put("Error", errorData("The promo code " + code + " is not valid", 1));
            }
            fare.put("DiscountCodeAcceptance", acceptance);
        }
        return fare;
    }

    private Map<String, Object> estimate(String kind, double metres, double factor, Double discount, String time) {
        double metered = (flagfall + perKilometre * metres / 1000) * factor;
        Map<String, Object> meteredFare = new LinkedHashMap<>();
        meteredFare.put("MinAmount", (int) Math.floor(metered));
        meteredFare.put("MaxAmount", (int) Math.ceil(metered * 1.25));
        Map<String, Object> estimate = new LinkedHashMap<>();
        estimate.put("Id", kind.toLowerCase(Locale.ROOT) + "-" + Math.round(metres) + (time == null ? "" : " at " + time));
        estimate.put("MeteredFare", meteredFare);
        if (paymentSystemAvailable) {
            double fixed = Math.round(metered * 1.1 * 100) / 100.0;
            Map<String, Object> fixedFare = new LinkedHashMap<>();
            if (discount != null) {
                double off = Math.min(discount, fixed);
                fixedFare.put("DiscountAmount", off);
                fixed = Math.round((fixed - off) * 100) / 100.0;
            }
            fixedFare.put("TotalAmount", fixed);
            estimate.put("FixedFare", fixedFare);
        }
        return estimate;
    }

    /** A known code answers its detail; any other is refused with the reason (HTTP 418, as the app reads it). */
    private void checkPromo(HttpExchange exchange, String code) throws IOException {
        boolean known;
        synchronized (this) {
            known = promoCodes.containsKey(code.toUpperCase(Locale.ROOT));
        }
        if (known) {
            Map<String, Object> promo = new LinkedHashMap<>();
            promo.put("Code", code.toUpperCase(Locale.ROOT));
            reply(exchange, 200, promo);
        } else {
            reply(exchange, 418, errorData("The promo code " + code + " is not valid", 1));
        }
    }

    private static Map<String, Object> errorData(String message, int errorId) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("Message", message);
        detail.put("ErrorId", errorId);
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("Detail", detail);
        return error;
    }

    /** Whether the request's conditions (the app's Condition ids) ask for one or two wheelchairs (3, 4). */
    private static boolean asksForWheelchair(JsonObject request) {
        for (JsonElement condition : request.has("Conditions") && request.get("Conditions").isJsonArray()
                ? request.getAsJsonArray("Conditions") : new JsonArray()) {
            int id = condition.getAsJsonObject().get("ID").getAsInt();
            if (id == 3 || id == 4) {
                return true;
            }
        }
        return false;
    }

    /** A create request the backend won't book: the app reads {"Error", "ErrorCode"} from the body. */
    private static void bookingError(HttpExchange exchange, String message, int errorCode) throws IOException {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("Error", message);
        error.put("ErrorCode", errorCode);
        reply(exchange, 400, error);
    }

    private Booking bookingOf(Matcher m) {
        synchronized (this) {
            return bookings.get(Long.parseLong(m.group(1)));
        }
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(path);
        return m.matches() ? m : null;
    }

    private static void reply(HttpExchange exchange, int code, Object json) throws IOException {
        Backend.reply(exchange, code, Backend.GSON.toJson(json));
    }

    private static JsonObject geopointOf(JsonObject location) {
        JsonElement address = location.get("Address");
        JsonElement point = address != null && address.isJsonObject() ? address.getAsJsonObject().get("Geopoint") : null;
        if (point == null && address != null && address.isJsonObject()) {
            // The older REST client's serializer spells it "GeoPoint".
            point = address.getAsJsonObject().get("GeoPoint");
        }
        return point != null && point.isJsonObject() ? point.getAsJsonObject() : null;
    }

    private static Map<String, Object> point(double latitude, double longitude) {
        Map<String, Object> point = new LinkedHashMap<>();
        point.put("Latitude", latitude);
        point.put("Longitude", longitude);
        return point;
    }

    static String stringOf(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Integer intOf(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsInt();
    }

    /** The request's local time ("yyyy-MM-dd'T'HH:mm:ss") as the UTC time the booking answers carry. */
    private static String utcOf(String localTime) {
        if (localTime == null) {
            return null;
        }
        try {
            java.util.Date time = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(localTime);
            java.text.SimpleDateFormat utc = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            utc.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
            return utc.format(time);
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    /** A directions answer in Google's shape: one route, one leg, straight from origin to destination. */
    private Map<String, Object> directionsOf(String origin, String destination) {
        Map<String, Object> answer = new LinkedHashMap<>();
        double[] from = latLngOf(origin), to = latLngOf(destination);
        if (from == null || to == null) {
            answer.put("status", "INVALID_REQUEST");
            answer.put("routes", new ArrayList<>());
            return answer;
        }
        double metres = distance(from, to) * routeDetour;
        Map<String, Object> leg = new LinkedHashMap<>();
        leg.put("distance", valueOf(Math.round(metres), String.format(Locale.ROOT, "%.1f km", metres / 1000)));
        long seconds = Math.round(metres / (routeSpeedKmh / 3.6));
        leg.put("duration", valueOf(seconds, (seconds + 59) / 60 + " mins"));
        leg.put("start_address", origin);
        leg.put("end_address", destination);
        leg.put("start_location", latLng(from));
        leg.put("end_location", latLng(to));
        Map<String, Object> route = new LinkedHashMap<>();
        route.put("summary", "Stand-in Rd");
        route.put("legs", Collections.singletonList(leg));
        route.put("overview_polyline", Collections.singletonMap("points", encodePolyline(Arrays.asList(from, to))));
        answer.put("status", "OK");
        answer.put("routes", Collections.singletonList(route));
        return answer;
    }

    private static double[] latLngOf(String text) {
        String[] parts = text == null ? new String[0] : text.split(",");
        try {
            return parts.length == 2 ? new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, Object> valueOf(long value, String text) {
        Map<String, Object> part = new LinkedHashMap<>();
        part.put("text", text);
        part.put("value", value);
        return part;
    }

    private static Map<String, Object> latLng(double[] point) {
        Map<String, Object> latLng = new LinkedHashMap<>();
        latLng.put("lat", point[0]);
        latLng.put("lng", point[1]);
        return latLng;
    }

    /** Great-circle distance in metres. */
    private static double distance(double[] a, double[] b) {
        double lat1 = Math.toRadians(a[0]), lat2 = Math.toRadians(b[0]);
        double dLat = lat2 - lat1, dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /** The points in the encoded polyline format that map SDKs decode. */
    private static String encodePolyline(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            encode(lat - lastLat, out);
            encode(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encode(long value, StringBuilder out) {
        value = value < 0 ? ~(value << 1) : value << 1;
        while (value >= 0x20) {
            out.append((char) ((0x20 | (value & 0x1f)) + 63));
            value >>= 5;
        }
        out.append((char) (value + 63));
    }
}
