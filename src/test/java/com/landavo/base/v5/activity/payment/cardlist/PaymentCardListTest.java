/*
 * Builds the payment methods screen with Robolectric over cards placed directly in the backend. It
 * reads what the screen shows through rows, which lays out the RecyclerView and collects one
 * view's text from each row. tapRow finds a row by card name in that same list and taps a view
 * inside it. openList waits for the list to fill before a test begins. Each test signs in and
 * clears the passenger's cards first, and results from other screens are delivered to the list by
 * hand.
 */
package com.landavo.base.v5.activity.payment.cardlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cabs.R;
import com.landavo.base.v5.activity.payment.DisplayCardActivity;
import com.landavo.base.v5.retrofit.APP_FEATURE;
import com.landavo.base.v5.getaddress.ScreenJobs;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import booking.state.BookingState;
import stubs.backend.Backend;
import stubs.backend.PaymentEndpoints;

/**
 * Card list: the passenger's payment methods screen lists the cards the backend holds
 * for them, the default first; a tapped card becomes the default, and a blocked card, opened from
 * the list, is deleted on its own screen and gone from the list that follows; a card deleted from
 * its row's menu is gone from the list at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PaymentCardListTest {

    /**
     * Static and shared by all tests in the class, which is why signIn must clear the cards each
     * time.
     */
    private static ScreenJobs jobs;
    private Backend.User passenger;

    @BeforeClass
    public static void startBackend() throws Exception {
        jobs = new ScreenJobs();
    }

    @Before
    public void signIn() {
        passenger = jobs.signIn();
        // Each test's passenger takes the same id in the stand-in: start from no cards.
        jobs.backend.payment.cardsOf(passenger.id).clear();
    }

    @AfterClass
    public static void stopBackend() {
        jobs.close();
    }

    @Test
    public void theScreenListsTheCardsThePassengerHolds() {
        // Home is added first and not default, Work second and default; the assertions show the
        // default row leads regardless of the order of adding.
        jobs.backend.payment.addCard(passenger.id, "MasterCard", "Home", "4444", "01/30", false);
        jobs.backend.payment.addCard(passenger.id, "Visa", "Work", "1111", "07/29", true);

        PaymentCardListActivity screen = Robolectric.buildActivity(PaymentCardListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentCardListActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.payment_card_list);
        // Waits for the non-default card's row, which comes second, so both rows are laid out
        // before reading.
        ScreenJobs.runUntil(() -> rows(list, R.id.card_list_row_name).contains("Home"), Duration.ofSeconds(20));

        List<String> names = rows(list, R.id.card_list_row_name);
        // The passenger's own methods, opened without SHOW_CASH_OPTION: paying the driver is no row.
        assertFalse(names.contains("Paying the Driver Directly"));
        assertEquals("Work", names.get(0));
        // Numbers are shown as four asterisks followed by the card's last four digits.
        assertEquals("****1111", rows(list, R.id.card_list_row_number).get(0));
        // Home's row is found by name, not by position, so only the default's place at the top is
        // fixed.
        assertEquals("****4444", rows(list, R.id.card_list_row_number).get(names.indexOf("Home")));
    }

    @Test
    public void aTappedCardBecomesTheDefault() {
        // The wait below polls home.isDefault itself, so it relies on the backend changing the
        // very object addCard returned.
        PaymentEndpoints.SavedCard home = jobs.backend.payment.addCard(passenger.id, "MasterCard", "Home", "4444", "01/30", false);
        PaymentEndpoints.SavedCard work = jobs.backend.payment.addCard(passenger.id, "Visa", "Work", "1111", "07/29", true);
        PaymentCardListActivity screen = openList();
        RecyclerView list = screen.findViewById(R.id.payment_card_list);

        tapRow(list, "Home", R.id.card_list_panel);
        // Both conditions are waited for: the backend's flag and the list showing Home first.
        ScreenJobs.runUntil(() -> home.isDefault && rows(list, R.id.card_list_row_name).get(0).equals("Home"), Duration.ofSeconds(20));

        assertTrue(home.isDefault);
        assertFalse(work.isDefault);
        assertEquals("Home", rows(list, R.id.card_list_row_name).get(0));
    }

    @Test
    public void aDeletedCardIsGoneFromTheList() {
        jobs.backend.payment.addCard(passenger.id, "Visa", "Work", "1111", "07/29", true);
        jobs.backend.payment.addCard(passenger.id, "Visa", "Home", "2222", "03/31", false);
        PaymentEndpoints.SavedCard old = jobs.backend.payment.addCard(passenger.id, "MasterCard", "Old", "4444", "01/30", false);
        // Blocked directly on the returned object, with the reason the details screen is expected
        // to show.
        old.isBlocked = true;
        old.blockedReason = "Declined by the bank";
        PaymentCardListActivity screen = openList();
        RecyclerView list = screen.findViewById(R.id.payment_card_list);

        // A blocked card's tap opens its details screen for a result, where the unblocked card in
        // aTappedCardBecomesTheDefault became the default.
        tapRow(list, "Old", R.id.card_list_panel);
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(DisplayCardActivity.class.getName(), opened.intent.getComponent().getClassName());
        DisplayCardActivity details = Robolectric.buildActivity(DisplayCardActivity.class, opened.intent).setup().get();
        assertEquals("Declined by the bank", ((TextView) details.findViewById(R.id.act_display_card_tv_top_msg)).getText().toString());
        tap(details.findViewById(R.id.act_display_card_btn_remove_card));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        ScreenJobs.runUntil(details::isFinishing, Duration.ofSeconds(20));

        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        // Two cards remain, Work and Home; only the blocked card was removed.
        assertEquals(2, jobs.backend.payment.cardsOf(passenger.id).size());
        // Robolectric does not pass the details screen's result to the list by itself, so it is
        // delivered here with the same intent and RESULT_OK.
        shadowOf(screen).receiveResult(opened.intent, Activity.RESULT_OK, null);
        ScreenJobs.runUntil(() -> !rows(list, R.id.card_list_row_name).contains("Old"), Duration.ofSeconds(20));
        List<String> names = rows(list, R.id.card_list_row_name);
        assertFalse(names.contains("Old"));
        assertTrue(names.contains("Work"));

        // Deleted from its row's menu, the card leaves the list without the list being opened again.
        tapRow(list, "Home", R.id.card_list_option);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The menu's first item is the delete action; its listener is called directly instead of
        // tapping a menu view.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        ScreenJobs.runUntil(() -> !rows(list, R.id.card_list_row_name).contains("Home"), Duration.ofSeconds(20));

        // The toast must match the payment_method_deleted string from the screen's resources.
        assertEquals(screen.getString(R.string.payment_method_deleted), ShadowToast.getTextOfLatestToast());
        assertEquals(1, jobs.backend.payment.cardsOf(passenger.id).size());
        names = rows(list, R.id.card_list_row_name);
        assertFalse(names.contains("Home"));
        assertTrue(names.contains("Work"));
    }

    /**
     * A corporate passenger with card payments and no saved card taps Google Pay, the list's only
     * method: it is marked as the default.
     */
    @Test
    public void googlePayTappedAsTheOnlyMethodBecomesTheDefault() {
        // The test relies on this feature list to have Google Pay listed; the finally block resets
        // it to an empty list so later tests don't inherit it.
        BookingState.INSTANCE.saveOptions(Collections.singletonList(APP_FEATURE.PaymentV2.getValue()));
        try {
            PaymentCardListActivity screen = Robolectric.buildActivity(PaymentCardListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), PaymentCardListActivity.class)).setup().get();
            RecyclerView list = screen.findViewById(R.id.payment_card_list);
            ScreenJobs.runUntil(() -> rows(list, R.id.card_list_row_name).contains("Google Pay"), Duration.ofSeconds(20));
            // Google Pay must be the only row, since signIn cleared the passenger's cards.
            assertEquals(Collections.singletonList("Google Pay"), rows(list, R.id.card_list_row_name));

            tapRow(list, "Google Pay", R.id.card_list_panel);

            // Lays the list out again so the row's default marker is measured before isShown is
            // read.
            ScreenJobs.layOut(list);
            assertTrue(list.getChildAt(0).findViewById(R.id.item_detault_text).isShown());
        } finally {
            BookingState.INSTANCE.saveOptions(Collections.emptyList());
        }
    }

    /**
     * Builds the list screen and waits until more than two rows are laid out, so a caller whose
     * list never reaches three rows gets the timeout instead.
     */
    private static PaymentCardListActivity openList() {
        PaymentCardListActivity screen = Robolectric.buildActivity(PaymentCardListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentCardListActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.payment_card_list);
        ScreenJobs.runUntil(() -> rows(list, R.id.card_list_row_name).size() > 2, Duration.ofSeconds(20));
        return screen;
    }

    /** Taps one view of the row that shows the given card name. */
    private static void tapRow(RecyclerView list, String cardName, int viewId) {
        // indexOf gives -1 when no shown row has the name, and getChildAt(-1) is null, so the tap
        // fails on a name that is not on screen.
        int row = rows(list, R.id.card_list_row_name).indexOf(cardName);
        tap(list.getChildAt(row).findViewById(viewId));
    }

    /** The text of one view of each row the list shows. */
    public static List<String> rows(RecyclerView list, int viewId) {
        // Layout comes first so the children reflect the adapter's latest data.
        ScreenJobs.layOut(list);
        List<String> texts = new ArrayList<>();
        // Only rows the RecyclerView holds as children are read, so rows outside the laid-out area
        // are missing and the indexes are child positions.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            texts.add(((TextView) row.findViewById(viewId)).getText().toString());
        }
        return texts;
    }
}
