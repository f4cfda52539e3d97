/*
 * Checks the prompt that switches manually charged saved cards to automatic, and what home does
 * afterwards. Each test signs in and clears the passenger's cards, so cards added by another test
 * never count. The class-wide backend holds the cards, and the tests read each card's
 * securityOption and isDefault fields back directly after the update.
 * SessionManager.setCardUpdateRequired(true) makes the check due before home is built. rowWith
 * finds a card-list row by the name it shows.
 */
package com.landavo.base.v5.activity.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cabs.R;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.activity.booking.homescreen.HomeFragment;
import com.landavo.base.v5.activity.payment.cardlist.PaymentCardListActivity;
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

import stubs.backend.Backend;
import stubs.backend.PaymentEndpoints;

/**
 * Update to auto: home, while this run's card check is due, asks a passenger whose saved
 * cards are charged by hand (the Manual security option) to switch them to automatic; tapping
 * update saves each such card as Auto at the backend, the screen closes with RESULT_OK and home
 * opens the card list. The card then picked there reaches the booking panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class UpdateToAutoTest {

    private static ScreenJobs jobs;
    /**
     * Set by each signIn and used for every card call in that test.
     */
    private Backend.User passenger;

    @BeforeClass
    public static void startBackend() throws Exception {
        jobs = new ScreenJobs();
    }

    @Before
    public void signIn() {
        passenger = jobs.signIn();
        // Clearing keeps counts such as "Delete 2 cards" about this test's cards only.
        jobs.backend.payment.cardsOf(passenger.id).clear();
    }

    @AfterClass
    public static void stopBackend() {
        jobs.close();
    }

    @Test
    public void homeOpensTheUpdateForManualCardsWhichAreSwitchedToAutoThenTheCardListWhosePickReachesThePanel() {
        PaymentEndpoints.SavedCard work = jobs.backend.payment.addCard(passenger.id, "Visa", "Work", "1111", "07/29", true);
        PaymentEndpoints.SavedCard home = jobs.backend.payment.addCard(passenger.id, "MasterCard", "Home", "4444", "01/30", false);
        jobs.backend.payment.addCard(passenger.id, "Visa", "Travel", "2222", "01/30", false);
        // Only Work and Home are made Manual; Travel is left as added, so two of three cards
        // qualify.
        work.securityOption = "Manual";
        home.securityOption = "Manual";
        SessionManager.setCardUpdateRequired(true);

        CenteredHomeScreen homeScreen = Robolectric.buildActivity(CenteredHomeScreen.class).setup().get();
        Intent updateScreen = ScreenJobs.nextStarted(homeScreen, UpdateToAuto.class, Duration.ofSeconds(10));
        UpdateToAuto screen = Robolectric.buildActivity(UpdateToAuto.class, updateScreen).setup().get();
        Button delete = screen.findViewById(R.id.act_update_to_auto_btn_delete_cards);
        // The delete button's label counts the manual cards, two here, and reads so only once the
        // cards have loaded.
        ScreenJobs.runUntil(() -> "Delete 2 cards".contentEquals(delete.getText()), Duration.ofSeconds(20));
        assertEquals("Delete 2 cards", delete.getText().toString());

        Button update = screen.findViewById(R.id.act_update_to_auto_btn_update_cards);
        assertEquals("Update my cards", update.getText().toString());
        tap(update);
        ScreenJobs.runUntil(screen::isFinishing, Duration.ofSeconds(20));

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Auto", work.securityOption);
        assertEquals("Auto", home.securityOption);
        // Updating removes nothing: all three cards remain.
        assertEquals(3, jobs.backend.payment.cardsOf(passenger.id).size());
        // The update leaves the Work card as the default.
        assertTrue(work.isDefault);
        // Hands home the OK result, as the update screen would on closing.
        shadowOf(homeScreen).receiveResult(updateScreen, Activity.RESULT_OK, null);
        Intent cardList = ScreenJobs.nextStarted(homeScreen, PaymentCardListActivity.class, Duration.ofSeconds(5));
        assertNotNull(cardList);

        PaymentCardListActivity cards = Robolectric.buildActivity(PaymentCardListActivity.class, cardList).setup().get();
        RecyclerView list = cards.findViewById(R.id.payment_card_list);
        // Each poll idles the looper inside rowWith, so the row shows up once the list has laid
        // out.
        ScreenJobs.runUntil(() -> rowWith(list, "Home") != null, Duration.ofSeconds(20));
        tap(rowWith(list, "Home").findViewById(R.id.card_list_panel));
        ScreenJobs.runUntil(cards::isFinishing, Duration.ofSeconds(20));
        // Forwards whatever the card list returned, so the panel sees the same result intent.
        shadowOf(homeScreen).receiveResult(cardList, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());

        HomeFragment panel = homeScreen.getHomeFragment();
        assertNotNull("the card picked reaches the panel", panel.getSelectedCard());
        assertEquals(home.cardId, panel.getSelectedCard().cardId);
        // The panel shows a shortened brand followed by the last four digits.
        assertEquals("Master ****4444", panel.getContentBinding().paymentText.getText().toString());
    }

    /** Cards all charged automatically: home asks nothing. */
    @Test
    public void homeLeavesAutoCardsAlone() {
        jobs.backend.payment.addCard(passenger.id, "Visa", "Work", "1111", "07/29", true);
        SessionManager.setCardUpdateRequired(true);
        // Clearing the request log means the next check sees only this home screen's calls.
        jobs.backend.requests.clear();

        CenteredHomeScreen homeScreen = Robolectric.buildActivity(CenteredHomeScreen.class).setup().get();
        ScreenJobs.runUntil(() -> jobs.backend.requests.contains("GET Payment/cards"), Duration.ofSeconds(10));

        assertTrue(jobs.backend.requests.contains("GET Payment/cards"));
        // Within a one-second window no update screen is started.
        assertNull(ScreenJobs.nextStarted(homeScreen, UpdateToAuto.class, Duration.ofSeconds(1)));
    }

    /** The card list's row of the card with the given name, once the list has laid it out; else null. */
    private static View rowWith(RecyclerView list, String name) {
        // Idling first lets any pending layout add rows before they are scanned.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(R.id.card_list_row_name);
            // The null check skips children that have no name view.
            if (shown != null && name.contentEquals(shown.getText())) {
                return list.getChildAt(i);
            }
        }
        // Null tells runUntil to keep waiting.
        return null;
    }
}
