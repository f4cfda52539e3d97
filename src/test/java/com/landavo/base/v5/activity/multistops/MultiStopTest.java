package com.landavo.base.v5.activity.multistops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cabs.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.getaddress.PinOnMapActivity;
import com.landavo.base.v5.getaddress.ScreenJobs;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import stubs.backend.AddressEndpoints;

/**
 * Multi-stop trip: the route screen opens with the pickup and the destination, the
 * passenger taps the empty row, the stop screen finds the stop through the Places stand-in and
 * the backend stand-in and sends it back, and confirming the
 * route hands the three addresses back in the list's order. A stop removed from the route is
 * left out of what goes back. On a 1080x1920 screen, each is tapped where a finger goes.
 * A suggestion row spans the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MultiStopTest {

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
        Places.setTestPlaces(Collections.emptyList());
    }

    @AfterClass
    public static void stopBackend() {
        jobs.close();
    }

    @Test
    public void aStopAddedOnTheRouteIsHandedBackWithIt() {
        Places.setTestPlaces(Collections.singletonList(new Place("place-oak", "5 Oak Ave", "5 Oak Ave, Bondi NSW",
                new LatLng(-33.8900, 151.2700), Collections.emptyList(), new AddressComponents(Collections.emptyList()))));
        jobs.backend.address.places.put("place-oak", AddressEndpoints.address("5", "Oak", "Ave", 4080, "Bondi", "2026", -33.8900, 151.2700));
        BccAddress pickup = ScreenJobs.address("1 George St", "Sydney", "NSW", -33.8610, 151.2100);
        BccAddress destination = ScreenJobs.address("100 Oxford St", "Darlinghurst", "NSW", -33.8790, 151.2200);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiStopActivity.class);
        Bundle extras = new Bundle();
        extras.putParcelable("ADDRESSES", Parcels.wrap(new ArrayList<>(Arrays.asList(pickup, destination))));
        extras.putBoolean("FROM_HOME", false);
        intent.putExtras(extras);

        MultiStopActivity screen = Robolectric.buildActivity(MultiStopActivity.class, intent).setup().get();
        RecyclerView list = screen.getBinding().stopsList;
        ScreenJobs.runUntil(() -> list.getChildCount() == 3, Duration.ofSeconds(5));
        assertEquals(3, list.getChildCount());

        tap(((MultiStopActivity.StopHolder) list.findViewHolderForAdapterPosition(2)).getBinding().addressText);
        ShadowActivity shadow = shadowOf(screen);
        Intent addStop = shadow.getNextStartedActivity();
        assertEquals(AddStopActivity.class.getName(), addStop.getComponent().getClassName());
        assertEquals(2, addStop.getIntExtra("STOP_INDEX", -1));

        // The stop screen: the passenger types, and taps the place suggested under the
        // home, work and airport rows.
        AddStopActivity stopScreen = Robolectric.buildActivity(AddStopActivity.class, addStop).setup().get();
        stopScreen.getBinding().addressInput.setText("Oak Ave");
        RecyclerView suggestions = stopScreen.getBinding().stopList;
        ScreenJobs.runUntil(() -> suggestions.getAdapter().getItemCount() == 4, Duration.ofSeconds(10));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder suggested = suggestions.findViewHolderForAdapterPosition(3);
        assertNotNull("the place found shows in the list under the address", suggested);
        // The row spans the list, and its address reads on one line.
        assertEquals(suggestions.getWidth(), suggested.itemView.getWidth());
        TextView address = suggested.itemView.findViewById(R.id.tv_item_place_address);
        assertEquals("5 Oak Ave, Bondi NSW", address.getText().toString());
        assertEquals(1, address.getLineCount());
        tap(suggested.itemView);
        ScreenJobs.runUntil(stopScreen::isFinishing, Duration.ofSeconds(20));
        assertEquals(Activity.RESULT_OK, shadowOf(stopScreen).getResultCode());

        shadow.receiveResult(addStop, Activity.RESULT_OK, shadowOf(stopScreen).getResultIntent());
        tap(screen.getBinding().confirmButton.getInnerBtn());

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        List<BccAddress> route = Parcels.unwrap(shadow.getResultIntent().getParcelableExtra("ADDRESSES"));
        assertEquals(3, route.size());
        assertEquals("1 George St", route.get(0).shortAddress);
        assertEquals("100 Oxford St", route.get(1).shortAddress);
        assertEquals("Bondi", route.get(2).suburb.name);
        assertEquals("place-oak", route.get(2).placeid);
    }

    @Test
    public void aRemovedStopIsLeftOutOfTheRoute() {
        MultiStopActivity screen = routeWithAStop(false);
        RecyclerView list = screen.getBinding().stopsList;
        shadowOf(Looper.getMainLooper()).idle();
        // The three addresses and an empty row to add one more.
        assertEquals(4, list.getChildCount());

        tap(((MultiStopActivity.StopHolder) list.findViewHolderForAdapterPosition(1)).getBinding().removeButton);
        assertEquals(3, list.getChildCount());
        tap(screen.getBinding().confirmButton.getInnerBtn());

        assertTrue(screen.isFinishing());
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        List<BccAddress> route = Parcels.unwrap(shadow.getResultIntent().getParcelableExtra("ADDRESSES"));
        assertEquals(2, route.size());
        assertEquals("1 George St", route.get(0).shortAddress);
        assertEquals("100 Oxford St", route.get(1).shortAddress);
    }

    /**
     * The passenger types a stop that a place is found for, then goes on typing until none is:
     * the place found before goes from the list, and the home, work and airport rows stay.
     */
    @Test
    public void aStopSearchThatFindsNothingTakesTheEarlierPlaceOffTheList() {
        Places.setTestPlaces(Collections.singletonList(new Place("place-oak", "5 Oak Ave", "5 Oak Ave, Bondi NSW",
                new LatLng(-33.8900, 151.2700), Collections.emptyList(), new AddressComponents(Collections.emptyList()))));
        MultiStopActivity screen = routeWithAStop(false);
        RecyclerView list = screen.getBinding().stopsList;
        shadowOf(Looper.getMainLooper()).idle();
        tap(((MultiStopActivity.StopHolder) list.findViewHolderForAdapterPosition(3)).getBinding().addressText);
        Intent addStop = shadowOf(screen).getNextStartedActivity();
        AddStopActivity stopScreen = Robolectric.buildActivity(AddStopActivity.class, addStop).setup().get();
        RecyclerView suggestions = stopScreen.getBinding().stopList;
        stopScreen.getBinding().addressInput.setText("Oak Ave");
        ScreenJobs.runUntil(() -> suggestions.getAdapter().getItemCount() == 4, Duration.ofSeconds(10));
        assertEquals(4, suggestions.getAdapter().getItemCount());

        stopScreen.getBinding().addressInput.setText("Oak Avenue North");
        ScreenJobs.runUntil(() -> suggestions.getAdapter().getItemCount() == 3, Duration.ofSeconds(5));

        assertEquals(3, suggestions.getAdapter().getItemCount());
    }

    /**
     * The passenger takes a stop off the route, opens the pin-on-map screen from the pickup and
     * backs out: the pickup stays and the route can be confirmed.
     */
    @Test
    public void backingOutOfThePinOnMapKeepsThePickup() {
        MultiStopActivity screen = routeWithAStop(true);
        RecyclerView list = screen.getBinding().stopsList;
        shadowOf(Looper.getMainLooper()).idle();
        tap(((MultiStopActivity.StopHolder) list.findViewHolderForAdapterPosition(1)).getBinding().removeButton);
        tap(((MultiStopActivity.StopHolder) list.findViewHolderForAdapterPosition(0)).getBinding().pinOnMapButton);
        ShadowActivity shadow = shadowOf(screen);
        Intent pin = shadow.getNextStartedActivity();
        assertEquals(PinOnMapActivity.class.getName(), pin.getComponent().getClassName());

        shadow.receiveResult(pin, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        tap(screen.getBinding().confirmButton.getInnerBtn());

        assertTrue("the route is confirmed", screen.isFinishing());
        List<BccAddress> route = Parcels.unwrap(shadow.getResultIntent().getParcelableExtra("ADDRESSES"));
        assertEquals("1 George St", route.get(0).shortAddress);
        assertEquals("100 Oxford St", route.get(1).shortAddress);
    }

    /**
     * The route screen opened on 1 George St (placed with the map's pin or not), a stop at 5 Oak
     * Ave and 100 Oxford St.
     */
    private static MultiStopActivity routeWithAStop(boolean pickupPinnedOnMap) {
        BccAddress pickup = ScreenJobs.address("1 George St", "Sydney", "NSW", -33.8610, 151.2100);
        pickup.isPinOnMap = pickupPinnedOnMap;
        BccAddress stop = ScreenJobs.address("5 Oak Ave", "Bondi", "NSW", -33.8900, 151.2700);
        BccAddress destination = ScreenJobs.address("100 Oxford St", "Darlinghurst", "NSW", -33.8790, 151.2200);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiStopActivity.class);
        intent.putExtra("ADDRESSES", Parcels.wrap(new ArrayList<>(Arrays.asList(pickup, stop, destination))));
        return Robolectric.buildActivity(MultiStopActivity.class, intent).setup().get();
    }
}
