/*
 * Builds the card form, either directly through open with a payment type extra or from the card
 * list's Add, and fills it through fill. It then checks the form and the backend's stored and
 * tokenized cards. Shared state is reset around each test: signIn clears the passenger's cards and
 * BookingState's kept values, and resetFeatures clears the feature list and the backend's 3-D
 * Secure answer afterward. Every wait goes through ScreenJobs.runUntil with the same condition the
 * assertions later read.
 */
package com.landavo.base.v5.activity.payment.addcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import booking.state.BookingState;

import com.cabs.R;
import com.landavo.base.v5.activity.payment.cardlist.PaymentCardListActivity;
import com.landavo.base.v5.activity.payment.cardlist.PaymentMethod;
import com.landavo.base.v5.getaddress.ScreenJobs;
import com.landavo.base.v5.retrofit.APP_FEATURE;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.After;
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

import stubs.backend.Backend;
import stubs.backend.PaymentEndpoints;

/**
 * Add a card on the card form opened from the payment methods screen: a number that
 * fails the card checks is marked on the form and its Save button stays disabled; where the app's features ask
 * for 3-D Secure, a card is tokenized, verified by the issuer (3-D Secure stand-in) and then saved
 * for the passenger. The card is added as a passenger's finger does it, from the card list's Add
 * through the CVV info icon to Save, on a 1080x1920 screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AddCardActivityTest {

    private static ScreenJobs jobs;
    private Backend.User passenger;

    @BeforeClass
    public static void startBackend() throws Exception {
        jobs = new ScreenJobs();
    }

    @Before
    public void signIn() {
        passenger = jobs.signIn();
        // Cards saved by an earlier test for this passenger are cleared, so each test's size check
        // starts from zero.
        jobs.backend.payment.cardsOf(passenger.id).clear();
        // The card key, payment profile and client token the app keeps from an earlier stand-in's answers.
        BookingState.INSTANCE.setPublicKey(null);
        BookingState.INSTANCE.setMpsProfile(null);
        BookingState.INSTANCE.setTripReference(null);
    }

    @After
    public void resetFeatures() {
        // Runs after every test, so the 3-D Secure test's feature list and liability answer never
        // reach the other tests.
        BookingState.INSTANCE.saveOptions(null);
        jobs.backend.payment.threeDSecureLiabilityShifted = false;
    }

    @AfterClass
    public static void stopBackend() {
        jobs.close();
    }

    @Test
    public void aNumberFailingTheCardChecksIsMarkedAndSaveStaysOff() {
        AddCardActivity screen = open();
        // This number differs from the one the 3-D Secure test saves only in its last digit, and
        // it is what the form rejects.
        fill(screen, "4111111111111112");

        assertEquals("Please enter a valid card number.", screen.getViewBinding().etAddCardCardNumber.getErrorLabel().toString());
        assertFalse(screen.getViewBinding().btnSave.isEnabled());
    }

    @Test
    public void aCardVerifiedBy3DSecureIsSaved() {
        // The app's feature list (as the server sends it at start) asks for 3-D Secure card registration.
        BookingState.INSTANCE.saveOptions(Collections.singletonList(APP_FEATURE.THREE_D_SECURE.getValue()));
        // Makes the backend answer that liability shifted; resetFeatures turns this off again
        // after the test.
        jobs.backend.payment.threeDSecureLiabilityShifted = true;
        AddCardActivity screen = open();
        fill(screen, "4111111111111111");
        screen.getViewBinding().etAddNameOnCard.editText.setText("Ria Rider");

        // The name-on-card row is asserted visible under this feature list, and its field was
        // filled just above.
        assertEquals(View.VISIBLE, screen.getViewBinding().llNameOnCard.getVisibility());
        assertTrue(screen.getViewBinding().btnSave.isEnabled());
        tap(screen.getViewBinding().btnSave);
        ScreenJobs.runUntil(() -> !jobs.backend.payment.cardsOf(passenger.id).isEmpty(), Duration.ofSeconds(20));

        List<PaymentEndpoints.SavedCard> cards = jobs.backend.payment.cardsOf(passenger.id);
        assertEquals(1, cards.size());
        assertEquals("1111", cards.get(0).lastFour);
        assertEquals("Ria Rider", cards.get(0).holderName);
        // Exactly one card went through the backend's tokenization on the way to the save.
        assertEquals(1, jobs.backend.payment.tokenizedCards.size());
    }

    /**
     * From the card list: Add opens the card form; the passenger types the card, taps the CVV info
     * icon (its balloon tells what the CVV is) and Save, and the card is saved and the form closes.
     */
    @Test
    public void aCardAddedFromTheCardListIsSaved() {
        PaymentCardListActivity list = Robolectric.buildActivity(PaymentCardListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentCardListActivity.class)).setup().get();
        tap(list.findViewById(R.id.fab_add_new));
        // Add starts the form for a result, so the intent is taken from the for-result queue and
        // the form is built from it, carrying the list's extras.
        ShadowActivity.IntentForResult toForm = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(AddCardActivity.class.getName(), toForm.intent.getComponent().getClassName());
        AddCardActivity screen = Robolectric.buildActivity(AddCardActivity.class, toForm.intent).setup().get();
        // A condition that never holds makes this wait spend the whole 300 ms, time in which the
        // form's startup work can run before typing.
        ScreenJobs.runUntil(() -> false, Duration.ofMillis(300));
        fill(screen, "5555555555554444");

        tap(screen.getViewBinding().ivCvvInformation);
        // The balloon is the latest popup window the application showed, read right after the CVV
        // icon tap.
        PopupWindow balloon = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(balloon.isShowing());
        assertEquals(screen.getString(R.string.cvv_info_text_credit_card),
                ((TextView) balloon.getContentView().findViewById(R.id.tv_description)).getText().toString());
        // One Save on the form: the older screen's, which the layout also holds, is not shown.
        assertFalse(screen.getViewBinding().saveButton.isShown());
        tap(screen.getViewBinding().btnSave);
        // The wait covers both the saved card and the form finishing, so isFinishing below is not
        // read before either.
        ScreenJobs.runUntil(() -> !jobs.backend.payment.cardsOf(passenger.id).isEmpty() && screen.isFinishing(), Duration.ofSeconds(20));

        List<PaymentEndpoints.SavedCard> cards = jobs.backend.payment.cardsOf(passenger.id);
        assertEquals(1, cards.size());
        assertEquals("4444", cards.get(0).lastFour);
        assertEquals("Groceries", cards.get(0).cardName);
        assertTrue(screen.isFinishing());
    }

    /**
     * Opens the form with the payment type extra set to the credit or debit card display name,
     * then lets its startup run for 300 ms.
     */
    private static AddCardActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCardActivity.class)
                .putExtra("payment_type_key", PaymentMethod.CREDIT_OR_DEBIT_CARD.getDisplayName());
        AddCardActivity screen = Robolectric.buildActivity(AddCardActivity.class, intent).setup().get();
        ScreenJobs.runUntil(() -> false, Duration.ofMillis(300));
        return screen;
    }

    /**
     * Types the given number plus a fixed expiry, CVV and nickname; the nickname is what cardName
     * reads back after a save.
     */
    private static void fill(AddCardActivity screen, String number) {
        screen.getViewBinding().etAddCardCardNumber.editText.setText(number);
        screen.getViewBinding().etAddCardExpiry.editText.setText("07/29");
        screen.getViewBinding().etAddCardCvv.editText.setText("123");
        screen.getViewBinding().etAddCardNickname.editText.setText("Groceries");
    }
}
