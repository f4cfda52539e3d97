/*
 * Searches for a pickup on the address screen, with the Places library answering from test places.
 * The Backend holds a named address for the searched place, a curated zone around it and addresses
 * for reverse geocoding. In the first test the tapped search row starts the curated location
 * screen. The test runs that screen itself, taps a point in its Compose content and hands the
 * result back with receiveResult, as Robolectric passes no results between activities on its own.
 * The second test marks the zone exact, so the address screen finishes with the zone's only point.
 * Both tests read the Backend's curated feedback from a count taken beforehand.
 */
package com.landavo.base.v5.getaddress.oblevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.ExtraKeys;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.activity.booking.homescreen.AddressSelect;
import com.landavo.base.v5.getaddress.GetAddressActivity;
import com.landavo.base.v5.getaddress.ScreenJobs;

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
import trips.Composed;

/**
 * Pick a curated pickup point: the place searched for as the pickup lies in a curated
 * zone of the backend stand-in, so the address screen opens the zone's list of pickup points;
 * the point tapped there comes back, is placed by reverse geocoding, is handed back as the
 * pickup under its curated name, and the choice is reported to the backend. A zone that is one
 * exact place gives its point with no list to choose from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CuratedPickupTest {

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
        // Clears the test places after each test, so the next search finds only the place that
        // test sets.
        Places.setTestPlaces(Collections.emptyList());
    }

    @AfterClass
    public static void stopBackend() {
        jobs.close();
    }

    @Test
    public void aPickupPointOfTheZoneIsHandedBackAsThePickup() {
        // The place id is the key that links this search result to the Backend's places entry
        // below.
        Places.setTestPlaces(Collections.singletonList(new Place("place-ground", "Sydney Cricket Ground", "Driver Ave, Moore Park NSW",
                new LatLng(-33.8917, 151.2249), Collections.emptyList(), new AddressComponents(Collections.emptyList()))));
        jobs.backend.address.places.put("place-ground", AddressEndpoints.named(
                AddressEndpoints.address("1", "Driver", "Ave", 4050, "Moore Park", "2021", -33.8917, 151.2249), 41, "Sydney Cricket Ground"));
        // The zone is centred on the searched place's coordinates, so the place lies in it. Its
        // two addresses, ids 71 and 72, are the points the list offers.
        jobs.backend.address.zones.add(new AddressEndpoints.Zone(7, "Sydney Cricket Ground", "Pick up at a gate", -33.8917, 151.2249, 400)
                .address(71, "Gate 2", -33.8905, 151.2240)
                .address(72, "Gate 9", -33.8930, 151.2260));
        // An address at the first point's coordinates, for the reverse geocoding that places the
        // tapped point. The zone's points carry no suburb, so the result's suburb can only come
        // from here.
        jobs.backend.address.addresses.add(AddressEndpoints.address("2", "Driver", "Ave", 4050, "Moore Park", "2021", -33.8905, 151.2240));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetAddressActivity.class);
        // A destination is already set, and PICKUP makes this screen choose the pickup.
        intent.putExtra(ExtraKeys.DESTINATION_PANEL_DESTINATION_ADDRESS.key,
                Parcels.wrap(ScreenJobs.address("1 Oxford St", "Darlinghurst", "NSW", -33.8790, 151.2200)));
        intent.putExtra(ExtraKeys.ADDRESS_CHOICE_OPTION.key, Parcels.wrap(AddressSelect.PICKUP));

        // Counted before the screen opens because the Backend keeps feedback from earlier tests;
        // the new entry is read at this index.
        int feedbackBefore = jobs.backend.address.curatedFeedback.size();
        GetAddressActivity screen = Robolectric.buildActivity(GetAddressActivity.class, intent).setup().get();
        // Focus goes to the pickup field before the text is typed, as a passenger's tap would give
        // it.
        shadowOf(screen).setCurrentFocus(screen.getInputBarBinding().pickupInput);
        screen.getInputBarBinding().pickupInput.setText("Cricket");
        RecyclerView list = screen.getBinding().addressList;
        // Both parts are needed: the list starts on the previous-location adapter, and the Places
        // adapter has rows only once its results arrive.
        ScreenJobs.runUntil(() -> list.getAdapter() == screen.getGoogleLocationAdapter() && list.getChildCount() > 0, Duration.ofSeconds(10));
        tap(list.getChildAt(0));
        ShadowActivity shadow = shadowOf(screen);
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // gets it. The 20 s limit allows for the Backend calls between the tap and the start.
        ScreenJobs.runUntil(() -> shadow.peekNextStartedActivity() != null, Duration.ofSeconds(20));

        Intent opened = shadow.getNextStartedActivity();
        assertEquals(CuratedLocationActivity.class.getName(), opened.getComponent().getClassName());
        // The curated screen is started by the test with the intent the address screen built.
        CuratedLocationActivity points = Robolectric.buildActivity(CuratedLocationActivity.class, opened).setup().get();
        // Idling lets the Compose content compose, so its semantics nodes exist to search.
        shadowOf(Looper.getMainLooper()).idle();
        View window = points.getWindow().getDecorView();
        // Finds the clickable node labelled with the first point's name in the window's Compose
        // tree.
        SemanticsNode gate = Composed.clickableWith(Composed.rootIn(window), "Gate 2");
        assertNotNull(gate);
        tap(window, gate);
        assertTrue(points.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(points).getResultCode());

        // Hands the curated screen's result to the address screen as if it had returned. The
        // address screen then places the point and reports the choice.
        shadow.receiveResult(opened, Activity.RESULT_OK, shadowOf(points).getResultIntent());
        // Waiting for both keeps the feedback checks below from running before the Backend has
        // recorded the report.
        ScreenJobs.runUntil(() -> screen.isFinishing() && jobs.backend.address.curatedFeedback.size() > feedbackBefore, Duration.ofSeconds(20));

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        BccAddress pickup = Parcels.unwrap(shadow.getResultIntent().getParcelableExtra(ExtraKeys.FROM_PICKUP.key));
        // The curated flag and display label come from the tapped point, while the suburb comes
        // from the reverse-geocoded address.
        assertTrue(pickup.isCuratedLocation);
        assertEquals("Gate 2", pickup.curatedLocationDisplay);
        assertEquals("Moore Park", pickup.suburb.name);
        assertEquals(-33.8905, pickup.geoPoint.latitude, 1e-6);
        // The feedback names zone 7 and the tapped point 71, not 41, the id of the searched place.
        assertEquals(7, jobs.backend.address.curatedFeedback.get(feedbackBefore).get("zoneId").getAsInt());
        assertEquals(71, jobs.backend.address.curatedFeedback.get(feedbackBefore).get("locationAddressId").getAsInt());
    }

    @Test
    public void anExactZoneGivesItsPointWithNoListToChooseFrom() {
        Places.setTestPlaces(Collections.singletonList(new Place("place-terminal", "Overseas Passenger Terminal", "Circular Quay W, The Rocks NSW",
                new LatLng(-33.8580, 151.2100), Collections.emptyList(), new AddressComponents(Collections.emptyList()))));
        jobs.backend.address.places.put("place-terminal", AddressEndpoints.named(
                AddressEndpoints.address("130", "Argyle", "St", 4070, "The Rocks", "2000", -33.8580, 151.2100), 81, "Overseas Passenger Terminal"));
        AddressEndpoints.Zone terminal = new AddressEndpoints.Zone(8, "Overseas Passenger Terminal", "Pick up at the rank", -33.8580, 151.2100, 200)
                .address(81, "Taxi rank", -33.8584, 151.2095);
        // An exact zone is a single point, so picking the place yields its one address directly.
        terminal.exactLocation = true;
        jobs.backend.address.zones.add(terminal);
        // Sits at the rank's coordinates, which gives the latitude asserted below.
        jobs.backend.address.addresses.add(AddressEndpoints.address("130", "Argyle", "St", 4070, "The Rocks", "2000", -33.8584, 151.2095));
        int feedbackBefore = jobs.backend.address.curatedFeedback.size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetAddressActivity.class);
        intent.putExtra(ExtraKeys.DESTINATION_PANEL_DESTINATION_ADDRESS.key,
                Parcels.wrap(ScreenJobs.address("1 Oxford St", "Darlinghurst", "NSW", -33.8790, 151.2200)));
        intent.putExtra(ExtraKeys.ADDRESS_CHOICE_OPTION.key, Parcels.wrap(AddressSelect.PICKUP));

        GetAddressActivity screen = Robolectric.buildActivity(GetAddressActivity.class, intent).setup().get();
        shadowOf(screen).setCurrentFocus(screen.getInputBarBinding().pickupInput);
        screen.getInputBarBinding().pickupInput.setText("Terminal");
        RecyclerView list = screen.getBinding().addressList;
        ScreenJobs.runUntil(() -> list.getAdapter() == screen.getGoogleLocationAdapter() && list.getChildCount() > 0, Duration.ofSeconds(10));
        tap(list.getChildAt(0));
        // With no list to wait on, the wait goes straight to finishing and feedback.
        ScreenJobs.runUntil(() -> screen.isFinishing() && jobs.backend.address.curatedFeedback.size() > feedbackBefore, Duration.ofSeconds(20));

        // Nothing was started, so the curated screen was skipped.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
        BccAddress pickup = Parcels.unwrap(shadowOf(screen).getResultIntent().getParcelableExtra(ExtraKeys.FROM_PICKUP.key));
        assertEquals("Taxi rank", pickup.curatedLocationDisplay);
        assertEquals(-33.8584, pickup.geoPoint.latitude, 1e-6);
        // The reported point is the zone's only address, 81, which is also the named place's id
        // here.
        assertEquals(81, jobs.backend.address.curatedFeedback.get(feedbackBefore).get("locationAddressId").getAsInt());
    }
}
