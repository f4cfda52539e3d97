/*
 * Follows a booking made for now through the dispatch and tracking screens against one local test
 * Backend shared by the class. Each test creates the booking directly on the backend with book,
 * and builds a screen from the intent intentFor makes, as the home screen would. It then moves the
 * booking's status on the backend and lets the screen's polling catch up with runUntil. Screens
 * started for a result get that result delivered by hand. Each test checks the backend's record,
 * which changes in place, and the REASON the closing screen hands home.
 */
package com.landavo.base.v5.activity.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landavo.api.global.DispatchStatus;
import com.landavo.api.global.TimeMode;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.BccLocation;
import com.landavo.base.v5.activity.core.CabsApplication;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.activity.booking.homescreen.HomeFragment;
import com.landavo.base.v5.activity.illustration.IllustrationActivity;
import com.landavo.base.v5.activity.survey.CancelledSurveyActivity;
import com.landavo.base.v5.chastel.DriverNotesActivity;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.GregorianCalendar;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;

import app.booking.ExtraKeys;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import stubs.backend.Backend;
import stubs.backend.BookingEndpoints;
import trips.AppSettings;

/**
 * Following a booking made for now: the dispatch screen polls its status on the backend stand-in
 * until a car has it, the tracking screen follows it to the end of the trip, and cancelling (or,
 * after pickup, reporting a wrong pickup) ends it on the backend; after a cancel home opens the survey.
 * On a 1080x1920 screen the dispatch screen shows the booking, its status, notes and
 * payment one under the other, and each control is tapped where a passenger's finger goes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CabsApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class FollowBookingTest {

    /**
     * Shared by every test; each test books its own booking, so the records do not mix.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new Backend();
        // The app is pointed at this backend before any test builds a screen; stopBackend clears
        // that and closes the backend.
        AppSettings.pointAt(backend);
    }

    @AfterClass
    public static void stopBackend() {
        AppSettings.clear();
        backend.close();
    }

    @Test
    public void dispatchFollowsTheBookingToItsCarAndTheTripToItsEnd() {
        // The booking is added on the backend directly, so no app call is involved in making it.
        BookingEndpoints.Booking booked = book(BookingEndpoints.DISPATCHING);
        NewDispatchActivity dispatch = Robolectric.buildActivity(NewDispatchActivity.class,
                intentFor(NewDispatchActivity.class, booked, DispatchStatus.DISPATCHING)).setup().get();

        backend.booking.moveTo(booked.id, BookingEndpoints.ACCEPTED);
        ShadowActivity shadowDispatch = shadowOf(dispatch);
        Intent[] tracking = new Intent[1];
        // The array lets the lambda keep the intent it found; getNextStartedActivity consumes each
        // intent it returns, so the first non-null one is held on to.
        runUntil(() -> (tracking[0] = shadowDispatch.getNextStartedActivity()) != null, Duration.ofSeconds(60));

        assertNotNull("the dispatch screen hands an accepted booking to car tracking", tracking[0]);
        assertEquals(WhereIsMyCabWithConfirmedActivity.class.getName(), tracking[0].getComponent().getClassName());
        // The START_FROM extra set by intentFor is passed on from the dispatch screen into the
        // tracking screen's intent.
        assertEquals("tracking knows who started it", "HOME", tracking[0].getStringExtra("START_FROM"));

        WhereIsMyCabWithConfirmedActivity follow = Robolectric.buildActivity(WhereIsMyCabWithConfirmedActivity.class,
                tracking[0]).setup().get();
        // Completing the trip on the backend is what, once the screen polls, closes the tracking
        // screen.
        backend.booking.moveTo(booked.id, BookingEndpoints.COMPLETED);
        runUntil(follow::isFinishing, Duration.ofSeconds(30));

        assertTrue(follow.isFinishing());
        assertEquals("BOOKING_COMPLETED", reasonOf(follow));
    }

    /**
     * The dispatch screen lists the booking below its status: the passenger adds a note for the
     * driver (saved with the booking) and shares the trip.
     */
    @Test
    public void theDispatchScreenShowsTheBookingAndTakesANoteForTheDriver() {
        BookingEndpoints.Booking booked = book(BookingEndpoints.DISPATCHING);
        NewDispatchActivity dispatch = Robolectric.buildActivity(NewDispatchActivity.class,
                intentFor(NewDispatchActivity.class, booked, DispatchStatus.DISPATCHING)).setup().get();

        // The notes container opens DriverNotesActivity for a result; the test delivers that
        // result itself with the note text.
        tap(dispatch.getNotesBinding().bookingDetailsDriverNotesContainer);
        ShadowActivity.IntentForResult notes = shadowOf(dispatch).getNextStartedActivityForResult();
        assertEquals(DriverNotesActivity.class.getName(), notes.intent.getComponent().getClassName());
        shadowOf(dispatch).receiveResult(notes.intent, Activity.RESULT_OK,
                new Intent().putExtra(ExtraKeys.NOTES_TO_DRIVER.key, "At the side gate"));
        // booked is the backend's own record, so its notes change in place once the app has saved
        // them; the wait is up to 20 s.
        runUntil(() -> "At the side gate".equals(booked.notes), Duration.ofSeconds(20));
        assertEquals("At the side gate", booked.notes);
        assertEquals("At the side gate", dispatch.getNotesBinding().driverNoteText.getText().toString());

        tap(dispatch.getBookingBinding().shareTripDetails);
        Intent[] chooser = new Intent[1];
        runUntil(() -> {
            // Drains the started intents in order and keeps only a chooser; other intents the
            // screen starts are passed over. Rounds of runUntil repeat this until a chooser turns
            // up.
            for (Intent next; chooser[0] == null && (next = shadowOf(dispatch).getNextStartedActivity()) != null; ) {
                chooser[0] = Intent.ACTION_CHOOSER.equals(next.getAction()) ? next : null;
            }
            return chooser[0] != null;
        }, Duration.ofSeconds(20));
        assertNotNull("sharing opens the share sheet", chooser[0]);
    }

    @Test
    public void cancellingOnTheDispatchScreenCancelsTheBooking() {
        BookingEndpoints.Booking booked = book(BookingEndpoints.DISPATCHING);
        NewDispatchActivity dispatch = Robolectric.buildActivity(NewDispatchActivity.class,
                intentFor(NewDispatchActivity.class, booked, DispatchStatus.DISPATCHING)).setup().get();

        // Cancel first opens IllustrationActivity as a confirmation; only an OK result from it
        // goes on to cancel the booking.
        tap(dispatch.getBookingBinding().cancelBookingButton);
        ShadowActivity.IntentForResult confirm = shadowOf(dispatch).getNextStartedActivityForResult();
        assertEquals(IllustrationActivity.class.getName(), confirm.intent.getComponent().getClassName());
        shadowOf(dispatch).receiveResult(confirm.intent, Activity.RESULT_OK, new Intent());
        runUntil(dispatch::isFinishing, Duration.ofSeconds(30));

        assertEquals(BookingEndpoints.CANCELLED, booked.status);
        assertEquals("BOOKING_CANCELLED", reasonOf(dispatch));

        // Home, handed the screen's result, asks why: the survey the server holds for the cancelled booking.
        backend.surveys.put(BookingEndpoints.CANCELLED, new Backend.Survey(12).question(3, "Why did you cancel?", "Other"));
        // Robolectric has no map: home's camera moves are built by a factory of the test's own.
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(ICameraUpdateFactoryDelegate.class.getClassLoader(),
                new Class<?>[] {ICameraUpdateFactoryDelegate.class}, (proxy, method, args) -> ObjectWrapper.wrap(args)));
        CenteredHomeScreen home = Robolectric.buildActivity(CenteredHomeScreen.class).setup().get();
        // The dispatch screen's result intent is handed to the home fragment directly, under the
        // request code named WHHERE_IS_MY_CAB.
        home.getHomeFragment().onActivityResult(HomeFragment.ActivityRequest.WHHERE_IS_MY_CAB.getValue(),
                Activity.RESULT_OK, shadowOf(dispatch).getResultIntent());
        Intent[] survey = new Intent[1];
        runUntil(() -> (survey[0] = startedFrom(home, CancelledSurveyActivity.class)) != null, Duration.ofSeconds(20));
        assertNotNull("home opens the cancellation survey", survey[0]);
        // The survey receives the cancelled booking's id; 0 is the default if the extra is absent,
        // which would not match.
        assertEquals(booked.id, survey[0].getLongExtra("BOOKING_ID", 0));
    }

    @Test
    public void afterPickupTheTrackingScreenReportsAWrongPickup() {
        BookingEndpoints.Booking booked = book(BookingEndpoints.DISPATCHING);
        backend.booking.moveTo(booked.id, BookingEndpoints.ACCEPTED);
        // The booking is moved to picked up before the screen opens, so the action button acts on
        // a trip already under way.
        backend.booking.moveTo(booked.id, BookingEndpoints.PICKED_UP);
        WhereIsMyCabWithConfirmedActivity follow = Robolectric.buildActivity(WhereIsMyCabWithConfirmedActivity.class,
                intentFor(WhereIsMyCabWithConfirmedActivity.class, booked, DispatchStatus.PICKED_UP)).setup().get();

        // After pickup, this button reports a wrong pickup; the backend then flags the booking and
        // cancels it.
        tap(follow.getButtonBookingBinding().actionButton);
        runUntil(follow::isFinishing, Duration.ofSeconds(30));

        assertTrue(booked.wrongPickup);
        assertEquals(BookingEndpoints.CANCELLED, booked.status);
        assertEquals("BOOKING_WRONG_PICKUP", reasonOf(follow));
    }

    /**
     * The trip ends on the backend just as the passenger taps Cancel on the tracking screen: the
     * backend refuses the cancel, and the screen closes as the completed trip, not as cancelled.
     */
    @Test
    public void cancellingATripThatHasJustEndedClosesItAsCompleted() {
        BookingEndpoints.Booking booked = book(BookingEndpoints.DISPATCHING);
        backend.booking.moveTo(booked.id, BookingEndpoints.ACCEPTED);
        WhereIsMyCabWithConfirmedActivity follow = Robolectric.buildActivity(WhereIsMyCabWithConfirmedActivity.class,
                intentFor(WhereIsMyCabWithConfirmedActivity.class, booked, DispatchStatus.ACCEPTED)).setup().get();
        // The screen has heard the booking's status once: it shows the driver who has it.
        runUntil(() -> booked.driver.name.contentEquals(follow.getBookingBinding().driverNameText.getText()), Duration.ofSeconds(20));

        // The trip completes on the backend before the tap, so the cancel that follows meets a
        // booking that has already ended.
        backend.booking.moveTo(booked.id, BookingEndpoints.COMPLETED);
        tap(follow.getButtonBookingBinding().actionButton);
        runUntil(follow::isFinishing, Duration.ofSeconds(30));

        // The status stays COMPLETED, which shows the backend refused the cancel.
        assertEquals(BookingEndpoints.COMPLETED, booked.status);
        assertEquals("BOOKING_COMPLETED", reasonOf(follow));
    }

    @Test
    public void noCarForTheBookingOffersToBookItAgain() {
        BookingEndpoints.Booking booked = book(BookingEndpoints.DISPATCHING);
        backend.booking.moveTo(booked.id, BookingEndpoints.ACCEPTED);
        WhereIsMyCabWithConfirmedActivity follow = Robolectric.buildActivity(WhereIsMyCabWithConfirmedActivity.class,
                intentFor(WhereIsMyCabWithConfirmedActivity.class, booked, DispatchStatus.ACCEPTED)).setup().get();

        // No car takes the booking; the screen, on its next poll, opens NoJobActivity for a
        // result.
        backend.booking.moveTo(booked.id, BookingEndpoints.NO_JOB);
        ShadowActivity.IntentForResult[] noJob = new ShadowActivity.IntentForResult[1];
        runUntil(() -> (noJob[0] = shadowOf(follow).getNextStartedActivityForResult()) != null, Duration.ofSeconds(30));

        assertNotNull("a booking no car took opens the no-job screen", noJob[0]);
        assertEquals(NoJobActivity.class.getName(), noJob[0].intent.getComponent().getClassName());
        // Delivering the result finishes the screen right away, so the checks below need no
        // further idling.
        shadowOf(follow).receiveResult(noJob[0].intent, Activity.RESULT_OK,
                new Intent().putExtra("should_populate_existing_data", true));

        assertTrue(follow.isFinishing());
        assertEquals("NO_JOB", reasonOf(follow));
        // The booking handed back to home is the same one, as its id shows.
        BccBooking handedBack = Parcels.unwrap(shadowOf(follow).getResultIntent().getParcelableExtra("BOOKING"));
        assertEquals(booked.id, handedBack.bookingID);
    }

    @Test
    public void sharingTheTripSendsTheBackendsTrackingLink() {
        BookingEndpoints.Booking booked = book(BookingEndpoints.DISPATCHING);
        backend.booking.moveTo(booked.id, BookingEndpoints.ACCEPTED);
        WhereIsMyCabWithConfirmedActivity follow = Robolectric.buildActivity(WhereIsMyCabWithConfirmedActivity.class,
                intentFor(WhereIsMyCabWithConfirmedActivity.class, booked, DispatchStatus.ACCEPTED)).setup().get();

        tap(follow.getBookingBinding().shareTripDetails);
        Intent[] chooser = new Intent[1];
        runUntil(() -> (chooser[0] = shadowOf(follow).getNextStartedActivity()) != null, Duration.ofSeconds(30));

        assertNotNull("sharing opens the share sheet", chooser[0]);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        // The text sent through the share sheet holds the backend's tracking link, which ends in
        // the dispatch id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://track.example/trip/" + booked.dispatchId));
    }

    /** A booking for now, as the create endpoint keeps it: a pickup and a destination in Sydney. */
    private static BookingEndpoints.Booking book(int status) {
        // The JSON mirrors a create request: time mode, fleet, and a pickup and drop-off with
        // addresses and coordinates.
        JsonObject request = JsonParser.parseString("{\"TimeMode\":\"NextAvailable\",\"FleetID\":1,\"Locations\":["
                + "{\"LocationType\":\"Pickup\",\"Pax\":1,\"Address\":{\"Number\":\"1\",\"Street\":{\"Name\":\"George St\"},"
                + "\"Suburb\":{\"Name\":\"Sydney\"},\"Geopoint\":{\"Latitude\":-33.8688,\"Longitude\":151.2093}}},"
                + "{\"LocationType\":\"DropOff\",\"Address\":{\"Number\":\"2\",\"Street\":{\"Name\":\"Oxford St\"},"
                + "\"Suburb\":{\"Name\":\"Paddington\"},\"Geopoint\":{\"Latitude\":-33.8847,\"Longitude\":151.2265}}}]}")
                .getAsJsonObject();
        // Returns the backend's live record for the booking, which the tests read after the app
        // has acted on it.
        return backend.booking.add(null, request, status);
    }

    /** The screen's intent as the home screen starts it: the booking the create call answered with. */
    private static Intent intentFor(Class<? extends Activity> screen, BookingEndpoints.Booking booked, DispatchStatus status) {
        // Only the ids, status, time mode, pickup time and the two locations are filled in; the
        // screens are given nothing else.
        BccBooking booking = new BccBooking();
        booking.bookingID = booked.id;
        booking.dispatchBookingID = booked.dispatchId;
        booking.status = status;
        booking.timeMode = TimeMode.NEXT_AVAILABLE;
        booking.pickupTime = new GregorianCalendar();
        booking.puLocations.add(locationAt(true, "1", "George St", "Sydney"));
        booking.destLocations.add(locationAt(false, "2", "Oxford St", "Paddington"));
        Bundle extras = new Bundle();
        // The booking goes in wrapped by Parceler under "BOOKING", the key the no-job test later
        // unwraps from the result.
        extras.putParcelable("BOOKING", Parcels.wrap(booking));
        extras.putString("START_FROM", "HOME");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen);
        intent.putExtras(extras);
        return intent;
    }

    /**
     * Only the number and the ready-made short address are set: "1", "George St" and "Sydney" give
     * "1 George St, Sydney".
     */
    private static BccLocation locationAt(boolean pickup, String number, String street, String suburb) {
        BccLocation location = new BccLocation(pickup);
        BccAddress address = new BccAddress();
        address.number = number;
        address.shortAddress = number + " " + street + ", " + suburb;
        location.address = address;
        return location;
    }

    private static Intent startedFrom(Activity screen, Class<? extends Activity> started) {
        // Every intent looked at is consumed, including the skipped ones and those with no
        // component, such as implicit intents. It returns null once the queue is empty.
        for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && started.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    private static String reasonOf(Activity screen) {
        Intent result = shadowOf(screen).getResultIntent();
        // A screen that closes without a result intent fails here with the message, not later on a
        // null.
        assertNotNull("the screen closes with a result for the home screen", result);
        return result.getStringExtra("REASON");
    }

    /** Lets the main looper's delays pass, and the stand-in answer, until the condition holds. */
    private static void runUntil(BooleanSupplier condition, Duration limit) {
        // The limit is real time measured with nanoTime. Each round advances the looper clock 100
        // ms but sleeps only 5 ms, so a 60 s limit can pass up to about 1200 s of looper time.
        long end = System.nanoTime() + limit.toNanos();
        while (!condition.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt is kept on the thread and the wait ends early; the caller's
                // assertions then report the condition that was not met.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
