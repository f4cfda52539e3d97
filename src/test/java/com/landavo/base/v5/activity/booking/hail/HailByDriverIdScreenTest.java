package com.landavo.base.v5.activity.booking.hail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.newmodels.getaddress.GeoPoint;
import com.landavo.base.v5.activity.booking.WhereIsMyCabWithConfirmedActivity;
import com.landavo.base.v5.di.ApiModule;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.booking.ExtraKeys;
import app.hail.Passenger;
import stubs.backend.Backend;
import stubs.backend.BookingEndpoints;

/**
 * Hailing a cab by its driver's ID from the screen: the passenger types the ID on the driver-ID
 * screen and searches; a driver on the road opens the screen with that cab's driver and car, whose
 * confirmation goes on to the street-hail screen, where linking makes the cab's trip the
 * passenger's booking (to the chosen destination) and opens its tracking; an ID the backend does
 * not know is told as the backend words it and leads nowhere.
 */
@RunWith(RobolectricTestRunner.class)
public class HailByDriverIdScreenTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Before the application exists, so the graph's services reach the stand-in.
        backend = new Backend();
        System.setProperty(ApiModule.BCC_BASE_URL_SETTING, backend.baseUrl());
        System.setProperty(ApiModule.MPS_BASE_URL_SETTING, backend.payment.mpsBaseUrl());
        backend.hail.addCab("52817", "Sam", "Wagon", "T1234", "000100FF", 2, -33.8702, 151.2101);
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(ApiModule.BCC_BASE_URL_SETTING);
        System.clearProperty(ApiModule.MPS_BASE_URL_SETTING);
        backend.close();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The driver-ID screen at the passenger's pickup, with the ID typed and searched for. */
    private static EnterDriverIdActivity search(String driverId) {
        Passenger passenger = Passenger.signedIn(backend);
        BccAddress pickup = new BccAddress();
        pickup.geoPoint = new GeoPoint(-33.87, 151.21);
        pickup.fleetId = 2;
        BccAddress destination = new BccAddress();
        destination.number = "1";
        destination.street.name = "Bondi Rd";
        destination.suburb.name = "Bondi";
        destination.geoPoint = new GeoPoint(-33.8915, 151.2767);
        Intent intent = new Intent(passenger.context, EnterDriverIdActivity.class).putExtra("CURRENT_LOCATION", Parcels.wrap(pickup))
                .putExtra(ExtraKeys.DESTINATION_PANEL_DESTINATION_ADDRESS.key, Parcels.wrap(destination));
        EnterDriverIdActivity screen = Robolectric.buildActivity(EnterDriverIdActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screen.getViewBinding().idInput.editText.setText(driverId);
        assertTrue(screen.getViewBinding().searchButton.isEnabled());
        screen.getViewBinding().searchButton.performClick();
        return screen;
    }

    @Test
    public void aDriverIdOnTheRoadFindsTheCabWhoseTripIsLinkedToThePassenger() throws Exception {
        EnterDriverIdActivity screen = search("52817");
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(HailDriverInfoActivity.class.getName(), next.getComponent().getClassName());
        HailDriverInfoActivity info = Robolectric.buildActivity(HailDriverInfoActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sam", info.getBinding().driverName.getText().toString());
        assertTrue(info.getBinding().car.getText().toString().contains("T1234"));

        info.getBinding().confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent trip = shadowOf(info).getNextStartedActivity();
        assertEquals(StreetHailActivity.class.getName(), trip.getComponent().getClassName());
        assertEquals(2, trip.getIntExtra("FLEET_ID", 0));
        StreetHailActivity hail = Robolectric.buildActivity(StreetHailActivity.class, trip).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sam (52817) · T1234", hail.getBinding().driver.getText().toString());

        hail.getBinding().linkButton.performClick();
        await(() -> shadowOf(hail).peekNextStartedActivity() != null);
        assertEquals(WhereIsMyCabWithConfirmedActivity.class.getName(), shadowOf(hail).getNextStartedActivity().getComponent().getClassName());
        BookingEndpoints.Booking linked;
        synchronized (backend.booking) {
            linked = backend.booking.bookings.values().iterator().next();
        }
        assertEquals("52817", linked.driver.number);
        assertEquals(BookingEndpoints.PICKED_UP, linked.status);
        assertEquals("Bondi Rd", linked.locations().get(1).getAsJsonObject("Address").getAsJsonObject("Street").get("Name").getAsString());
    }

    @Test
    public void aDriverIdTheBackendDoesNotKnowIsToldAndLeadsNowhere() throws Exception {
        EnterDriverIdActivity screen = search("99999");
        await(() -> ShadowDialog.getLatestDialog() != null);

        Dialog told = ShadowDialog.getLatestDialog();
        assertEquals("We couldn't find a cab with driver ID 99999", ((TextView) ((ViewGroup) told.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
