/*
 * Points the app's booking API at a local Backend through a system property, set once per class
 * before the application is built and cleared afterwards. The test then saves a user's credentials
 * and books two completed trips for that user. It launches BookingHistoryActivity and polls its
 * RecyclerView until both trips appear.
 */
package com.landavo.base.v5.activity.booking.bookinghistory;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cabs.R;
import com.landavo.api.ro.BccUser;
import com.landavo.base.v5.di.ApiModule;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;

import stubs.backend.Backend;
import stubs.backend.BookingEndpoints;
import trips.Bookings;

/**
 * The older trip history screen (BookingHistoryActivity), as the app's graph injects it: the
 * passenger's finished trips, fetched from the server, fill its list (on a 1080x1920 screen).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class OlderTripHistoryScreenTest {

    /**
     * Shared by every test in the class; created before the application exists and closed after
     * the last test.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Before the application exists, so the graph's services reach the stand-in.
        backend = new Backend();
        System.setProperty(ApiModule.BCC_BASE_URL_SETTING, backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        // The property is cleared before the server closes, so a later test class never reads the
        // address of a closed server.
        System.clearProperty(ApiModule.BCC_BASE_URL_SETTING);
        backend.close();
    }

    @Test
    public void theFinishedTripsFillTheList() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Backend.User ann = backend.addUser("ann@example.com", "secret1", "Ann", "Lee", "0400000000");
        BccUser user = new BccUser();
        user.username = ann.email;
        user.password = ann.password;
        // The credentials are saved before the activity is built because the screen looks up the
        // signed-in user when it loads.
        new SharedPreferencesHelper(context).saveUser(user);
        Bookings.book(backend, ann, "2026-11-30T08:00:00", "Sydney", "Mascot", "1", BookingEndpoints.COMPLETED);
        Bookings.book(backend, ann, "2026-12-01T09:30:00", "Mascot", "Sydney", "1", BookingEndpoints.COMPLETED);

        BookingHistoryActivity screen = Robolectric.buildActivity(BookingHistoryActivity.class).setup().get();
        RecyclerView trips = screen.findViewById(R.id.trips_recycler_view);
        // Polls for up to ten seconds and stops once the adapter exists and holds at least two
        // items. Each pass drains the main looper so posted results are delivered, then sleeps 20
        // ms so background network work can progress.
        long end = System.currentTimeMillis() + 10_000;
        while ((trips.getAdapter() == null || trips.getAdapter().getItemCount() < 2) && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(2, trips.getAdapter().getItemCount());
        // A hidden progress bar shows that loading finished, not only that rows arrived.
        assertEquals(View.GONE, screen.getViewBinding().progressBar.getVisibility());
    }
}
