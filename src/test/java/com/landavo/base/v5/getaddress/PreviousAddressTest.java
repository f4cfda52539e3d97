/*
 * Drives the address screen through Robolectric against the local Backend, whose address endpoints
 * are seeded for the passenger before the screen opens. The first test starts from the home screen
 * so that the intent the destination field builds is the one used. It waits for the list to fill,
 * taps the earlier address and reads the destination and pickup from the result. The second test
 * builds the intent by hand and picks the saved home. One ScreenJobs is created per class, before
 * the application, and closed after the last test.
 */
package com.landavo.base.v5.getaddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import app.booking.ExtraKeys;

import com.cabs.R;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.activity.booking.homescreen.AddressSelect;
import com.landavo.base.v5.activity.booking.homescreen.BookingHomeScreenKt;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.activity.booking.homescreen.HomeFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubs.backend.AddressEndpoints;
import stubs.backend.Backend;

/**
 * Pick a previous address: an address of the passenger's earlier trips, as the backend
 * stand-in keeps them, is offered under the saved addresses (and the airport row) when the home's
 * destination field is tapped, and the one tapped goes back as the destination with the pickup.
 * The passenger's saved home is offered the same way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PreviousAddressTest {

    /**
     * Lives across both tests, so each test seeds the Backend itself, keyed by its signed-in
     * passenger, before opening a screen.
     */
    private static ScreenJobs jobs;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs before Robolectric creates the application, so the base URLs the app's services are
        // built from already name the Backend.
        jobs = new ScreenJobs();
    }

    @AfterClass
    public static void stopBackend() {
        jobs.close();
    }

    @Test
    public void anAddressUsedBeforeIsOfferedAndHandedBack() {
        // Signed in inside the test, as this class has no @Before. The email, lower-cased with
        // Locale.ROOT, is the key the seeded list is filed under.
        Backend.User passenger = jobs.signIn();
        jobs.backend.address.previousLocations.put(passenger.email.toLowerCase(Locale.ROOT), new ArrayList<>(Collections.singletonList(
                AddressEndpoints.address("48", "Pirrama", "Rd", 4030, "Pyrmont", "2009", -33.8660, 151.1950))));
        // setup() takes the activity through create, start and resume, so the home fragment and
        // its booking card exist to be tapped.
        CenteredHomeScreen home = Robolectric.buildActivity(CenteredHomeScreen.class).setup().get();
        HomeFragment panel = home.getHomeFragment();
        // The pickup shown here is the one the result below must carry back under FROM_PICKUP.
        BookingHomeScreenKt.showPickupAddress(panel, ScreenJobs.address("1 Oxford St", "Darlinghurst", "NSW", -33.8790, 151.2200));
        tap(panel.getBookingCardBinding().destinationLayout);
        // The tap only queues the intent; checking its class first keeps the second half from
        // running some other screen with it.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(GetAddressActivity.class.getName(), intent.getComponent().getClassName());

        GetAddressActivity screen = Robolectric.buildActivity(GetAddressActivity.class, intent).setup().get();
        // The airport (in place of the current location), home, work, a divider, the one earlier
        // address, a divider.
        ScreenJobs.runUntil(() -> screen.getPreviousLocationAdapter().getItemCount() == 6, Duration.ofSeconds(10));
        RecyclerView list = screen.getBinding().addressList;
        // A frame passes, so the list lays out the rows that arrived last.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // Row positions below only mean something while the previous-location adapter is the one
        // attached to the list.
        assertSame(screen.getPreviousLocationAdapter(), list.getAdapter());
        PlaceViewHolder airport = (PlaceViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals(screen.getString(R.string.airport_text), airport.getItemAddress().getText().toString());
        // Position 4 follows from the order above: airport 0, home 1, work 2, divider 3, then the
        // earlier address.
        PlaceViewHolder row = (PlaceViewHolder) list.findViewHolderForAdapterPosition(4);
        assertTrue(row.getItemAddress().getText().toString().contains("48 Pirrama Rd"));
        tap(row.itemView);
        // The screen finishes only once the main looper runs after the tap, so this waits.
        // runUntil gives up silently after five seconds, and the assertion below reports it.
        ScreenJobs.runUntil(screen::isFinishing, Duration.ofSeconds(5));

        assertTrue(screen.isFinishing());
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result comes back Parcels-wrapped under the destination key. Its suburb name and
        // latitude must be those of the seeded JSON.
        BccAddress destination = Parcels.unwrap(shadow.getResultIntent().getParcelableExtra(ExtraKeys.DESTINATION_PANEL_DESTINATION_ADDRESS.key));
        assertEquals("Pyrmont", destination.suburb.name);
        assertEquals(-33.8660, destination.geoPoint.latitude, 1e-6);
        // The pickup handed in from the home screen comes back alongside the destination.
        BccAddress pickup = Parcels.unwrap(shadow.getResultIntent().getParcelableExtra(ExtraKeys.FROM_PICKUP.key));
        assertEquals("1 Oxford St", pickup.shortAddress);
    }

    @Test
    public void theSavedHomeIsOfferedAndHandedBack() {
        Backend.User passenger = jobs.signIn();
        JsonObject home = AddressEndpoints.address("7", "Elm", "St", 4090, "Newtown", "2042", -33.8970, 151.1790);
        // Name and AddressPointId turn the plain address JSON into a saved address point. The Name
        // is what the result's name must carry.
        home.addProperty("Name", "Home");
        home.addProperty("AddressPointId", 1);
        // Saved points go into addressPoints, not previousLocations, which the first test seeds.
        jobs.backend.address.addressPoints.put(passenger.email.toLowerCase(Locale.ROOT), new ArrayList<>(Collections.singletonList(home)));
        // Built by hand rather than through the home screen. It carries the pickup and a DROP_OFF
        // choice.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetAddressActivity.class);
        intent.putExtra(ExtraKeys.FROM_PICKUP.key, Parcels.wrap(ScreenJobs.address("1 Oxford St", "Darlinghurst", "NSW", -33.8790, 151.2200)));
        intent.putExtra(ExtraKeys.ADDRESS_CHOICE_OPTION.key, Parcels.wrap(AddressSelect.DROP_OFF));

        GetAddressActivity screen = Robolectric.buildActivity(GetAddressActivity.class, intent).setup().get();
        // Waits until the saved points have loaded into the adapter as its home address.
        ScreenJobs.runUntil(() -> screen.getPreviousLocationAdapter().getHomeAddress() != null, Duration.ofSeconds(10));
        // With the destination field tapped, the home row sits at position 1, after the airport
        // row.
        tap(screen.getInputBarBinding().destinationContainer);
        RecyclerView list = screen.getBinding().addressList;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        PlaceViewHolder row = (PlaceViewHolder) list.findViewHolderForAdapterPosition(1);
        // The home row shows its street in the name view, whereas the earlier-address row of the
        // first test shows it in the address view.
        assertTrue(row.getItemName().getText().toString().contains("7 Elm St"));
        tap(row.itemView);
        ScreenJobs.runUntil(screen::isFinishing, Duration.ofSeconds(5));

        assertTrue(screen.isFinishing());
        BccAddress destination = Parcels.unwrap(shadowOf(screen).getResultIntent().getParcelableExtra(ExtraKeys.DESTINATION_PANEL_DESTINATION_ADDRESS.key));
        assertEquals("Newtown", destination.suburb.name);
        assertEquals("Home", destination.name);
    }
}
