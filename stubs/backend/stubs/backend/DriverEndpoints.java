package stubs.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The backend stand-in's preferred-driver endpoints (list, add by ID or by booking, replace as
 * remove then add, remove, notes, the status of a booking's preferred-driver request, a driver's
 * details), answered from the state they keep: the fleets' drivers and each passenger's preferred
 * drivers. A passenger may keep at most {@link #limitPerCity} preferred drivers in one city.
 */
public final class DriverEndpoints implements Backend.Endpoints {
    private final Backend backend;

    /** The drivers the fleets employ, by dispatch driver number (the ID a passenger types). */
    public final Map<String, Driver> drivers = new LinkedHashMap<>();

    /** Each passenger's preferred drivers, in the order they were added, by e-mail. */
    public final Map<String, List<Preferred>> preferred = new HashMap<>();

    /** The drivers each passenger chose not to keep after a trip (dispatch numbers), by e-mail. */
    public final Map<String, List<String>> declined = new HashMap<>();

    /** The driver (dispatch number) who drove each booking, by booking id. */
    public final Map<String, String> bookingDrivers = new HashMap<>();

    /** Where each booking's request to a preferred driver stands (REQUESTED, ACCEPTED ...), by booking id. */
    public final Map<String, String> preferredRequests = new HashMap<>();

    public volatile int limitPerCity = 5;

    private static final Set<String> PASSENGER_POSTS = Set.of(
            "passenger/add-preferred-driver-by-driver-id", "passenger/add-preferred-driver-by-booking-id",
            "passenger/add-nonpreferred-driver-by-booking-id", "passenger/remove-preferred-driver",
            "passenger/add-note-to-preferred-driver", "passenger/preferred-driver-status");

    private long nextPreferredId = 1;

    DriverEndpoints(Backend backend) {
        this.backend = backend;
    }

    /** A driver of a fleet. */
    public static final class Driver {
        public final String driverId;
        public final String dispatchNumber;
        public final String name;
        public final String city;
        public final String state;
        public final int fleetId;
        public String imageUrl = "";
        public String rating = "5";

        public Driver(String driverId, String dispatchNumber, String name, String city, String state, int fleetId) {
            this.driverId = driverId;
            this.dispatchNumber = dispatchNumber;
            this.name = name;
            this.city = city;
            this.state = state;
            this.fleetId = fleetId;
        }
    }

    /** A driver a passenger keeps, with the passenger's note on them. */
    public static final class Preferred {
        public final long id;
        public final Driver driver;
        public String note = "";
        public final String bookingId;

        Preferred(long id, Driver driver, String bookingId) {
            this.id = id;
            this.driver = driver;
            this.bookingId = bookingId;
        }
    }

    /** Adds a driver to a fleet and returns it. */
    public synchronized Driver addDriver(String driverId, String dispatchNumber, String name, String city, String state, int fleetId) {
        Driver driver = new Driver(driverId, dispatchNumber, name, city, state, fleetId);
        drivers.put(dispatchNumber, driver);
        return driver;
    }

    /** Makes a fleet's driver (by dispatch number) one of the passenger's preferred drivers. */
    public synchronized Preferred keep(String email, String dispatchNumber) {
        Preferred kept = new Preferred(nextPreferredId++, drivers.get(dispatchNumber), null);
        preferredOf(email).add(kept);
        return kept;
    }

    /** The passenger's preferred drivers (empty when none). */
    public synchronized List<Preferred> preferredOf(String email) {
        return preferred.computeIfAbsent(email.toLowerCase(), key -> new ArrayList<>());
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        boolean get = "GET".equals(method);
        boolean post = "POST".equals(method);
        if (get && "2/drivers/details".equalsIgnoreCase(path)) {
            details(exchange, query.get("dispatchDriverLoginId"), query.get("fleetId"));
            return true;
        }
        if (!(get && "Passenger/preferred-drivers".equalsIgnoreCase(path)) && !(post && PASSENGER_POSTS.contains(path.toLowerCase()))) {
            return false;
        }
        Backend.User user = backend.signedIn(exchange);
        if (user == null) {
            Backend.reply(exchange, 401, Backend.GSON.toJson(Backend.error("Not signed in")));
            return true;
        }
        JsonObject body = post ? Backend.bodyOf(exchange) : new JsonObject();
        Map<String, Object> answer;
        synchronized (this) {
            List<Preferred> list = preferredOf(user.email);
            switch (path.toLowerCase()) {
                case "passenger/preferred-drivers":
                    answer = listOf(list);
                    break;
                case "passenger/add-preferred-driver-by-driver-id":
                    answer = add(list, byDriverId(string(body, "driver_id")), null);
                    break;
                case "passenger/add-preferred-driver-by-booking-id": {
                    String bookingId = string(body, "booking_id");
                    answer = add(list, drivers.get(bookingDrivers.get(bookingId)), bookingId);
                    if ("OK".equals(answer.get("status"))) {
                        answer.put("preferred_drivers", answer.get("drivers"));
                    }
                    break;
                }
                case "passenger/add-nonpreferred-driver-by-booking-id": {
                    Driver driver = drivers.get(bookingDrivers.get(string(body, "booking_id")));
                    if (driver == null) {
                        answer = failure("No driver for this booking");
                    } else {
                        declined.computeIfAbsent(user.email.toLowerCase(), key -> new ArrayList<>()).add(driver.dispatchNumber);
                        answer = listOf(list);
                    }
                    break;
                }
                case "passenger/remove-preferred-driver": {
                    Preferred kept = find(list, string(body, "driver_number"));
                    if (kept == null) {
                        answer = failure("Not a preferred driver");
                    } else {
                        list.remove(kept);
                        answer = listOf(list);
                    }
                    break;
                }
                case "passenger/add-note-to-preferred-driver": {
                    Preferred kept = find(list, string(body, "dispatch_driver_number"));
                    if (kept == null) {
                        answer = failure("Not a preferred driver");
                    } else {
                        kept.note = body.has("notes") && !body.get("notes").isJsonNull() ? body.get("notes").getAsString() : "";
                        answer = ok();
                        answer.put("drivers", kept.note);
                    }
                    break;
                }
                case "passenger/preferred-driver-status": {
                    String bookingId = string(body, "driver_id");
                    String status = preferredRequests.get(bookingId);
                    if (status == null) {
                        answer = failure("No preferred driver request for this booking");
                    } else {
                        Map<String, Object> driverStatus = new LinkedHashMap<>();
                        driverStatus.put("id", bookingId);
                        driverStatus.put("booking_id", Long.valueOf(bookingId));
                        driverStatus.put("dispatch_driver_number", bookingDrivers.get(bookingId));
                        driverStatus.put("preferred_status", status);
                        driverStatus.put("preferred_status_time_stamp_utc", "");
                        driverStatus.put("state_change_by_function", "");
                        answer = ok();
                        answer.put("driver_status", driverStatus);
                    }
                    break;
                }
                default:
                    throw new IllegalStateException(path);
            }
        }
        Backend.reply(exchange, 200, Backend.GSON.toJson(answer));
        return true;
    }

    /** Adds the driver unless already kept; refuses one more in a city that is at the limit. */
    private Map<String, Object> add(List<Preferred> list, Driver driver, String bookingId) {
        if (driver == null) {
            return failure("Driver not found");
        }
        if (find(list, driver.dispatchNumber) == null) {
            int inCity = 0;
            for (Preferred kept : list) {
                if (kept.driver.city.equalsIgnoreCase(driver.city)) {
                    inCity++;
                }
            }
            if (inCity >= limitPerCity) {
                return failure("You already have the maximum number of preferred drivers in " + driver.city);
            }
            list.add(new Preferred(nextPreferredId++, driver, bookingId));
        }
        return listOf(list);
    }

    private synchronized void details(HttpExchange exchange, String loginId, String fleetId) throws IOException {
        Driver found = null;
        Driver driver = loginId == null ? null : drivers.get(loginId);
        if (driver != null && (fleetId == null || fleetId.isEmpty() || fleetId.equals(String.valueOf(driver.fleetId)))) {
            found = driver;
        }
        if (found == null) {
            Backend.reply(exchange, 404, Backend.GSON.toJson(Backend.v2Error("No driver with this ID")));
            return;
        }
        Backend.User user = backend.signedIn(exchange);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("DriverId", found.driverId);
        json.put("DisplayName", found.name);
        json.put("ImageUrl", found.imageUrl);
        json.put("DriverCity", found.city);
        json.put("DispatchDriverNumber", found.dispatchNumber);
        json.put("isPreferred", user != null && find(preferredOf(user.email), found.dispatchNumber) != null);
        json.put("Status", "Active");
        Backend.reply(exchange, 200, Backend.GSON.toJson(Backend.v2(json)));
    }

    private Driver byDriverId(String driverId) {
        for (Driver driver : drivers.values()) {
            if (driver.driverId.equals(driverId)) {
                return driver;
            }
        }
        return null;
    }

    private static Preferred find(List<Preferred> list, String dispatchNumber) {
        for (Preferred kept : list) {
            if (kept.driver.dispatchNumber.equals(dispatchNumber)) {
                return kept;
            }
        }
        return null;
    }

    private static String string(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    private static Map<String, Object> ok() {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "OK");
        answer.put("message", "");
        return answer;
    }

    private static Map<String, Object> failure(String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "Error");
        answer.put("message", message);
        return answer;
    }

    /** The passenger's preferred drivers as the app's DriverDetails read them. */
    private static Map<String, Object> listOf(List<Preferred> list) {
        List<Map<String, Object>> json = new ArrayList<>();
        for (Preferred kept : list) {
            Map<String, Object> driver = new LinkedHashMap<>();
            driver.put("preferred_driver_id", String.valueOf(kept.id));
            driver.put("preferred_driver_note", kept.note);
            driver.put("dispatch_system_id", "1");
            driver.put("dispatch_fleet_id", String.valueOf(kept.driver.fleetId));
            driver.put("master_fleet_id", String.valueOf(kept.driver.fleetId));
            driver.put("dispatch_driver_number", kept.driver.dispatchNumber);
            driver.put("driver_state", kept.driver.state);
            driver.put("driver_city", kept.driver.city);
            driver.put("driver_name", kept.driver.name);
            driver.put("driver_profile_image_url", kept.driver.imageUrl);
            driver.put("rating", kept.driver.rating);
            driver.put("booking_id", kept.bookingId);
            json.add(driver);
        }
        Map<String, Object> answer = ok();
        answer.put("drivers", json);
        return answer;
    }
}
