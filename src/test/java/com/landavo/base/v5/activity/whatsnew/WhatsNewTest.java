/*
 * Checks WhatsNewViewModel and WhatsNewManager without any screen. Selecting a category shows its
 * content, and choosing its ride type closes the view and marks the type seen. A separately built
 * manager with an injected clock checks how long an item counts as recent.
 */
package com.landavo.base.v5.activity.whatsnew;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.landavo.api.global.AbstractApplication;
import com.landavo.base.v5.activity.booking.homescreen.RideType;
import com.landavo.base.v5.activity.booking.homescreen.WhatsNewManager;
import com.landavo.base.v5.activity.whatsnew.viewmodel.WhatsNewViewModel;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import state.WhatsNewState;

/**
 * What's new: the item the home screen asks for is shown, and closing it marks it seen, so the
 * home screen does not show it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WhatsNewTest.App.class)
public class WhatsNewTest {

    /** The app's own application base, which WhatsNewManager reads its preferences through. */
    public static class App extends AbstractApplication {
    }

    @Test
    public void theStreetHailItemIsShownAndClosingItMarksItSeen() {
        // The manager is a singleton, so it is cleared to keep earlier tests from leaving the item
        // marked seen.
        WhatsNewManager.getInstance().clear();
        WhatsNewViewModel viewModel = new WhatsNewViewModel();

        // The category id of PaymentCategory.STREET_HAIL maps to the STREET_HAIL content.
        viewModel.onWhatsNewIdSelected(PaymentCategory.STREET_HAIL.getCategory());
        WhatsNewState shown = viewModel.getViewState().getValue();
        assertTrue(shown instanceof WhatsNewState.ItemSelected);
        WhatsNewContent content = ((WhatsNewState.ItemSelected) shown).getContent();
        assertSame(WhatsNewContent.STREET_HAIL, content);
        assertTrue(WhatsNewManager.getInstance().isNotSeen(RideType.StreetHail));

        // Choosing the content's ride type both marks it seen and switches the state to Close.
        viewModel.onTypeSelected(content.getRideType());

        assertSame(WhatsNewState.Close.INSTANCE, viewModel.getViewState().getValue());
        assertFalse(WhatsNewManager.getInstance().isNotSeen(RideType.StreetHail));
    }

    @Test
    public void anItemStaysRecentForThirtyDaysFromWhenItWasFirstShown() {
        // The clock starts at day 1000 and is read through now::get, so the test moves time by
        // hand. Its own preferences file keeps this manager apart from the singleton.
        AtomicLong now = new AtomicLong(TimeUnit.DAYS.toMillis(1000));
        WhatsNewManager manager = new WhatsNewManager(
                RuntimeEnvironment.getApplication().getSharedPreferences("whats-new-test", Context.MODE_PRIVATE), now::get);
        // A type with no recorded start time counts as recent.
        assertTrue(manager.isRecent(RideType.StreetHail));

        manager.markStartTime(RideType.StreetHail);
        now.addAndGet(TimeUnit.DAYS.toMillis(29));
        // Marking again 29 days later keeps the first start time. Two more days make it 31 days
        // since the first mark, which is past 30, so the item is no longer recent. If the second
        // mark had reset the start, it would be only 2 days old.
        manager.markStartTime(RideType.StreetHail);
        assertTrue(manager.isRecent(RideType.StreetHail));

        now.addAndGet(TimeUnit.DAYS.toMillis(2));
        assertFalse(manager.isRecent(RideType.StreetHail));
        // Other ride types keep their own start times.
        assertTrue(manager.isRecent(RideType.PayPal));
    }
}
