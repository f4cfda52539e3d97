/*
 * Builds PaymentDialog as an activity, checks its heading, and taps the accept button with
 * trips.Finger, expecting the activity to finish.
 */
package com.landavo.base.v5.chastel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cabs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import trips.Finger;

/**
 * The fixed-fare notice the home screen opens once (PaymentDialog): it tells of the price
 * guarantee, and closes only through its accept button, which a finger reaches on a 1080×1920 screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PaymentNoticeScreenTest {

    @Test
    public void theNoticeClosesWhenItsButtonIsTapped() {
        // setup runs the activity through create, start and resume, so its views are laid out. The
        // 360x640dp xxhdpi qualifiers scale by 3 to a 1080x1920 pixel screen that the tap lands
        // on.
        PaymentDialog notice = Robolectric.buildActivity(PaymentDialog.class).setup().get();
        assertEquals("Price Guarantee", ((TextView) notice.findViewById(R.id.payment_dialog_heading)).getText().toString());

        Finger.tap(notice.findViewById(R.id.payment_dialog_accept_btn));

        assertTrue(notice.isFinishing());
    }
}
