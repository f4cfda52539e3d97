package com.landavo.base.v5.activity.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static trips.Finger.tap;

import android.content.Intent;

import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.getaddress.ScreenJobs;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.Backend;
import stubs.backend.PaymentEndpoints;

/**
 * Add a card: on the add-card screen the passenger types a card's number, expiry, CVV
 * and name and taps Save; the card is sent, encrypted, to the card processor stand-in and saved
 * for the passenger, as the default when it is the first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AddCardTest {

    private static ScreenJobs jobs;
    private Backend.User passenger;

    @BeforeClass
    public static void startBackend() throws Exception {
        jobs = new ScreenJobs();
    }

    @Before
    public void signIn() {
        passenger = jobs.signIn();
    }

    @AfterClass
    public static void stopBackend() {
        jobs.close();
    }

    /** Opens the add-card screen, types a card in and taps Save. */
    private static AddCard typeACardAndSave() {
        AddCard screen = Robolectric.buildActivity(AddCard.class,
                new Intent(RuntimeEnvironment.getApplication(), AddCard.class)).setup().get();
        screen.getBinding().etAddCardCardNumber.editText.setText("5555555555554444");
        screen.getBinding().etAddCardExpiry.editText.setText("07/29");
        screen.getBinding().etAddCardCvv.editText.setText("123");
        screen.getBinding().etAddCardNickname.editText.setText("Groceries");

        tap(screen.getBinding().saveButton);
        return screen;
    }

    @Test
    public void aCardTypedInIsSavedForThePassenger() {
        typeACardAndSave();
        ScreenJobs.runUntil(() -> !jobs.backend.payment.cardsOf(passenger.id).isEmpty(), Duration.ofSeconds(20));
        List<PaymentEndpoints.SavedCard> cards = jobs.backend.payment.cardsOf(passenger.id);

        assertEquals(1, cards.size());
        PaymentEndpoints.SavedCard saved = cards.get(0);
        assertEquals("4444", saved.lastFour);
        assertEquals("07/29", saved.expiry);
        assertEquals("Groceries", saved.cardName);
        assertTrue(saved.isDefault);
    }

    @Test
    public void aSavedCardsOutcomeGoesOutWithTheAddCardEvent() {
        AddCard screen = typeACardAndSave();
        AnalyticsTracker.Companion keys = AnalyticsTracker.Companion;
        // The save's closing event sends what was gathered under the add-card event.
        ScreenJobs.runUntil(() -> screen.analytics.getFeatureParams(keys.getTypeGpay()).containsKey(keys.getEventApiSaveCard()),
                Duration.ofSeconds(20));
        Map<String, Object> sent = screen.analytics.getFeatureParams(keys.getTypeGpay());

        assertEquals(1, sent.get(keys.getCategoryAddPaymentMethod()));
    }
}
