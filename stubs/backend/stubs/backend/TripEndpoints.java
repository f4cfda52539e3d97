package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * The backend stand-in's trip endpoints: the passenger's booking history (their finished bookings,
 * as the booking stand-in keeps them in backend.booking), the ratings, feedback and enquiries sent
 * (kept, in order), and the terms and conditions with who agreed to which. One booking in full and
 * its driver are the booking stand-in's to answer.
 */
public final class TripEndpoints implements Backend.Endpoints {
    private final Backend backend;

    /** Every rating sent (Service/SaveRating bodies), in order. */
    public final List<JsonObject> ratings = new ArrayList<>();

    /** The rating the passenger gave each booking's driver, by booking id. */
    public final Map<Long, Integer> driverRatings = new HashMap<>();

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
        if ("GET".equals(method) && "Booking/HistorySummary".equalsIgnoreCase(path)) {
            Backend.User user = backend.signedIn(exchange);
            if (user == null) {
                Backend.reply(exchange, 401, Backend.GSON.toJson(Backend.error("Not signed in")));
                return true;
            }
            List<Object> summaries = new ArrayList<>();
            for (BookingEndpoints.Booking booking : finishedBookingsOf(user)) {
                summaries.add(0, summaryOf(booking));
            }
            Backend.reply(exchange, 200, Backend.GSON.toJson(summaries));
        } else if ("POST".equals(method) && "Service/SaveRating".equalsIgnoreCase(path)) {
            JsonObject rating = Backend.bodyOf(exchange);
            Backend.User user = backend.signedIn(exchange);
            BookingEndpoints.Booking booking = user == null || !rating.has("BookingID") ? null : finishedBookingOf(user, rating.get("BookingID").getAsLong());
            int stars = rating.has("DriverRating") ? rating.get("DriverRating").getAsInt() : 0;
            if (booking == null) {
                Backend.reply(exchange, 404, Backend.GSON.toJson(Backend.error("No such trip")));
                return true;
            }
            if (stars < 1 || stars > 5) {
                Backend.reply(exchange, 400, Backend.GSON.toJson(Backend.error("A rating of one to five stars is needed")));
                return true;
            }
            synchronized (this) {
                ratings.add(rating);
                driverRatings.put(booking.id, stars);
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
        } else if ("PUT".equals(method) && "User/tncAgreements".equalsIgnoreCase(path)) {
            Backend.User user = backend.signedIn(exchange);
            if (user == null) {
                Backend.reply(exchange, 401, Backend.GSON.toJson(Backend.error("Not signed in")));
                return true;
            }
            JsonElement body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            synchronized (this) {
                Set<Integer> agreed = agreements.computeIfAbsent(user.email, key -> new HashSet<>());
                for (JsonElement each : body.isJsonArray() ? body.getAsJsonArray() : new JsonArray()) {
                    JsonObject agreement = each.getAsJsonObject();
                    int id = agreement.get("TncId").getAsInt();
                    if (!agreement.has("Agreed") || agreement.get("Agreed").getAsBoolean()) {
                        agreed.add(id);
                    } else {
                        agreed.remove(id);
                    }
                }
            }
            Backend.reply(exchange, 200, "{}");
        } else {
            return false;
        }
        return true;
    }

    /** The passenger's finished bookings (completed, cancelled or never dispatched), oldest first. */
    private List<BookingEndpoints.Booking> finishedBookingsOf(Backend.User user) {
        List<BookingEndpoints.Booking> finished = new ArrayList<>();
        synchronized (backend.booking) {
            for (BookingEndpoints.Booking booking : backend.booking.bookings.values()) {
                if (booking.user == user && booking.isFinished()) {
                    finished.add(booking);
                }
            }
        }
        return finished;
    }

    private BookingEndpoints.Booking finishedBookingOf(Backend.User user, long bookingId) {
        for (BookingEndpoints.Booking booking : finishedBookingsOf(user)) {
            if (booking.id == bookingId) {
                return booking;
            }
        }
        return null;
    }

    /**
     * A booking as the history lists it: its summary, with when it was for (the request's local
     * time, given in UTC as the app reads times).
     */
    private Map<String, Object> summaryOf(BookingEndpoints.Booking booking) {
        Map<String, Object> summary;
        synchronized (backend.booking) {
            summary = new LinkedHashMap<>(booking.summary);
        }
        summary.put("PickUpTime", utcOf(BookingEndpoints.stringOf(booking.request, "Time")));
        return summary;
    }

    private static String utcOf(String localTime) {
        if (localTime == null) {
            return null;
        }
        try {
            Date time = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(localTime);
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            utc.setTimeZone(TimeZone.getTimeZone("GMT"));
            return utc.format(time);
        } catch (ParseException e) {
            return null;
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
