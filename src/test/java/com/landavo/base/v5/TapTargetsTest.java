/*
 * Checks that every control a passenger taps on the home panel, and on the address screen opened
 * from the destination row, is shown and has a visible area on a 1080x1920 screen. One ScreenJobs
 * is opened for the whole class and closed after it. The test signs in, builds the home screen and
 * waits for its fragment view. It then follows the intent the destination tap starts into
 * GetAddressActivity. Both screens go through the same reachability check.
 */
package com.landavo.base.v5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.cabs.R;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.getaddress.GetAddressActivity;
import com.landavo.base.v5.getaddress.ScreenJobs;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * On a 1080×1920 screen the home panel and the address screen its destination row opens
 * give every control a passenger taps a size on screen, so a finger can reach it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TapTargetsTest {

    /**
     * Shared by every test in the class: it is created once in startBackend and closed once in
     * stopBackend.
     */
    private static ScreenJobs jobs;

    @BeforeClass
    public static void startBackend() throws Exception {
        jobs = new ScreenJobs();
    }

    @AfterClass
    public static void stopBackend() {
        jobs.close();
    }

    @Test
    public void theHomePanelAndTheAddressScreenGiveEachTappedControlASize() {
        // The sign-in comes before the home screen is built, so the screen starts as a signed-in
        // passenger.
        jobs.signIn();
        CenteredHomeScreen home = Robolectric.buildActivity(CenteredHomeScreen.class).setup().get();
        // The panel's controls live in the home fragment, so findViewById would return null for
        // them until the fragment and its view exist; the wait gives up after 5 s.
        ScreenJobs.runUntil(() -> home.getHomeFragment() != null && home.getHomeFragment().getView() != null, Duration.ofSeconds(5));
        assertReachable(home, R.id.pickup_layout, R.id.destination_layout, R.id.ll_vehicle_container, R.id.driver_notes_button,
                R.id.payment_selector, R.id.bookLaterButton_linear, R.id.ready_button);

        // The destination row opens the address screen.
        tap(home.findViewById(R.id.destination_layout));
        // Robolectric records the started intent instead of opening the screen; the address screen
        // is then built from that same intent, so the extras the home screen put in are carried
        // over.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(GetAddressActivity.class.getName(), intent.getComponent().getClassName());
        GetAddressActivity address = Robolectric.buildActivity(GetAddressActivity.class, intent).setup().get();
        // The pin buttons show once an address was pinned on the map.
        address.getInputBarBinding().pickupPinButton.setVisibility(View.VISIBLE);
        address.getInputBarBinding().destinationPinButton.setVisibility(View.VISIBLE);
        // Runs the main looper's queued work, so the visibility changes above have taken effect
        // before any bounds are measured.
        shadowOf(Looper.getMainLooper()).idle();
        assertReachable(address, R.id.pickup_container, R.id.destination_container, R.id.pickup_pin_button,
                R.id.destination_pin_button, R.id.multi_stops_button);
    }

    /** Each view is shown and has a part of the screen a finger can press. */
    private static void assertReachable(Activity screen, int... ids) {
        for (int id : ids) {
            // An id that is missing from the screen gives a null view, and the next line then
            // throws NullPointerException rather than the named assertion.
            View view = screen.findViewById(id);
            Rect onScreen = new Rect();
            String name = screen.getResources().getResourceEntryName(id);
            // isShown is true only when the view and every ancestor are VISIBLE and attached to a
            // window.
            assertTrue(name + " is not shown", view.isShown());
            // getGlobalVisibleRect returns false when the view is clipped away entirely; both
            // width and height must also be positive, so a zero-height strip fails too.
            assertTrue(name + " has no size on screen", view.getGlobalVisibleRect(onScreen) && onScreen.width() > 0 && onScreen.height() > 0);
        }
    }
}
