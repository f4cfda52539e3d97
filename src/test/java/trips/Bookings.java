/*
 * Creates a booking by posting JSON to the Backend's Booking/ endpoint with the user's basic-auth
 * credentials. It then finds the new booking's id in backend.booking and moves it to the requested
 * status through moveTo.
 */
package trips;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubs.backend.Backend;
import stubs.backend.BookingEndpoints;

/**
 * Bookings a passenger has made, through the booking stand-in's own API (as the app's create
 * request reaches it), then moved to a dispatch status.
 */
public final class Bookings {

    private Bookings() {
    }

    /** Books a trip between two suburbs for the passenger, paid with the card, and moves it to the status; its id. */
    public static long book(Backend backend, Backend.User user, String time, String from, String to, String cardId, int status) throws IOException {
        // Values are inserted into the JSON unescaped, so time, suburbs and card id must not
        // contain quotes. FleetID is fixed at 7.
        String json = "{\"TimeMode\":\"SpecificTime\",\"Time\":\"" + time + "\",\"PaymentCardId\":\"" + cardId + "\",\"FleetID\":7,\"Locations\":["
                + location("Pickup", "1", "George St", from, -33.86) + "," + location("DropOff", "2", "King St", to, -33.90) + "]}";
        OkHttpClient client = new OkHttpClient();
        try (Response made = client.newCall(new Request.Builder().url(backend.baseUrl() + "Booking/")
                .header("Authorization", Credentials.basic(user.email, user.password))
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute()) {
            // A non-success response stops here with the HTTP code, before any status change.
            if (!made.isSuccessful()) {
                throw new IOException("Booking refused: " + made.code());
            }
        }
        // The id is the last key in the bookings map's iteration order, read under the map owner's
        // lock, and it stays 0 if the map is empty.
        long id = 0;
        synchronized (backend.booking) {
            for (long each : backend.booking.bookings.keySet()) {
                id = each;
            }
        }
        // COMPLETED is reached by way of ACCEPTED first, and every other status is set directly.
        if (status == BookingEndpoints.COMPLETED) {
            backend.booking.moveTo(id, BookingEndpoints.ACCEPTED);
        }
        backend.booking.moveTo(id, status);
        return id;
    }

    /**
     * Builds one location object: the latitude is passed in, -33.86 for pickup and -33.90 for
     * drop-off, and the longitude is fixed at 151.2.
     */
    private static String location(String type, String number, String street, String suburb, double latitude) {
        return "{\"LocationType\":\"" + type + "\",\"Address\":{\"Number\":\"" + number + "\",\"Street\":{\"Name\":\"" + street
                + "\"},\"Suburb\":{\"Name\":\"" + suburb + "\"},\"Geopoint\":{\"Latitude\":" + latitude + ",\"Longitude\":151.2}}}";
    }
}
