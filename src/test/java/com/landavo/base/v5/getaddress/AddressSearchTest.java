/*
 * Drives the real address screen under Robolectric. One ScreenJobs instance, shared by the class,
 * supplies the signed-in passenger and the backend's place answers, while Places.setTestPlaces
 * decides what the search suggests. Each test builds the screen from an Intent whose
 * ADDRESS_CHOICE_OPTION extra picks the field, types into that field and waits with
 * ScreenJobs.runUntil for the list to switch to the Google suggestions adapter. It then reads the
 * list, the result intent or the error dialog. A backend place answer is keyed by the same place
 * id the Places list carries, so both must be set before the tap.
 */
package com.landavo.base.v5.getaddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.booking.ExtraKeys;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.cabs.R;
import com.google.gson.JsonObject;
import com.landavo.base.v5.activity.booking.homescreen.AddressSelect;
import com.landavo.base.v5.dialog.ErrorDialog;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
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

import stubs.backend.AddressEndpoints;

/**
 * Search and pick an address: with the pickup chosen, the passenger types into the
 * destination field, the Places stand-in suggests the place, the tap has the backend stand-in
 * place it, and the address screen hands the destination back with the pickup. A search that
 * finds nothing leaves the list empty and the screen open; a pickup found in a suburb the app
 * does not serve is not taken, and the screen says so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AddressSearchTest {

    /**
     * Created once for the class; each test signs in again through it before it runs.
     */
    private static ScreenJobs jobs;

    @BeforeClass
    public static void startBackend() throws Exception {
        jobs = new ScreenJobs();
    }

    @Before
    public void signIn() {
        jobs.signIn();
    }

    @After
    public void forgetPlaces() {
        // The Places test list is static, so it is emptied after every test; otherwise a place set
        // by one test would still be suggested in the next.
        Places.setTestPlaces(Collections.emptyList());
    }

    @AfterClass
    public static void stopBackend() {
        jobs.close();
    }

    @Test
    public void aSearchedDestinationIsHandedBackWithThePickup() {
        Places.setTestPlaces(Collections.singletonList(new Place("place-museum", "Museum of Sydney", "10 George St, Sydney NSW",
                new LatLng(-33.8650, 151.2094), Collections.emptyList(), new AddressComponents(Collections.emptyList()))));
        // The key must equal the Place id above, because the tapped suggestion is resolved through
        // this entry, and its name and place id are what the destination is checked against.
        jobs.backend.address.places.put("place-museum", AddressEndpoints.named(
                AddressEndpoints.address("10", "George", "St", 4021, "Sydney", "2000", -33.8650, 151.2094), 31, "Museum of Sydney"));
        BccAddress pickup = ScreenJobs.address("1 Oxford St", "Darlinghurst", "NSW", -33.8790, 151.2200);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetAddressActivity.class);
        intent.putExtra(ExtraKeys.FROM_PICKUP.key, Parcels.wrap(pickup));
        // DROP_OFF makes the screen fill the destination while keeping the wrapped pickup to hand
        // back; the latitude and longitude extras repeat the pickup's position.
        intent.putExtra(ExtraKeys.ADDRESS_CHOICE_OPTION.key, Parcels.wrap(AddressSelect.DROP_OFF));
        intent.putExtra(ExtraKeys.LATITUDE.key, -33.8790);
        intent.putExtra(ExtraKeys.LONGITUDE.key, 151.2200);

        GetAddressActivity screen = Robolectric.buildActivity(GetAddressActivity.class, intent).setup().get();
        // The passenger taps the destination field (Robolectric keeps the activity's focus apart
        // from the view's) and types.
        screen.getInputBarBinding().destinationInput.requestFocus();
        shadowOf(screen).setCurrentFocus(screen.getInputBarBinding().destinationInput);
        screen.getInputBarBinding().destinationInput.setText("Museum");
        RecyclerView list = screen.getBinding().addressList;
        // Waiting for a laid-out child as well as the adapter swap means there is a row view to
        // tap; the item count then shows exactly one suggestion for the one test place.
        ScreenJobs.runUntil(() -> list.getAdapter() == screen.getGoogleLocationAdapter() && list.getChildCount() > 0, Duration.ofSeconds(10));
        assertEquals(1, list.getAdapter().getItemCount());

        tap(list.getChildAt(0));
        // The screen finishes only after the tapped place has been turned into an address, which
        // takes longer than the search, so the limit is longer.
        ScreenJobs.runUntil(screen::isFinishing, Duration.ofSeconds(20));

        assertTrue(screen.isFinishing());
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The destination comes back under its own key, while the pickup returns under
        // FROM_PICKUP, the same key it was sent in with.
        BccAddress destination = Parcels.unwrap(shadow.getResultIntent().getParcelableExtra(ExtraKeys.DESTINATION_PANEL_DESTINATION_ADDRESS.key));
        assertEquals("Museum of Sydney", destination.place.name);
        assertEquals("place-museum", destination.placeid);
        BccAddress handedPickup = Parcels.unwrap(shadow.getResultIntent().getParcelableExtra(ExtraKeys.FROM_PICKUP.key));
        assertEquals("1 Oxford St", handedPickup.shortAddress);
    }

    @Test
    public void aSearchThatFindsNothingShowsAnEmptyListAndHandsNothingBack() {
        GetAddressActivity screen = destinationSearch();
        RecyclerView list = screen.getBinding().addressList;

        screen.getInputBarBinding().destinationInput.setText("Zetland Velodrome");
        // The condition is never true, so this runs for the full second and lets the search answer
        // arrive; idling the main looper then runs anything posted to it before the list is read.
        ScreenJobs.runUntil(() -> false, Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idle();

        // The suggestions take the place of the earlier addresses, and there are none.
        assertSame(screen.getGoogleLocationAdapter(), list.getAdapter());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, list.getChildCount());
        assertFalse(screen.isFinishing());

        // Clearing the text brings the earlier addresses back.
        screen.getInputBarBinding().destinationInput.setText("");
        // No wait is needed here, because clearing the text swaps the adapter back at once.
        assertSame(screen.getPreviousLocationAdapter(), list.getAdapter());
    }

    /**
     * The passenger types on past the place found until nothing is: the place found before goes
     * from the list.
     */
    @Test
    public void aSearchThatFindsNothingTakesTheEarlierPlaceOffTheList() {
        GetAddressActivity screen = destinationSearch();
        RecyclerView list = screen.getBinding().addressList;
        screen.getInputBarBinding().destinationInput.setText("Museum");
        ScreenJobs.runUntil(() -> list.getAdapter() == screen.getGoogleLocationAdapter() && list.getChildCount() > 0, Duration.ofSeconds(10));
        assertEquals(1, list.getAdapter().getItemCount());

        // The longer text no longer matches the single test place, so the suggestions drop to
        // none; the wait ends as soon as the count reaches zero, within five seconds.
        screen.getInputBarBinding().destinationInput.setText("Museum of Zetland");
        ScreenJobs.runUntil(() -> list.getAdapter().getItemCount() == 0, Duration.ofSeconds(5));

        assertSame(screen.getGoogleLocationAdapter(), list.getAdapter());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aPickupInASuburbNotServedIsNotTaken() {
        Places.setTestPlaces(Collections.singletonList(new Place("place-farm", "Hill Farm", "Old Rd, Far Creek NSW",
                new LatLng(-31.5000, 149.0000), Collections.emptyList(), new AddressComponents(Collections.emptyList()))));
        JsonObject farm = AddressEndpoints.named(
                AddressEndpoints.address("9", "Old", "Rd", 9900, "Far Creek", "2999", -31.5000, 149.0000), 61, "Hill Farm");
        // Only the suburb in the backend answer is marked unserviceable; the place is still
        // suggested and tapped, so the refusal comes only after the tap.
        farm.getAsJsonObject("Suburb").addProperty("IsServiceable", false);
        jobs.backend.address.places.put("place-farm", farm);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetAddressActivity.class);
        intent.putExtra(ExtraKeys.ADDRESS_CHOICE_OPTION.key, Parcels.wrap(AddressSelect.PICKUP));
        // There is no FROM_PICKUP extra here, so the screen starts with no pickup, and that is why
        // the pickup can be checked to still be null after the refusal.
        GetAddressActivity screen = Robolectric.buildActivity(GetAddressActivity.class, intent).setup().get();

        shadowOf(screen).setCurrentFocus(screen.getInputBarBinding().pickupInput);
        screen.getInputBarBinding().pickupInput.setText("Hill Farm");
        RecyclerView list = screen.getBinding().addressList;
        ScreenJobs.runUntil(() -> list.getAdapter() == screen.getGoogleLocationAdapter() && list.getChildCount() > 0, Duration.ofSeconds(10));
        tap(list.getChildAt(0));
        // The error dialog is found by its fragment tag, and its TITLE argument carries the
        // unavailable-bookings title checked below.
        ScreenJobs.runUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("ErrorDialog") != null, Duration.ofSeconds(20));

        ErrorDialog dialog = (ErrorDialog) screen.getSupportFragmentManager().findFragmentByTag("ErrorDialog");
        assertEquals(screen.getString(R.string.info_title_app_bookings_unavailable), dialog.requireArguments().getString("TITLE"));
        assertNull(screen.getPickupAddress());
        assertFalse(screen.isFinishing());
        tap(dialog.getBinding().okOrNoButton);
    }

    /** The address screen asked for a destination, with the museum to be found and the destination field focused. */
    private static GetAddressActivity destinationSearch() {
        // Its callers only look at the list, so no backend answer is registered for this place and
        // no suggestion is tapped.
        Places.setTestPlaces(Collections.singletonList(new Place("place-museum", "Museum of Sydney", "10 George St, Sydney NSW",
                new LatLng(-33.8650, 151.2094), Collections.emptyList(), new AddressComponents(Collections.emptyList()))));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetAddressActivity.class);
        intent.putExtra(ExtraKeys.FROM_PICKUP.key, Parcels.wrap(ScreenJobs.address("1 Oxford St", "Darlinghurst", "NSW", -33.8790, 151.2200)));
        intent.putExtra(ExtraKeys.ADDRESS_CHOICE_OPTION.key, Parcels.wrap(AddressSelect.DROP_OFF));
        GetAddressActivity screen = Robolectric.buildActivity(GetAddressActivity.class, intent).setup().get();
        screen.getInputBarBinding().destinationInput.requestFocus();
        shadowOf(screen).setCurrentFocus(screen.getInputBarBinding().destinationInput);
        return screen;
    }
}
