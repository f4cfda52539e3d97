/*
 * Starts the launcher Splash activity under Robolectric and advances the main looper until Splash
 * either shows its sign-in panel or starts the home screen. One Backend is opened for the whole
 * class, and AppSettings points the app at it before any test builds the application. Each test
 * resets the BookingState singleton and gives the phone location permission with location switched
 * on. Tests that need a session store it before the activity is built.
 */
package com.landavo.base.v5.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.cabs.R;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.activity.core.CabsApplication;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import booking.state.BookingState;
import stubs.backend.Backend;
import trips.AppSettings;

/**
 * The program's start as the phone runs it: the application the manifest names comes up, the
 * launcher Splash opens and moves on by itself: to the sign-in panel with nobody signed in, to the
 * home screen with a kept session (on a 1080x1920 screen).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SplashStartTest {

    /**
     * Static and shared by all tests, so its request log keeps growing across them; the tests only
     * check that a request is present, never how many there are.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Before the application exists, so the graph's services reach the stand-in.
        backend = new Backend();
        AppSettings.pointAt(backend);
    }

    @AfterClass
    public static void stopBackend() {
        // Cleared before closing, so the setting no longer names this Backend once it is shut.
        AppSettings.clear();
        backend.close();
    }

    @Before
    public void phoneWithLocation() {
        // BookingState is a process-wide singleton, so a user left by an earlier test is dropped
        // here and each test starts with only what it stores itself.
        BookingState.INSTANCE.setUser(null);
        // The session store outlives an application in this JVM: no booking of an earlier test.
        BookingState.INSTANCE.setLastBookingId(-1L);
        Application application = RuntimeEnvironment.getApplication();
        // Granted up front on the application's shadow, so Splash finds location access already
        // allowed when it starts.
        shadowOf(application).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION");
        shadowOf((LocationManager) application.getSystemService(LocationManager.class)).setLocationEnabled(true);
    }

    @Test
    public void signedOutStartMovesOnToSignIn() {
        // The class's @Config names no application, so this checks that the manifest's application
        // class was the one created.
        assertTrue(RuntimeEnvironment.getApplication() instanceof CabsApplication);

        // setup() runs create, start, postCreate, resume and visible, so the layout and the
        // splash's pending delays exist before the panel is read.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        View loginPanel = splash.findViewById(R.id.login_panel);
        // The splash animation shows first, the panel hidden.
        assertEquals(View.GONE, loginPanel.getVisibility());

        runUntil(() -> loginPanel.getVisibility() == View.VISIBLE, Duration.ofSeconds(20));

        // Asserted again because runUntil returns without failing when its time runs out.
        assertEquals(View.VISIBLE, loginPanel.getVisibility());
    }

    @Test
    public void keptSessionMovesOnToHome() {
        keptSession();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // peek leaves the intent queued, so getNextStartedActivity below still receives it.
        runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, Duration.ofSeconds(20));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CenteredHomeScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("Splash", next.getStringExtra("comingFrom"));
        // Shows that the kept credentials were sent to the sign-in endpoint before home was
        // started.
        assertTrue(backend.requests.stream().anyMatch(request -> request.equalsIgnoreCase("POST 2/Users/signIn")));
    }

    @Test
    public void aLastBookingTheServerNoLongerKnowsStillMovesOnToHome() {
        keptSession();
        // The Backend was never given this booking id, so the lookup at start finds no such
        // booking.
        BookingState.INSTANCE.setLastBookingId(424242L);

        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, Duration.ofSeconds(20));

        assertTrue(backend.requests.contains("GET Booking/424242"));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CenteredHomeScreen.class.getName(), next.getComponent().getClassName());
        // No REASON extra: the unknown booking still opens home as a plain start.
        assertEquals(null, next.getStringExtra("REASON"));
    }

    /**
     * Adds a user to the Backend and saves a BccUserV2 that copies only the id, email, password
     * and first name of that user.
     */
    private static void keptSession() {
        Backend.User ann = backend.addUser("ann@example.com", "secret1", "Ann", "Lee", "0400000000");
        BccUserV2 user = new BccUserV2();
        user.userId = ann.id;
        user.contactEmail = ann.email;
        user.password = ann.password;
        user.firstName = ann.firstName;
        new SharedPreferencesHelper(RuntimeEnvironment.getApplication()).saveUser(user);
    }

    /** Lets the main looper's delays pass, and the stand-in answer, until the condition holds. */
    private static void runUntil(BooleanSupplier condition, Duration limit) {
        // The deadline uses System.nanoTime, so a change to the wall clock cannot stretch or cut
        // the wait.
        long end = System.nanoTime() + limit.toNanos();
        while (!condition.getAsBoolean() && System.nanoTime() < end) {
            // idleFor moves Robolectric's paused clock 100 ms ahead and runs whatever became due;
            // the short real sleep gives network threads time to post their replies.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting; the caller's assertions then
                // report whatever state was reached.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
