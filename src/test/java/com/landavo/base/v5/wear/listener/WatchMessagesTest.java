/*
 * Feeds MessageListenerService watch messages, both directly and through ShadowWearable's message
 * client, against a Backend with a signed-in passenger. It then waits for what the service sends
 * back to the watch or changes on the backend. Each step waits for its effect before the next one,
 * because later messages carry the booking ID that the first one created.
 */
package com.landavo.base.v5.wear.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.wearable.DataMap;
import com.landavo.base.v5.wear.ShadowWearable;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.hail.Passenger;
import stubs.backend.AddressEndpoints;
import stubs.backend.Backend;
import stubs.backend.BookingEndpoints;

/**
 * The watch asks the phone's listener service for a taxi where it stands, then for that booking's
 * status: the booking is made for the signed-in passenger and the watch is told to resync, then the
 * status comes back to it as the "/statusList" data item; the watch cancels it, and its
 * "/bookingList" request is answered with the passenger's trips, the cancelled one among them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowWearable.class, instrumentedPackages = "com.google.android.gms.wearable.Wearable")
public class WatchMessagesTest {

    /**
     * Idles the main looper before each check and sleeps 10 ms, for up to 1000 passes (about ten
     * seconds). It fails if the condition never becomes true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aWatchBooksWhereItStandsThenHearsTheBookingsStatus() throws Exception {
        // The shadow's state is static, so anything left by another test is cleared first.
        ShadowWearable.reset();
        try (Backend backend = new Backend()) {
            Passenger passenger = Passenger.signedIn(backend);
            synchronized (backend.address) {
                // The seeded address is at -33.8688,151.2093 and the watch asks at
                // -33.8688,151.2094, about 9 m apart. A lookup at the booking point finds George
                // St.
                backend.address.addresses.add(AddressEndpoints.address("10", "George St", "", 1, "Sydney", "2000", -33.8688, 151.2093));
            }
            // Robolectric builds the service and runs its onCreate.
            MessageListenerService service = Robolectric.buildService(MessageListenerService.class).create().get();

            // The query carries priority 1 and the watch's position as "latitude,longitude" in
            // detail.
            service.onMessageReceived(ShadowWearable.message("/createBooking?priority=1&detail=-33.8688,151.2094"));
            // The service sends the watch a resync once the booking is made, and that message is
            // the signal to go on.
            await(() -> ShadowWearable.messages.contains("/resync resyncAction"));

            BookingEndpoints.Booking booking;
            // Bookings are read under the lock on backend.booking, as the addresses were seeded
            // under the lock on backend.address above.
            synchronized (backend.booking) {
                assertEquals(1, backend.booking.bookings.size());
                booking = backend.booking.bookings.values().iterator().next();
            }
            assertEquals(passenger.user, booking.user);
            // The BookingPreference field marks the booking as made from the watch.
            assertEquals("Watch", booking.request.get("BookingPreference").getAsString());
            // The pickup street is the seeded one, which shows the watch's point was turned into
            // that address before booking.
            assertEquals("George St", booking.pickup().getAsJsonObject("Address").getAsJsonObject("Street").get("Name").getAsString());

            // The backend moves the booking to accepted before the watch asks, so the status reads
            // Accepted.
            backend.booking.moveTo(booking.id, BookingEndpoints.ACCEPTED);
            service.onMessageReceived(ShadowWearable.message("/statusList?detail=" + booking.id));
            // The status reaches the watch as a data item at "/statusList", not as a message.
            await(() -> ShadowWearable.dataItems.containsKey("/statusList"));

            DataMap status = ShadowWearable.dataItems.get("/statusList");
            assertEquals(booking.id, status.getLong("bookingID"));
            assertEquals(booking.dispatchId, status.getLong("dispatchBookingID"));
            assertEquals("Accepted", status.getString("displayStatus"));
            assertEquals(booking.driver.carNumber, status.getString("carNumber"));

            service.onMessageReceived(ShadowWearable.message("/cancelBooking?id=" + booking.id));
            // Waits on the backend's own record of the booking.
            await(() -> booking.status == BookingEndpoints.CANCELLED);
            // This request reaches the service only through a listener it added to the
            // MessageClient, unlike the direct onMessageReceived calls above.
            ShadowWearable.watchSends("/bookingList");
            await(() -> ShadowWearable.dataItems.containsKey("/bookingList"));

            // Trips in "/bookingList" are nested data maps keyed by dispatch ID as text.
            DataMap trip = ShadowWearable.dataItems.get("/bookingList").getDataMap(String.valueOf(booking.dispatchId));
            assertEquals(booking.id, trip.getLong("bookingID"));
            assertEquals(BookingEndpoints.CANCELLED, trip.getInt("status"));
        }
    }
}
