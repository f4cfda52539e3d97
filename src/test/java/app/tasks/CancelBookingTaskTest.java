/*
 * Runs CancelBookingTask against a local Backend that AppSettings points the legacy client at,
 * with a logged-in user stored in shared preferences. Each test first places a booking in a given
 * Backend state, then calls cancel(), which starts the task and pumps the main looper until the
 * listener reports. The checks cover both the parsed BookingStatus and the Backend's own record,
 * so a result that looks right but never reached the server still fails.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landavo.api.global.DispatchStatus;
import com.landavo.api.response.BookingStatus;
import com.landavo.api.ro.BccUser;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.Backend;
import stubs.backend.BookingEndpoints;
import trips.AppSettings;

/**
 * Cancelling a booking through the legacy booking client (CancelBookingTask, as the tracking screens
 * and the cancel link run it), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CancelBookingTaskTest {

    private Backend backend;
    private Backend.User ann;

    /**
     * Runs before every test, so each test gets a new Backend, a fresh user and fresh preferences.
     */
    @Before
    public void startBackend() throws Exception {
        backend = new Backend();
        AppSettings.pointAt(backend);
        ann = backend.addUser("ann@example.com", "secret1", "Ann", "Lee", "0400000000");
        BccUser user = new BccUser();
        user.username = "ann@example.com";
        user.password = "secret1";
        // The stored credentials match the Backend user, which lets the task's requests be signed
        // as that account.
        new SharedPreferencesHelper(RuntimeEnvironment.getApplication()).setLoggedInUser(user);
    }

    @After
    public void stopBackend() {
        // AppSettings is cleared before the Backend closes, so no later test reaches a closed
        // server.
        AppSettings.clear();
        backend.close();
    }

    /**
     * A next-available trip from George St to Bondi, with the field names the Backend's booking
     * endpoint reads.
     */
    private static JsonObject request() {
        return JsonParser.parseString("{\"TimeMode\":\"NextAvailable\",\"Locations\":["
                + "{\"LocationType\":\"Pickup\",\"Address\":{\"Number\":\"10\",\"Street\":{\"Name\":\"George St\"},"
                + "\"Suburb\":{\"Name\":\"Sydney\"},\"GeoPoint\":{\"Latitude\":-33.8688,\"Longitude\":151.2093}}},"
                + "{\"LocationType\":\"DropOff\",\"Address\":{\"Number\":\"1\",\"Street\":{\"Name\":\"Bondi Rd\"},"
                + "\"Suburb\":{\"Name\":\"Bondi\"},\"GeoPoint\":{\"Latitude\":-33.8915,\"Longitude\":151.2767}}}]}")
                .getAsJsonObject();
    }

    /**
     * Lists rather than single fields, so a listener that fired twice would show up as an extra
     * entry.
     */
    private static final class Outcome {
        final List<Object> results = new ArrayList<>();
        final List<Boolean> errors = new ArrayList<>();
        final List<String> messages = new ArrayList<>();
    }

    /**
     * Blocks for up to 500 rounds of 10 ms, about 5 s. If no result arrives in that time, results
     * stay empty and the caller's get(0) throws.
     */
    private Outcome cancel(long bookingId) throws InterruptedException {
        Outcome outcome = new Outcome();
        Context context = RuntimeEnvironment.getApplication();
        new CancelBookingTask(context, new BookingTaskListener() {
            @Override
            public void onError2(String message) {
                outcome.messages.add(message);
            }

            @Override
            public void onResult(Object bookingStatus, AsyncTaskType taskType, boolean withError) {
                // Checked inside the callback, so every result this listener receives must be
                // tagged CANCEL_BOOKING.
                assertEquals(AsyncTaskType.CANCEL_BOOKING, taskType);
                outcome.results.add(bookingStatus);
                outcome.errors.add(withError);
            }
        }).execute(bookingId);
        // Robolectric runs the task's main-thread callback only when the main looper is idled, so
        // the loop sleeps and idles in turn.
        for (int i = 0; i < 500 && outcome.results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return outcome;
    }

    @Test
    public void aBookingOnItsWayIsCancelled() throws Exception {
        // The booking is moved from DISPATCHING to ACCEPTED first, so the cancel acts on a booking
        // a driver holds.
        BookingEndpoints.Booking booking = backend.booking.add(ann, request(), BookingEndpoints.DISPATCHING);
        backend.booking.moveTo(booking.id, BookingEndpoints.ACCEPTED);
        // Confirms the booking starts on the active list, so the later isEmpty check proves the
        // cancel removed it.
        assertEquals(1, ann.activeBookings.size());

        Outcome outcome = cancel(booking.id);

        assertFalse(outcome.errors.get(0));
        BookingStatus status = (BookingStatus) outcome.results.get(0);
        assertEquals(DispatchStatus.CANCELLED, status.status);
        assertEquals("Cancelled", status.displayStatus);
        assertEquals(BookingEndpoints.CANCELLED, backend.booking.bookings.get(booking.id).status);
        assertTrue(ann.activeBookings.isEmpty());
    }

    @Test
    public void aFinishedBookingIsNotCancelledAgain() throws Exception {
        // Moved straight to COMPLETED, a state the cancel must refuse.
        BookingEndpoints.Booking booking = backend.booking.add(ann, request(), BookingEndpoints.DISPATCHING);
        backend.booking.moveTo(booking.id, BookingEndpoints.COMPLETED);

        Outcome outcome = cancel(booking.id);

        // A refused cancel still calls onResult, but with withError set and a NOT_DISPATCHED
        // status, and the Backend record stays COMPLETED.
        assertTrue(outcome.errors.get(0));
        assertEquals(DispatchStatus.NOT_DISPATCHED, ((BookingStatus) outcome.results.get(0)).status);
        assertEquals(BookingEndpoints.COMPLETED, backend.booking.bookings.get(booking.id).status);
    }
}
