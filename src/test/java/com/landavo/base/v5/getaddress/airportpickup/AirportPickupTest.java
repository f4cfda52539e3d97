/*
 * Opens the airport screen with a NSW pickup after two airports in different states are seeded on
 * the Backend. It waits for the list to fill from the Backend's answer, taps the only row and
 * reads the airport from the screen's result. ScreenJobs is made once per class, and the passenger
 * is signed in before each test, after the application exists.
 */
package com.landavo.base.v5.getaddress.airportpickup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.booking.ExtraKeys;

import com.cabs.R;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.getaddress.ScreenJobs;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Airport pickup: the airport screen lists the airports of the pickup's state from the
 * backend stand-in, and the one tapped goes back to the address screen as an address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AirportPickupTest {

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
    public void theTappedAirportOfThePickupsStateIsHandedBack() {
        // The VIC airport is seeded first. A list that just kept the first entry would show it and
        // fail the name check below, so one row proves filtering by state.
        jobs.backend.address.airport("Melbourne Airport", 4200, "Tullamarine", "3045", "VIC", -37.6690, 144.8410);
        jobs.backend.address.airport("Sydney Airport", 4100, "Mascot", "2020", "NSW", -33.9399, 151.1753);
        BccAddress pickup = ScreenJobs.address("1 George St", "Sydney", "NSW", -33.8610, 151.2100);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetAirportAddressActivity.class);
        intent.putExtra(ExtraKeys.FROM_PICKUP.key, Parcels.wrap(pickup));

        GetAirportAddressActivity screen = Robolectric.buildActivity(GetAirportAddressActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.airport_list);
        // Rows exist only after the Backend answers and the list lays out, hence the wait on child
        // views rather than on the adapter count.
        ScreenJobs.runUntil(() -> list.getChildCount() > 0, Duration.ofSeconds(10));

        assertEquals(1, list.getAdapter().getItemCount());
        // Finishing is asserted with no wait after this tap.
        tap(list.getChildAt(0));

        assertTrue(screen.isFinishing());
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The airport comes back under MENU_AIRPORT_ADDRESS_DATA, not under the destination key
        // the address screen returns with.
        BccAddress airport = Parcels.unwrap(shadow.getResultIntent().getParcelableExtra(ExtraKeys.MENU_AIRPORT_ADDRESS_DATA.key));
        assertEquals("Sydney Airport", airport.place.name);
        assertEquals("Mascot", airport.suburb.name);
        assertEquals(-33.9399, airport.geoPoint.latitude, 1e-6);
    }
}
