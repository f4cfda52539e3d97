package com.landavo.base.v5.activity.whatsnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cabs.R;
import com.landavo.base.v5.activity.booking.homescreen.RideType;
import com.landavo.base.v5.activity.booking.homescreen.WhatsNewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The what's-new screen as the home screen opens it for street hail: it shows the item, and "Got
 * it" marks the item seen and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WhatsNewScreenTest {

    @Test
    public void theStreetHailItemIsShownAndGotItClosesItAsSeen() {
        WhatsNewManager.getInstance().clear();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), WhatsNewActivity.class)
                .putExtra(WhatsNewActivity.CONTENT_TYPE_KEY, PaymentCategory.STREET_HAIL.getCategory());

        WhatsNewActivity screen = Robolectric.buildActivity(WhatsNewActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.whats_new_street_hail_title), ((TextView) screen.findViewById(R.id.title_view)).getText().toString());
        assertTrue(WhatsNewManager.getInstance().isNotSeen(RideType.StreetHail));

        screen.findViewById(R.id.got_it_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        assertFalse(WhatsNewManager.getInstance().isNotSeen(RideType.StreetHail));
    }
}
