/*
 * Makes CenteredHomeScreen settle a payment by handing HomeFragment the result the card list would
 * return, then checks whether home starts WhatsNewActivity and what that screen does. ScreenJobs
 * provides the signed-in backend for the class. Its nextStarted waits for a matching start intent
 * and returns null when none comes in time. Before each test the WhatsNewManager singleton is
 * cleared and RideType.PayPal is marked seen, which leaves street hail as the item to show.
 */
package com.landavo.base.v5.activity.whatsnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.booking.ExtraKeys;

import com.cabs.R;
import com.landavo.api.global.CardType;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.activity.booking.homescreen.HomeFragment;
import com.landavo.base.v5.activity.booking.homescreen.RideType;
import com.landavo.base.v5.activity.booking.homescreen.WhatsNewManager;
import com.landavo.base.v5.getaddress.ScreenJobs;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The what's-new screen as the home screen opens it for street hail: once the payment on the
 * booking panel is settled on a credit card, home shows the item (the PayPal item seen before);
 * "Got it" marks the item seen and closes the screen. Cash shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class WhatsNewScreenTest {

    /**
     * Static, so both tests share one ScreenJobs. It is closed once, in stopBackend.
     */
    private static ScreenJobs jobs;

    @BeforeClass
    public static void startBackend() throws Exception {
        jobs = new ScreenJobs();
    }

    @Before
    public void signIn() {
        jobs.signIn();
        WhatsNewManager.getInstance().clear();
        // Clearing first and then marking one type seen gives every test the same starting point,
        // whatever earlier tests left in the singleton.
        WhatsNewManager.getInstance().markSeen(RideType.PayPal);
    }

    @AfterClass
    public static void stopBackend() {
        jobs.close();
    }

    @Test
    public void aCreditCardOnThePanelShowsTheStreetHailItemAndGotItClosesItAsSeen() {
        CenteredHomeScreen home = homeWithPayment(CardType.VISA);
        // Waits up to 5 seconds for home to start the screen, because the decision follows the
        // payment result.
        Intent start = ScreenJobs.nextStarted(home, WhatsNewActivity.class, Duration.ofSeconds(5));

        // The screen is built from the captured intent, so it gets the same extras that home sent.
        WhatsNewActivity screen = Robolectric.buildActivity(WhatsNewActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.whats_new_street_hail_title), ((TextView) screen.findViewById(R.id.title_view)).getText().toString());
        // Showing the item does not mark it seen. Only the button does that.
        assertTrue(WhatsNewManager.getInstance().isNotSeen(RideType.StreetHail));

        tap(screen.findViewById(R.id.got_it_button));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        assertFalse(WhatsNewManager.getInstance().isNotSeen(RideType.StreetHail));
    }

    @Test
    public void cashOnThePanelShowsNothing() {
        CenteredHomeScreen home = homeWithPayment(CardType.CASH);

        // A shorter 1-second wait, because proving that nothing starts always uses up the whole
        // timeout.
        assertNull(ScreenJobs.nextStarted(home, WhatsNewActivity.class, Duration.ofSeconds(1)));
    }

    /** Home, with the payment of this type chosen on the card list and handed back to the panel. */
    private static CenteredHomeScreen homeWithPayment(CardType type) {
        CenteredHomeScreen home = Robolectric.buildActivity(CenteredHomeScreen.class).setup().get();
        CardToDisplay card = new CardToDisplay();
        card.cardId = "card-1";
        card.cardType = type;
        card.cardNumberDisplay = "1111";
        // Calls onActivityResult directly with the PAYMENT request code and RESULT_OK, with the
        // card under the ExtraKeys key, as the card list screen would return it.
        home.getHomeFragment().onActivityResult(HomeFragment.ActivityRequest.PAYMENT.getValue(), Activity.RESULT_OK,
                new Intent().putExtra(ExtraKeys.CARD_TO_DISPLAY.key, card));
        return home;
    }
}
