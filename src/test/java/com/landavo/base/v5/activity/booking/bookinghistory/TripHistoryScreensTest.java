/*
 * Runs the real Compose activities against a class-wide Backend. The booking and payment base URLs
 * are handed to the app through system properties set before the application starts. The test
 * books a completed and a cancelled trip and taps the completed trip's row in the history. It
 * builds the details activity from the very intent the history started, then taps Lost property
 * and inspects the intent that opens. Every wait goes through await, which drains the main looper
 * until a condition holds or about five seconds pass.
 */
package com.landavo.base.v5.activity.booking.bookinghistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.compose.ui.semantics.SemanticsNode;

import app.booking.ExtraKeys;

import com.cabs.R;
import com.landavo.api.ro.BccBookingSummary;
import com.landavo.base.v5.activity.appfeedback.AppFeedbackForm;
import com.landavo.base.v5.di.ApiModule;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.Backend;
import stubs.backend.BookingEndpoints;
import stubs.backend.PaymentEndpoints;
import trips.Bookings;
import trips.Composed;
import trips.SignedInApi;

/**
 * The drawer's trip history and a trip's details, screen to screen: the list shows the passenger's
 * trips from the server, the trip tapped opens its details with its driver and the card it was paid
 * with, and Lost property there opens the contact-us form about that trip; each tapped with a finger
 * (trips.Finger) on a 1080x1920 screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TripHistoryScreensTest {

    /**
     * Shared by the class; started before the application exists and closed after the last test.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Before the application exists, so the graph's services reach the stand-in.
        backend = new Backend();
        System.setProperty(ApiModule.BCC_BASE_URL_SETTING, backend.baseUrl());
        // Payment lookups use their own base URL, so both properties must be set for the card on
        // the details screen to come from this server.
        System.setProperty(ApiModule.MPS_BASE_URL_SETTING, backend.payment.mpsBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(ApiModule.BCC_BASE_URL_SETTING);
        // Both properties are cleared before the server closes, so no later class reaches the
        // address of a closed server.
        System.clearProperty(ApiModule.MPS_BASE_URL_SETTING);
        backend.close();
    }

    @Test
    public void theTripTappedInTheHistoryShowsItsDriverAndCard() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Backend.User pat = backend.addUser("pat@example.com", "secret", "Pat", "Lee", "0400000000");
        PaymentEndpoints.SavedCard card = backend.payment.addCard(pat.id, "VISA", "Work card", "4242", "12/29", true);
        long bookingId = Bookings.book(backend, pat, "2026-12-01T09:30:00", "Sydney", "Mascot", card.cardId, BookingEndpoints.COMPLETED);
        Bookings.book(backend, pat, "2026-12-03T18:00:00", "Newtown", "Central", card.cardId, BookingEndpoints.CANCELLED);
        SignedInApi.retrofit(context, backend, pat);
        // The booking URL is set again just before the screens are built, so the activities read
        // this server's address.
        System.setProperty(ApiModule.BCC_BASE_URL_SETTING, backend.baseUrl());

        BookingHistoryComposeActivity history = Robolectric.buildActivity(BookingHistoryComposeActivity.class).setup().get();
        // The completed trip's row becoming clickable is the sign that the list has loaded.
        await(() -> Composed.clickableWith(Composed.rootOf(history), "1 George St, Sydney") != null);
        // The cancelled trip is listed too, found by its drop-off address text.
        assertTrue(Composed.texts(Composed.rootOf(history)).contains("2 King St, Central"));
        // The same lookup is repeated so the tap lands on the node as it stands after loading. tap
        // sends touch events through the decor view rather than calling the click handler.
        tap(history.getWindow().getDecorView(), Composed.clickableWith(Composed.rootOf(history), "1 George St, Sydney"));
        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals(TripDetailsComposeActivity.class.getName(), opened.getComponent().getClassName());
        // The summary travels as a Serializable extra under BOOKING_SUMMARY. Its id picks the
        // completed booking, not the cancelled one.
        assertEquals(bookingId, ((BccBookingSummary) opened.getSerializableExtra(TripDetailsComposeActivity.BOOKING_SUMMARY)).bookingID);

        // Building the details activity from the captured intent gives it exactly the extras the
        // history sent.
        TripDetailsComposeActivity details = Robolectric.buildActivity(TripDetailsComposeActivity.class, opened).setup().get();
        // Driver and card come from separate loads, so the wait requires both texts before
        // anything is asserted.
        await(() -> Composed.texts(Composed.rootOf(details)).contains("Sam Driver") && Composed.texts(Composed.rootOf(details)).contains("Work card"));
        List<String> texts = Composed.texts(Composed.rootOf(details));
        assertTrue(texts.toString(), texts.contains("Sam Driver"));
        assertTrue(texts.toString(), texts.contains("Cab - TX1042"));
        assertTrue(texts.toString(), texts.contains("Work card"));
        // The button is found by the app's own string resource, so the lookup follows whatever
        // wording the resource holds.
        SemanticsNode lostProperty = Composed.clickableWith(Composed.rootOf(details), details.getString(R.string.lost_property));
        assertNotNull(texts.toString(), lostProperty);
        tap(details.getWindow().getDecorView(), lostProperty);
        // peek waits for the start without consuming the intent, which the next line then takes.
        await(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent feedback = shadowOf(details).getNextStartedActivity();
        assertEquals(AppFeedbackForm.class.getName(), feedback.getComponent().getClassName());
        assertEquals("Lost property", feedback.getStringExtra(ExtraKeys.ENQUIRY.key));
        // Unlike the details screen, the feedback form gets the trip wrapped by Parceler under
        // "SelectedTrip", so the extra is unwrapped before its id is compared.
        BccBookingSummary about = Parcels.unwrap(feedback.getParcelableExtra("SelectedTrip"));
        assertEquals(bookingId, about.bookingID);
    }

    /**
     * Polls up to 500 times, sleeping 10 ms and then draining the main looper, about five seconds
     * in all. It returns silently on timeout and leaves the assertions that follow to fail.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
