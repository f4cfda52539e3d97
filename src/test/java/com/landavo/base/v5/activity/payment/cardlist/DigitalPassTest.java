/*
 * Follows one pass from a view intent at the splash screen to the payment methods screen's result.
 * Each screen is built in turn from the intent the one before started, since Robolectric does not
 * start activities itself. The backend is given one existing card and a pass record under the
 * link's identifier. The app's kept session is given the passenger's password. signIn resets this
 * passenger's cards and the BookingState values the splash and payment screens read.
 */
package com.landavo.base.v5.activity.payment.cardlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.booking.ExtraKeys;

import booking.state.BookingState;

import com.google.gson.JsonObject;
import com.landavo.api.ro.BccUserV2;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.activity.user.Splash;
import com.landavo.base.v5.getaddress.ScreenJobs;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;
import stubs.backend.PaymentEndpoints;

/**
 * Digital pass: the pass app link opens the app at the splash screen, which has the pass
 * service validate the pass and opens home with it; home hands it to the payment methods screen,
 * which offers it; accepted, it is registered for the passenger and saved as their default payment
 * method, and the screen closes with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class DigitalPassTest {

    private static ScreenJobs jobs;
    private Backend.User passenger;

    @BeforeClass
    public static void startBackend() throws Exception {
        jobs = new ScreenJobs();
    }

    @Before
    public void signIn() {
        passenger = jobs.signIn();
        // Clears this passenger's cards so the pass lands at index 1, after the one card the test
        // adds.
        jobs.backend.payment.cardsOf(passenger.id).clear();
        // The card key and payment profile the app keeps from an earlier stand-in's answers.
        BookingState.INSTANCE.setPublicKey(null);
        BookingState.INSTANCE.setMpsProfile(null);
        // No booking of an earlier test for the splash screen to follow instead.
        BookingState.INSTANCE.setLastBookingId(-1L);
    }

    @AfterClass
    public static void stopBackend() {
        jobs.close();
    }

    @Test
    public void aPassLinkFromTheLauncherEndsWithThePassSavedFromThePaymentMethodsScreen() {
        // A default card added before the pass; it holds index 0 of the passenger's list, which is
        // why the saved pass is read at index 1.
        jobs.backend.payment.addCard(passenger.id, "Visa", "Work", "1111", "07/29", true);
        // Keyed by the same identifier the link's productIdentifier query value carries, so
        // validating the link finds this record.
        jobs.backend.payment.digitalProducts.put("PASS-7", pass("PASS-7", "PASS-0007"));
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        shadowOf((LocationManager) application.getSystemService(LocationManager.class)).setLocationEnabled(true);
        // The session the splash screen signs in again with.
        SharedPreferencesHelper preferences = new SharedPreferencesHelper(application);
        BccUserV2 kept = preferences.getUserV2();
        kept.password = passenger.password;
        preferences.setUserV2(kept);

        // The splash screen validates the link's pass and opens home with it; home hands it on.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://p.shortlink.example/pass?productIdentifier=PASS-7&productType=DIGITALPASS&method=UPDATE"));
        Splash splash = Robolectric.buildActivity(Splash.class, link).setup().get();
        // peek leaves the intent queued, so getNextStartedActivity on the next line still returns
        // it to build home from.
        ScreenJobs.runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, Duration.ofSeconds(20));
        CenteredHomeScreen home = Robolectric.buildActivity(CenteredHomeScreen.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // nextStarted returns the intent home starts for the payment methods screen, and the list
        // is built from it, so the pass reaches that screen in the extras home put there.
        Intent intent = ScreenJobs.nextStarted(home, PaymentCardListActivity.class, Duration.ofSeconds(10));

        PaymentCardListActivity screen = Robolectric.buildActivity(PaymentCardListActivity.class, intent).setup().get();
        ScreenJobs.runUntil(() -> ShadowDialog.getLatestDialog() != null, Duration.ofSeconds(10));
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        // The offer's message is the pass's display identifier, not its product identifier, as
        // pass sets them below.
        assertEquals("PASS-0007", ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
        tap(offer.getButton(DialogInterface.BUTTON_POSITIVE));
        ScreenJobs.runUntil(screen::isFinishing, Duration.ofSeconds(20));

        PaymentEndpoints.SavedCard saved = jobs.backend.payment.cardsOf(passenger.id).get(1);
        assertEquals("DIGITALPASS", saved.cardType);
        assertTrue(saved.isDefault);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result intent carries the chosen method as a serializable CardToDisplay, whose
        // cardId must match the card the backend saved.
        CardToDisplay chosen = (CardToDisplay) shadowOf(screen).getResultIntent().getSerializableExtra(ExtraKeys.CARD_TO_DISPLAY.key);
        assertEquals(saved.cardId, chosen.cardId);
    }

    /**
     * Builds the product record the backend returns for a pass. It has status VALID, an authorized
     * identifier made by prefixing AUTH- to the identifier, the holder's names, and the display
     * identifier the offer dialog shows. Its rules give an expiry and 10 remaining trips.
     */
    private static JsonObject pass(String identifier, String displayIdentifier) {
        JsonObject rules = new JsonObject();
        rules.addProperty("expiry", "2099-01-01T00:00:00");
        rules.addProperty("remainingTrips", 10);
        JsonObject pass = new JsonObject();
        pass.addProperty("productIdentifier", identifier);
        pass.addProperty("productType", "DIGITALPASS");
        pass.addProperty("productStatus", "VALID");
        pass.addProperty("authorizedProductIdentifier", "AUTH-" + identifier);
        pass.addProperty("productHolderFirstName", "Ria");
        pass.addProperty("productHolderLastName", "Rider");
        pass.addProperty("productDisplayIdentifier", displayIdentifier);
        pass.add("rules", rules);
        return pass;
    }
}
