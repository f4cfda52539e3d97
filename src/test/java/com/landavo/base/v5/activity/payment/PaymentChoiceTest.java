/*
 * Opens the payment choice screen with Robolectric after a passenger is signed in through the
 * class's shared ScreenJobs. It checks the Google Pay option's visibility, taps the add-card
 * option, and inspects the intent the screen started instead of running the next screen.
 */
package com.landavo.base.v5.activity.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.content.Intent;
import android.view.View;

import app.booking.ExtraKeys;

import com.cabs.R;
import com.landavo.base.v5.getaddress.ScreenJobs;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Choose payment: after sign-up the payment choice screen offers Google Pay only where
 * Google Pay is available (the stand-in says it is not), and choosing a credit card opens the
 * add-card screen to link the card now.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PaymentChoiceTest {

    private static ScreenJobs jobs;

    @BeforeClass
    public static void startBackend() throws Exception {
        jobs = new ScreenJobs();
    }

    @Before
    public void signIn() {
        jobs.signIn();
    }

    @AfterClass
    public static void stopBackend() {
        jobs.close();
    }

    @Test
    public void choosingACreditCardOpensTheAddCardScreen() {
        PaymentChoice screen = Robolectric.buildActivity(PaymentChoice.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentChoice.class)).setup().get();

        // INVISIBLE, not GONE, is what is asserted, so a screen that removed the Google Pay view
        // from the layout would fail here.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.activity_payment_choice_use_gpay).getVisibility());
        tap(screen.findViewById(R.id.activity_payment_choice_add_card));

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddCard.class.getName(), next.getComponent().getClassName());
        // The extra's fallback is false, so this fails both when the flag is false and when the
        // intent lacks it.
        assertTrue(next.getBooleanExtra(ExtraKeys.LINK_PAYMENT_LATER.key, false));
    }
}
