/*
 * Runs SubsidySchemeActivity end to end against one Backend shared by the whole class, with
 * AppSettings pointing the app at it. Nodes are found through ScreenNodes and tapped at their
 * screen positions with trips.Finger. Each test saves the user to shared preferences before the
 * activity is built, then uses runUntil to wait for answers from the Backend. BookingState is an
 * app-wide singleton, so each test sets its subsidy flag up front and clearSubsidy resets it
 * afterwards.
 */
package com.landavo.base.v5.activity.user.update;

import static com.landavo.base.v5.activity.user.update.ScreenNodes.find;
import static com.landavo.base.v5.activity.user.update.ScreenNodes.root;
import static com.landavo.base.v5.activity.user.update.ScreenNodes.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.app.Activity;

import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.activity.core.CabsApplication;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

import org.junit.After;
import org.junit.AfterClass;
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
 * The taxi subsidy screen: switching subsidy on lists the passenger's schemes from the stand-in,
 * the scheme ticked is saved there, bookings use it, and the screen closes; each tapped with a finger
 * (trips.Finger) on a 1080x1920 screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CabsApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class SubsidySchemeScreenTest {

    /**
     * Static and never reset between tests, so each test adds a user with its own email.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new Backend();
        // The app is pointed at the Backend before any activity is built. stopBackend clears it
        // again after the last test.
        AppSettings.pointAt(backend);
    }

    @AfterClass
    public static void stopBackend() {
        AppSettings.clear();
        backend.close();
    }

    /** Bookings in later tests start without subsidy (the booking state outlives a test). */
    @After
    public void clearSubsidy() {
        BookingState.INSTANCE.setUseSubsidy(false);
        BookingState.INSTANCE.setSubsidySchemes(null);
    }

    @Test
    public void theSchemeTickedIsSavedAndUsedForBookings() {
        Backend.User ann = backend.addUser("ann@example.com", "Secret12!", "Ann", "Lee", "+61412345678")
                .scheme(1, "Healthy Start", "", false).scheme(4, "Taxi Transport Subsidy", "NSW", false);
        BccUserV2 stored = new BccUserV2();
        stored.contactEmail = "ann@example.com";
        stored.password = "Secret12!";
        new SharedPreferencesHelper(RuntimeEnvironment.getApplication()).saveUser(stored);
        // Starting with the flag false means the final assertion shows that saving turned it on.
        BookingState.INSTANCE.setUseSubsidy(false);

        SubsidySchemeActivity screen = Robolectric.buildActivity(SubsidySchemeActivity.class).setup().get();
        // The content composes after setup, so the switch is waited for before it is tapped.
        runUntil(() -> find(root(screen), "SUBSIDY_SWITCH") != null);
        tap(screen.getWindow().getDecorView(), find(root(screen), "SUBSIDY_SWITCH"));
        // The scheme list appears only after the switch is on and the Backend has answered.
        runUntil(() -> find(root(screen), "Taxi Transport Subsidy") != null);
        tap(screen.getWindow().getDecorView(), find(root(screen), "Taxi Transport Subsidy"));
        // The save button is found by its container's test tag and tapped at that box's position.
        tap(screen.getWindow().getDecorView(), find(root(screen), "SUBSIDY_SAVE_BUTTON_BOX"));
        // Saving finishes the activity with RESULT_OK once the Backend has stored the choice. Only
        // then are the Backend's records checked.
        runUntil(screen::isFinishing);

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Index 1 is the second scheme added, the one that was ticked. Index 0 stays disabled.
        assertEquals(true, ann.subsidySchemes.get(1).get("Enabled"));
        assertEquals(false, ann.subsidySchemes.get(0).get("Enabled"));
        assertTrue(BookingState.INSTANCE.isUseSubsidy());
    }

    @Test
    public void switchingSubsidyOffDisablesEverySchemeAndBookingsStopUsingIt() {
        // Both schemes start enabled and the flag starts true, so switching off has something to
        // undo.
        Backend.User bea = backend.addUser("bea@example.com", "Secret12!", "Bea", "Ng", "+61412345679")
                .scheme(1, "Healthy Start", "", true).scheme(4, "Taxi Transport Subsidy", "NSW", true);
        BccUserV2 stored = new BccUserV2();
        stored.contactEmail = "bea@example.com";
        stored.password = "Secret12!";
        new SharedPreferencesHelper(RuntimeEnvironment.getApplication()).saveUser(stored);
        BookingState.INSTANCE.setUseSubsidy(true);

        SubsidySchemeActivity screen = Robolectric.buildActivity(SubsidySchemeActivity.class).setup().get();
        // With subsidy already on, the list loads without a tap, and the switch is tapped only
        // once it shows.
        runUntil(() -> find(root(screen), "Taxi Transport Subsidy") != null);
        tap(screen.getWindow().getDecorView(), find(root(screen), "SUBSIDY_SWITCH"));
        // The wait ends on the singleton's flag, which is set once switching off has gone through.
        runUntil(() -> !BookingState.INSTANCE.isUseSubsidy());

        assertFalse(BookingState.INSTANCE.isUseSubsidy());
        assertEquals(false, bea.subsidySchemes.get(0).get("Enabled"));
        assertEquals(false, bea.subsidySchemes.get(1).get("Enabled"));
        // Switching off hides the list but does not close the screen, unlike saving.
        assertNull(find(root(screen), "Taxi Transport Subsidy"));
        assertFalse(screen.isFinishing());
    }
}
