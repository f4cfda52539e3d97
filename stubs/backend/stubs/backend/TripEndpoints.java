package stubs.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend stand-in's trip endpoints: the passenger's booking history, one booking in full and
 * its driver, the ratings, feedback and enquiries sent (kept, in order), and the terms and
 * conditions with who agreed to which.
 */
public final class TripEndpoints implements Backend.Endpoints {
    private static final Pattern BOOKING = Pattern.compile("Booking/(\\d+)");
    private static final Pattern BOOKING_DRIVER = Pattern.compile("Booking/(\\d+)/driver/details");

    private final Backend backend;

    /**
     * The passengers' past bookings, by e-mail, newest last. The booking stand-in's bookings are
     * not merged in yet, so a test adds the trips it lists here.
     */
    public final Map<String, List<Trip>> trips = new HashMap<>();

    /** Every rating sent (Service/SaveRating bodies), in order. */
    public final List<JsonObject> ratings = new ArrayList<>();

    /** Every contact-us enquiry sent (service/SubmitEnquiry bodies), in order. */
    public final List<JsonObject> enquiries = new ArrayList<>();

    /** Every comment sent through the older feedback form (Service/SaveFeedback), in order. */
    public final List<String> feedback = new ArrayList<>();

    /** The terms and conditions the passengers are asked to agree to. */
    public final List<Terms> terms = new ArrayList<>();

    /** The terms each passenger agreed to, by e-mail (the sign-up's agreement fills it). */
    public final Map<String, Set<Integer>> agreements = new HashMap<>();

    TripEndpoints(Backend backend) {
        this.backend = backend;
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        Matcher driver = BOOKING_DRIVER.matcher(path);
        Matcher booking = BOOKING.matcher(path);
        if ("GET".equals(method) && "Booking/HistorySummary".equalsIgnoreCase(path)) {
            Backend.User user = backend.signedIn(exchange);
            if (user == null) {
                Backend.reply(exchange, 401, Backend.GSON.toJson(Backend.error("Not signed in")));
                return true;
            }
            List<Object> summaries = new ArrayList<>();
            for (Trip trip : tripsOf(user)) {
                summaries.add(0, trip.summary());
            }
            Backend.reply(exchange, 200, Backend.GSON.toJson(summaries));
        } else if ("GET".equals(method) && (driver.matches() || booking.matches())) {
            Backend.User user = backend.signedIn(exchange);
            Trip trip = user == null ? null : tripOf(user, Long.parseLong(driver.matches() ? driver.group(1) : booking.group(1)));
            if (user == null) {
                Backend.reply(exchange, 401, Backend.GSON.toJson(Backend.error("Not signed in")));
            } else if (trip == null || (driver.matches() && trip.driverNumber == null)) {
                Backend.reply(exchange, 404, Backend.GSON.toJson(Backend.error("No such booking")));
            } else {
                Backend.reply(exchange, 200, Backend.GSON.toJson(driver.matches() ? trip.driver() : trip.booking()));
            }
        } else if ("POST".equals(method) && "Service/SaveRating".equalsIgnoreCase(path)) {
            JsonObject rating = Backend.bodyOf(exchange);
            Backend.User user = backend.signedIn(exchange);
            Trip trip = user == null || !rating.has("BookingID") ? null : tripOf(user, rating.get("BookingID").getAsLong());
            if (trip == null) {
                Backend.reply(exchange, 404, Backend.GSON.toJson(Backend.error("No such booking")));
                return true;
            }
            synchronized (this) {
                ratings.add(rating);
                trip.driverRating = rating.has("DriverRating") ? rating.get("DriverRating").getAsInt() : 0;
            }
            Backend.reply(exchange, 200, "\"OK\"");
        } else if ("POST".equals(method) && "Service/SaveFeedback".equalsIgnoreCase(path)) {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String comments = "";
            for (String pair : form.split("&")) {
                if (pair.startsWith("comments=")) {
                    comments = URLDecoder.decode(pair.substring("comments=".length()), StandardCharsets.UTF_8);
                }
            }
            synchronized (this) {
                feedback.add(comments);
            }
            Backend.reply(exchange, 200, "{}");
        } else if ("POST".equals(method) && "service/SubmitEnquiry".equalsIgnoreCase(path)) {
            JsonObject enquiry = Backend.bodyOf(exchange);
            if (!enquiry.has("Description") || enquiry.get("Description").getAsString().isBlank()) {
                Backend.reply(exchange, 400, Backend.GSON.toJson(Backend.error("The enquiry has no description")));
                return true;
            }
            synchronized (this) {
                enquiries.add(enquiry);
            }
            Backend.reply(exchange, 200, "{}");
        } else if ("GET".equals(method) && "User/tncAgreements".equalsIgnoreCase(path)) {
            Backend.User user = backend.signedIn(exchange);
            List<Object> list = new ArrayList<>();
            synchronized (this) {
                Set<Integer> agreed = user == null ? new HashSet<>() : agreements.getOrDefault(user.email, new HashSet<>());
                for (Terms each : terms) {
                    list.add(each.toJson(agreed.contains(each.id)));
                }
            }
            Backend.reply(exchange, 200, Backend.GSON.toJson(list));
        } else {
            return false;
        }
        return true;
    }

