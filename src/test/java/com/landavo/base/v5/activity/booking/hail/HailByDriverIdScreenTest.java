/*
 * Drives the street-hail activities end to end against one class-wide Backend seeded with a single
 * cab on the road and a fare that ignores distance. Helpers build the driver-ID screen with an ID
 * already typed and searched, pick a Places suggestion on the destination screen, and poll the
 * main looper until a condition holds. Each test follows the flow by taking the intent a screen
 * started and building the next activity from it. Where a screen was started for a result, the
 * test hands the result back with receiveResult. Test places are reset after every test, while
 * passengers, addresses and bookings added to the shared backend remain for later tests.
 */
package com.landavo.base.v5.activity.booking.hail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.gson.JsonObject;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.newmodels.getaddress.GeoPoint;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.activity.booking.WhereIsMyCabWithConfirmedActivity;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.activity.user.Splash;
import com.landavo.base.v5.getaddress.GetDestinationActivity;
import com.landavo.base.v5.getaddress.ScreenJobs;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.ble.BeaconHailTest;
import app.booking.ExtraKeys;
import app.hail.Passenger;
import booking.state.BookingState;
import stubs.backend.AddressEndpoints;
import stubs.backend.Backend;
import stubs.backend.BookingEndpoints;
import trips.AppSettings;

