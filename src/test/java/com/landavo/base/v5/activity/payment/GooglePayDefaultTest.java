package com.landavo.base.v5.activity.payment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.landavo.base.v5.getaddress.ScreenJobs;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

import java.time.Duration;

import org.junit.AfterClass;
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
 * Google Pay as the default payment: the set-up screen loads the passenger's cards, saves the card
 * that was the default as no longer default, takes Google Pay as the default and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class GooglePayDefaultTest {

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
    public void openingTheScreenMakesGooglePayTheDefault() {
        Backend.User passenger = jobs.signIn();
        // The last argument adds the card as the default, so the later assertFalse on this object
        // shows that the screen cleared the flag.
        PaymentEndpoints.SavedCard visa = jobs.backend.payment.addCard(passenger.id, "Visa", "Work", "1111", "07/29", true);

        SetupGPayDefaultChastel screen = Robolectric.buildActivity(SetupGPayDefaultChastel.class,
                new Intent(RuntimeEnvironment.getApplication(), SetupGPayDefaultChastel.class)).setup().get();
        // Waits up to 10 seconds for the screen to close itself; the assertion after it fails if
        // it never does.
        ScreenJobs.runUntil(screen::isFinishing, Duration.ofSeconds(10));

        assertTrue(screen.isFinishing());
        assertFalse(visa.isDefault);
        // A fresh helper reads the stored flag back, so the check sees the saved preference and
        // not the screen's in-memory state.
        assertTrue(new SharedPreferencesHelper(RuntimeEnvironment.getApplication()).isGPayDefault());
    }
}