    /** Adds a finished trip to the passenger's history and returns it. */
    public synchronized Trip addTrip(Backend.User user, long bookingId, String status, int statusId, String pickup, String destination) {
        Trip trip = new Trip(bookingId, status, statusId, pickup, destination);
        trips.computeIfAbsent(user.email, email -> new ArrayList<>()).add(trip);
        return trip;
    }

    private synchronized List<Trip> tripsOf(Backend.User user) {
        return new ArrayList<>(trips.getOrDefault(user.email, new ArrayList<>()));
    }

    private synchronized Trip tripOf(Backend.User user, long bookingId) {
        for (Trip trip : trips.getOrDefault(user.email, new ArrayList<>())) {
            if (trip.bookingId == bookingId) {
                return trip;
            }
        }
        return null;
    }

    /** One past booking as the history and the trip details read it. */
    public static final class Trip {
        public final long bookingId;
        /** The dispatch status: its constant's name (the summaries) and its id (the full booking). */
        public final String status;
        public final int statusId;
        public final String pickup;
        public final String destination;
        public long pickupTime = System.currentTimeMillis();
        public String carNumber = "";
        /** The fare in cents. */
        public int total;
        public String paymentCardId = "";
        public int fleetId = 1;
        public String driverNumber;
        public String driverName;
        public String driverImageUrl;
        /** The rating the passenger gave the driver; 0 until rated. */
        public int driverRating;

        Trip(long bookingId, String status, int statusId, String pickup, String destination) {
            this.bookingId = bookingId;
            this.status = status;
            this.statusId = statusId;
            this.pickup = pickup;
            this.destination = destination;
        }

        /** Sets who drove, in which car. */
        public Trip drivenBy(String driverNumber, String driverName, String carNumber) {
            this.driverNumber = driverNumber;
            this.driverName = driverName;
            this.carNumber = carNumber;
            return this;
        }

        /** Sets the fare and the card it was paid with. */
        public Trip paid(int totalCents, String cardId) {
            this.total = totalCents;
            this.paymentCardId = cardId;
            return this;
        }

        /** A booking summary, with the pickup time as the history's local time string. */
        synchronized Map<String, Object> summary() {
            Calendar time = new GregorianCalendar();
            time.setTimeInMillis(pickupTime);
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("BookingID", bookingId);
            json.put("DispatchBookingID", bookingId);
            json.put("Status", displayStatus());
            json.put("StatusID", status);
            json.put("PickUpTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(time.getTime()));
            json.put("PuAddress", pickup);
            json.put("DestAddress", destination);
            json.put("CarNumber", carNumber);
            json.put("Total", total);
            json.put("PaymentCardId", paymentCardId);
            return json;
        }

        /** The booking in full, as Booking/{id}?full=true gives it. */
        synchronized Map<String, Object> booking() {
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("BookingID", bookingId);
            json.put("DispatchBookingID", bookingId);
            json.put("Status", displayStatus());
            json.put("StatusID", statusId);
            json.put("Time", utc.format(new Date(pickupTime)));
            json.put("DriverNumber", driverNumber);
            json.put("DriverRating", driverRating);
            json.put("PaymentCardId", paymentCardId);
            json.put("FleetID", fleetId);
            List<Object> locations = new ArrayList<>();
            locations.add(location("Pickup", pickup));
            locations.add(location("DropOff", destination));
            json.put("Locations", locations);
            return json;
        }

        synchronized Map<String, Object> driver() {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("DriverId", driverNumber);
            json.put("DisplayName", driverName);
            json.put("ImageUrl", driverImageUrl);
            json.put("DispatchDriverNumber", driverNumber);
            return json;
        }

        private Map<String, Object> location(String type, String remark) {
            Map<String, Object> address = new LinkedHashMap<>();
            address.put("FleetId", fleetId);
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("LocationType", type);
            json.put("Address", address);
            json.put("Remark", remark);
            return json;
        }

        private String displayStatus() {
            String lower = status.toLowerCase(Locale.ENGLISH).replace('_', ' ');
            return Character.toUpperCase(lower.charAt(0)) + lower.substring(1);
        }
    }

    /** One set of terms and conditions. */
    public static final class Terms {
        public final int id;
        public final String description;
        public final String url;

        public Terms(int id, String description, String url) {
            this.id = id;
            this.description = description;
            this.url = url;
        }

        Map<String, Object> toJson(boolean agreed) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("TncId", id);
            json.put("TncDescription", description);
            json.put("TncUrl", url);
            json.put("Agreed", agreed);
            return json;
        }
    }
}