/**
 * Hailing a cab by its driver's ID from the screen: the passenger types the ID on the driver-ID
 * screen and searches; a driver on the road opens the screen with that cab's driver and car, whose
 * confirmation goes on to the street-hail screen, which shows the cab's fixed fare, and where
 * linking makes the cab's trip the passenger's booking (to the chosen destination) and opens its
 * tracking. The hail-pay link reaches the street-hail screen through home; its "Where to?" row
 * picks the destination. An ID the backend does not know is told as the backend words it and
 * leads nowhere.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HailByDriverIdScreenTest {

    /**
     * Shared by every test and seeded once, so the cab and the fare settings hold for all of them.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Before the application exists, so the graph's services reach the stand-in.
        backend = new Backend();
        // pointAt runs before the application is created so the app's services are built against
        // this server.
        AppSettings.pointAt(backend);
        // The driver number here is the one the tests search for. The 2 matches the fleet id given
        // to the pickups and expected on the hail intent.
        backend.hail.addCab("52817", "Sam", "Wagon", "T1234", "000100FF", 2, -33.8702, 151.2101);
        // A fare of $20 before the fixed fare's tenth, whatever the distance.
        backend.booking.flagfall = 20;
        // With nothing charged per kilometre, the fare depends only on the flagfall, whatever the
        // route.
        backend.booking.perKilometre = 0;
    }

    @AfterClass
    public static void stopBackend() {
        // The app settings are cleared before the server closes, undoing pointAt.
        AppSettings.clear();
        backend.close();
    }

    @After
    public void forgetPlaces() {
        // A suggestion set by one test is removed so the next test is not offered it.
        Places.setTestPlaces(Collections.emptyList());
    }

    /**
     * Drains the main looper and sleeps 10 ms up to 500 times, about five seconds. The final
     * assertion makes a timeout fail here rather than later.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The driver-ID screen at the passenger's pickup, with the ID typed and searched for. */
    private static EnterDriverIdActivity search(String driverId) {
        // Signs a passenger in on the shared backend. The pickup carries fleet 2 and a position,
        // while the destination carries a street so the linked booking can be checked for it.
        Passenger passenger = Passenger.signedIn(backend);
        BccAddress pickup = new BccAddress();
        pickup.geoPoint = new GeoPoint(-33.87, 151.21);
        pickup.fleetId = 2;
        BccAddress destination = new BccAddress();
        destination.number = "1";
        destination.street.name = "Bondi Rd";
        destination.suburb.name = "Bondi";
        destination.geoPoint = new GeoPoint(-33.8915, 151.2767);
        // Both addresses are wrapped with Parceler. The pickup goes under "CURRENT_LOCATION" and
        // the destination under the destination-panel key.
        return search(new Intent(passenger.context, EnterDriverIdActivity.class).putExtra("CURRENT_LOCATION", Parcels.wrap(pickup))
                .putExtra(ExtraKeys.DESTINATION_PANEL_DESTINATION_ADDRESS.key, Parcels.wrap(destination)), driverId);
    }

    /** The driver-ID screen as the intent opens it, with the ID typed and searched for. */
    private static EnterDriverIdActivity search(Intent intent, String driverId) {
        // setup takes the activity through create, start and resume, and draining the looper
        // finishes anything it posted before the ID is typed.
        EnterDriverIdActivity screen = Robolectric.buildActivity(EnterDriverIdActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screen.getViewBinding().idInput.editText.setText(driverId);
        // A disabled button would ignore the tap and the test would only fail later on a timeout,
        // so its state is asserted first.
        assertTrue(screen.getViewBinding().searchButton.isEnabled());
        tap(screen.getViewBinding().searchButton);
        return screen;
    }

    /** Types "Bondi" into the destination screen's field and taps the place it suggests. */
    private static void pickBondi(GetDestinationActivity screen) {
        // The Places suggestion and the backend's place record share the id place-bondi, so
        // picking the suggestion resolves to the backend's address.
        Places.setTestPlaces(Collections.singletonList(new Place("place-bondi", "Bondi Beach", "1 Bondi Rd, Bondi NSW",
                new LatLng(-33.8915, 151.2767), Collections.emptyList(), new AddressComponents(Collections.emptyList()))));
        backend.address.places.put("place-bondi", AddressEndpoints.named(
                AddressEndpoints.address("1", "Bondi", "Rd", 2026, "Bondi", "2026", -33.8915, 151.2767), 41, "Bondi Beach"));
        tap(screen.getInputBarBinding().destinationInput);
        // Focus is set on the shadow as well as tapped, so the screen sees the field focused when
        // the text changes.
        shadowOf(screen).setCurrentFocus(screen.getInputBarBinding().destinationInput);
        screen.getInputBarBinding().destinationInput.setText("Bondi");
        RecyclerView list = screen.getBinding().addressList;
        // Waits up to ten seconds until the list shows the Google suggestions adapter and has at
        // least one row, then taps the first row.
        ScreenJobs.runUntil(() -> list.getAdapter() == screen.getGoogleLocationAdapter() && list.getChildCount() > 0, Duration.ofSeconds(10));
        tap(list.getChildAt(0));
    }

    @Test
    public void aDriverIdOnTheRoadFindsTheCabWhoseTripIsLinkedToThePassenger() throws Exception {
        EnterDriverIdActivity screen = search("52817");
        // The next screen starts only after the search response arrives, so the test waits for it.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(HailDriverInfoActivity.class.getName(), next.getComponent().getClassName());
        HailDriverInfoActivity info = Robolectric.buildActivity(HailDriverInfoActivity.class, next).setup().get();
        // The driver's details are shown once the screen's view model has loaded them.
        await(() -> info.getBinding().driverName.getText().length() > 0);
        assertEquals("Sam", info.getBinding().driverName.getText().toString());
        assertTrue(info.getBinding().car.getText().toString().contains("T1234"));

        // Confirming starts the street-hail screen, which must carry the cab's fleet as FLEET_ID.
        tap(info.getBinding().confirmButton);
        shadowOf(Looper.getMainLooper()).idle();
        Intent trip = shadowOf(info).getNextStartedActivity();
        assertEquals(StreetHailActivity.class.getName(), trip.getComponent().getClassName());
        assertEquals(2, trip.getIntExtra("FLEET_ID", 0));
        StreetHailActivity hail = Robolectric.buildActivity(StreetHailActivity.class, trip).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The driver row shows the name, the driver number in parentheses, a middle dot and the
        // car's plate.
        assertEquals("Sam (52817) · T1234", hail.getBinding().driver.getText().toString());
        // The wagon's fixed fare in dollars, as the home panel shows it: $20, a tenth more for the
        // wagon and a tenth more fixed.
        await(() -> hail.getBinding().fare.getText().toString().startsWith("Fixed"));
        // Worked from the seeded flagfall: 20 × 1.1 = 22 for the wagon, then 22 × 1.1 = 24.20 for
        // the fixed fare.
        assertEquals("Fixed fare $24.20", hail.getBinding().fare.getText().toString());

        tap(hail.getBinding().linkButton);
        await(() -> shadowOf(hail).peekNextStartedActivity() != null);
        // Linking opens the trip tracking screen.
        assertEquals(WhereIsMyCabWithConfirmedActivity.class.getName(), shadowOf(hail).getNextStartedActivity().getComponent().getClassName());
        BookingEndpoints.Booking linked;
        // The bookings map is read while holding the lock on backend.booking, since the server's
        // threads write it. The first value is taken as the booking the link produced.
        synchronized (backend.booking) {
            linked = backend.booking.bookings.values().iterator().next();
        }
        assertEquals("52817", linked.driver.number);
        assertEquals(BookingEndpoints.PICKED_UP, linked.status);
        // The second location is the drop-off. Its street must be the destination handed to the
        // driver-ID screen.
        assertEquals("Bondi Rd", linked.locations().get(1).getAsJsonObject("Address").getAsJsonObject("Street").get("Name").getAsString());
    }

    /**
     * The hail-pay link from the launcher: the splash screen opens home, which opens the street-hail
     * screen; with no pickup handed in, the screen finds the address where the passenger stands,
     * and the driver ID typed from its driver row finds the cab there and hands it back.
     */
    @Test
    public void aHailPayLinkOpensTheHailScreenWhereADriverIdFindsTheCabAtThePassengersPosition() throws Exception {
        Passenger passenger = Passenger.signedIn(backend);
        BccUserV2 kept = new BccUserV2();
        kept.userId = passenger.user.id;
        kept.contactEmail = passenger.user.email;
        kept.password = passenger.user.password;
        kept.firstName = passenger.user.firstName;
        // The user is saved through the preferences helper before the splash screen is built, so
        // the app starts already signed in.
        new SharedPreferencesHelper(passenger.context).saveUser(kept);
        // No booking of an earlier test for the splash screen to follow instead.
        BookingState.INSTANCE.setLastBookingId(-1L);
        // The address where the passenger stands carries fleet 2, so the hail screen's looked-up
        // current address is in the cab's fleet.
        JsonObject here = AddressEndpoints.address("5", "Market", "St", 200, "Sydney", "2000", -33.8702, 151.2101);
        here.addProperty("FleetId", 2);
        backend.address.addresses.add(here);
        // standAt sets the device position the app locates from, and it must match the address
        // just added.
        ScreenJobs.standAt(-33.8702, 151.2101);

        // The splash screen is opened by a VIEW intent carrying the hail-pay link, then given up
        // to 20 seconds to start home.
        Splash splash = Robolectric.buildActivity(Splash.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/hailpay"))).setup().get();
        ScreenJobs.runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, Duration.ofSeconds(20));
        CenteredHomeScreen home = Robolectric.buildActivity(CenteredHomeScreen.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // nextStarted waits for home to start StreetHailActivity and returns that intent.
        StreetHailActivity hail = Robolectric.buildActivity(StreetHailActivity.class,
                ScreenJobs.nextStarted(home, StreetHailActivity.class, Duration.ofSeconds(10))).setup().get();
        // With no pickup handed in, the view model looks up the current address, and the driver
        // row is tapped only after that lookup returns.
        ScreenJobs.runUntil(() -> hail.getViewModel().getCurrentAddress() != null, Duration.ofSeconds(5));

        tap(hail.getBinding().driver);
        Intent entry = ScreenJobs.nextStarted(hail, EnterDriverIdActivity.class, Duration.ofSeconds(5));
        // The search helper is reused with the intent the hail screen sent, so the driver-ID
        // screen runs as started for a result.
        EnterDriverIdActivity screen = search(entry, "52817");
        // On a successful search this screen finishes with a result instead of opening the driver
        // info screen.
        ScreenJobs.runUntil(screen::isFinishing, Duration.ofSeconds(10));
        // receiveResult delivers that result to the hail screen as the system would, and draining
        // the looper lets it update the driver row.
        shadowOf(hail).receiveResult(entry, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Sam (52817) · T1234", hail.getBinding().driver.getText().toString());
    }

    /** The hail screen's "Where to?" row opens the destination screen, whose pick the hail screen shows. */
    @Test
    public void theWhereToRowPicksTheHailsDestination() {
        Passenger passenger = Passenger.signedIn(backend);
        // The same suggestion and backend place as in pickBondi, set up inline here.
        Places.setTestPlaces(Collections.singletonList(new Place("place-bondi", "Bondi Beach", "1 Bondi Rd, Bondi NSW",
                new LatLng(-33.8915, 151.2767), Collections.emptyList(), new AddressComponents(Collections.emptyList()))));
        backend.address.places.put("place-bondi", AddressEndpoints.named(
                AddressEndpoints.address("1", "Bondi", "Rd", 2026, "Bondi", "2026", -33.8915, 151.2767), 41, "Bondi Beach"));
        BccAddress pickup = new BccAddress();
        pickup.geoPoint = new GeoPoint(-33.87, 151.21);
        pickup.fleetId = 2;
        // Only a pickup is handed in, so the destination row starts empty.
        StreetHailActivity hail = Robolectric.buildActivity(StreetHailActivity.class,
                new Intent(passenger.context, StreetHailActivity.class).putExtra("CURRENT_ADDRESS", Parcels.wrap(pickup))).setup().get();

        tap(hail.getBinding().destination);
        Intent where = ScreenJobs.nextStarted(hail, GetDestinationActivity.class, Duration.ofSeconds(5));
        GetDestinationActivity screen = Robolectric.buildActivity(GetDestinationActivity.class, where).setup().get();
        // The field is focused both by request and on the shadow before the text is entered.
        screen.getInputBarBinding().destinationInput.requestFocus();
        shadowOf(screen).setCurrentFocus(screen.getInputBarBinding().destinationInput);
        screen.getInputBarBinding().destinationInput.setText("Bondi");
        RecyclerView list = screen.getBinding().addressList;
        ScreenJobs.runUntil(() -> list.getAdapter() == screen.getGoogleLocationAdapter() && list.getChildCount() > 0, Duration.ofSeconds(10));
        tap(list.getChildAt(0));
        // The destination screen finishes once the pick resolves; up to 20 seconds are allowed for
        // the backend place lookup.
        ScreenJobs.runUntil(screen::isFinishing, Duration.ofSeconds(20));
        shadowOf(hail).receiveResult(where, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        // The text shown is the backend's address for place-bondi, not the Places suggestion's own
        // address text.
        assertEquals("1 Bondi Rd, Bondi 2026", hail.getBinding().destination.getText().toString());
    }

    /**
     * A cab's beacon is in range where the passenger stands, but the address there names no fleet:
     * after Continue on the hail instructions and a destination picked, the loading closes and the
     * driver-ID screen opens.
     */
    @Test
    public void aBeaconWhereNoFleetIsKnownLeadsToTheDriverIdScreen() {
        Passenger passenger = Passenger.signedIn(backend);
        JsonObject here = AddressEndpoints.address("9", "Park", "St", 201, "Sydney", "2000", -33.8731, 151.2065);
        // Dropping FleetId gives an address whose fleet is unknown, the case under test.
        here.remove("FleetId");
        backend.address.addresses.add(here);
        ScreenJobs.standAt(-33.8731, 151.2065);
        // Scan and connect permissions are granted and the adapter enabled, so the app's beacon
        // scan can run and report the result added next.
        shadowOf((Application) passenger.context).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        BluetoothAdapter adapter = passenger.context.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(BeaconHailTest.beacon(adapter, "00:11:22:33:44:77", 3, 4, -50));
        // The hail instructions screen is the entry point here, not the driver-ID screen.
        StreetHailInstruction instructions = Robolectric.buildActivity(StreetHailInstruction.class).setup().get();

        tap(instructions.getBinding().buttonContinue);
        GetDestinationActivity screen = Robolectric.buildActivity(GetDestinationActivity.class,
                ScreenJobs.nextStarted(instructions, GetDestinationActivity.class, Duration.ofSeconds(5))).setup().get();
        pickBondi(screen);

        // Up to ten seconds are allowed for the destination screen to start the driver-ID screen
        // after the pick.
        assertNotNull("the driver-ID screen opens", ScreenJobs.nextStarted(screen, EnterDriverIdActivity.class, Duration.ofSeconds(10)));
        // Once the driver-ID screen has opened, the progress dialog fragment must no longer be
        // attached.
        assertFalse("the loading is closed", screen.getProgressDialog().isAdded());
    }

    @Test
    public void aDriverIdTheBackendDoesNotKnowIsToldAndLeadsNowhere() throws Exception {
        EnterDriverIdActivity screen = search("99999");
        // An unknown ID produces a dialog instead of a new screen, so the test waits for the
        // latest dialog.
        await(() -> ShadowDialog.getLatestDialog() != null);

        Dialog told = ShadowDialog.getLatestDialog();
        // The message is read as the first child of the dialog's content view and must quote the
        // searched ID in the backend's wording.
        assertEquals("We couldn't find a cab with driver ID 99999", ((TextView) ((ViewGroup) told.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
        // No activity is started, so the unknown ID leads nowhere.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
