/*
 * Drives StreetHailDriverViewModel against an in-process Backend whose hail service holds one cab,
 * and checks the view states that a driver-ID lookup emits. lookUp builds the view model over a
 * hail repository bound to the signed-in passenger's context and records every emitted state. It
 * then starts the lookup and pumps the main looper until a Dismissed state arrives. Each test
 * reads the recorded list by position, with the lookup's result expected at index 2.
 */
package com.landavo.base.v5.activity.booking.hail.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.newmodels.getaddress.GeoPoint;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.booking.event.StreetHailDriverState;
import app.hail.HailServices;
import app.hail.Passenger;
import hailusecase.HailDriverUseCase;
import services.FirstService;
import services.SecondService;
import stubs.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class StreetHailDriverViewModelTest {

    /**
     * Returns every state in the order it was emitted. The pickup has the same coordinates and
     * fleet 2 that are passed to fetchNearbyDriver, so the first test can check that the found
     * driver's trip carries fleet 2.
     */
    private static List<StreetHailDriverState> lookUp(Passenger passenger, String driverId) throws InterruptedException {
        StreetHailDriverViewModel viewModel = new StreetHailDriverViewModel(new FirstService(), new SecondService(),
                new HailDriverUseCase(HailServices.hailRepository(passenger.context)));
        List<StreetHailDriverState> states = new ArrayList<>();
        viewModel.getViewState().observeForever(states::add);
        BccAddress pickup = new BccAddress();
        pickup.geoPoint = new GeoPoint(-33.87, 151.21);
        pickup.fleetId = 2;
        viewModel.setup(pickup, null, false, false);
        viewModel.fetchNearbyDriver(-33.87, 151.21, driverId, 2);
        // Polls at most 400 times, sleeping 10 ms and idling the main looper each round, which is
        // about four seconds or more. The loop ends early once the last recorded state is
        // Dismissed. If Dismissed never comes, it returns whatever was recorded.
        for (int i = 0; i < 400 && !(states.get(states.size() - 1) instanceof StreetHailDriverState.Dismissed); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return states;
    }

    @Test
    public void aDriverIdOnTheRoadFindsTheCabAndItsTrip() throws Exception {
        try (Backend backend = new Backend()) {
            Passenger passenger = Passenger.signedIn(backend);
            backend.hail.addCab("52817", "Sam", "Wagon", "T1234", "000100FF", 2, -33.8702, 151.2101);

            List<StreetHailDriverState> states = lookUp(passenger, "52817");

            // Index 0 holds a state recorded before the lookup's own states, so Loading comes at
            // index 1 and the result at index 2.
            assertTrue(states.get(1) instanceof StreetHailDriverState.Loading);
            StreetHailDriverState.DriverFound found = (StreetHailDriverState.DriverFound) states.get(2);
            assertEquals("Sam", found.getDriver().getDriverInfo().getDisplayName());
            assertEquals("T1234", found.getDriver().getVehicleInfo().getCarRegoNumber());
            assertEquals(Integer.valueOf(2), found.getDriver().getTripInfo().getPickUpAddress().getAddress().fleetId);
            assertFalse(found.isReturnResult());
        }
    }

    @Test
    public void aDriverIdTheBackendDoesNotKnowFailsWithItsMessage() throws Exception {
        try (Backend backend = new Backend()) {
            Passenger passenger = Passenger.signedIn(backend);
            backend.hail.addCab("52817", "Sam", "Wagon", "T1234", "000100FF", 2, -33.8702, 151.2101);

            // The backend knows only cab 52817, so asking for 99999 yields an Error at index 2
            // whose message names the ID asked for.
            List<StreetHailDriverState> states = lookUp(passenger, "99999");

            StreetHailDriverState.Error error = (StreetHailDriverState.Error) states.get(2);
            assertEquals("We couldn't find a cab with driver ID 99999", error.getMessage());
        }
    }
}
