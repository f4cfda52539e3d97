/*
 * Drives PinOnMapActivity, and the address screen's route to it, with a hand-made GoogleMap whose
 * delegate is a dynamic proxy. StandInMap answers the map's calls: camera updates set and record
 * its target, getCameraPosition reports that target, and the listeners the screen registers are
 * kept so the test can fire them. Each test opens a screen, calls onMapReady with the map by hand,
 * drags, waits with ScreenJobs.runUntil for the reverse-geocoded address, and reads the result
 * intent. The backend and its address entries last for the whole class, while the Places list and
 * the guest-checkout flag are reset after each test.
 */
package com.landavo.base.v5.getaddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.activity.booking.homescreen.AddressSelect;

import app.booking.ExtraKeys;

import booking.state.BookingState;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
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
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubs.backend.AddressEndpoints;

/**
 * Confirm a pin on the map: the passenger moves the map under the pin, the screen has
 * the backend stand-in reverse geocode where the map came to rest, shows that address, and hands
 * it back, at the pin's own point, on confirm. Google Maps is not there under Robolectric, so the
 * test is the map: it hands the screen a map whose camera it moves, and tells the screen's
 * listeners when the camera starts and stops, as the map does. A large place picked on the
 * address screen goes through the confirm screen to the pin, and the pinned address comes back
 * to the address screen as the destination.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PinOnMapTest {

    /**
     * The point every pin screen here opens at; it matches the pickup coordinates used on the
     * address screen.
     */
    private static final LatLng ORIGIN = new LatLng(-33.8790, 151.2200);

    private static ScreenJobs jobs;

    @BeforeClass
    public static void startBackend() throws Exception {
        jobs = new ScreenJobs();
        // The only address the backend knows at class start, about 22 m from the pin in the first
        // test (0.0001° of latitude is about 11 m and 0.0002° of longitude about 18 m at this
        // latitude).
        jobs.backend.address.addresses.add(AddressEndpoints.address("2", "Crown", "St", 4010, "Surry Hills", "2010", -33.8800, 151.2150));
    }

    @Before
    public void signIn() {
        jobs.signIn();
    }

    @After
    public void forgetPlaces() {
        Places.setTestPlaces(Collections.emptyList());
        // BookingState.instance is shared by all tests, so its destination guest-checkout flag is
        // put back to false after each one.
        BookingState.instance.setDestinationGuestCheckout(false);
    }

    @AfterClass
    public static void stopBackend() {
        jobs.close();
    }

    /**
     * Opens a drop-off pin screen at ORIGIN and then hands it the map itself, since nothing else
     * ever calls onMapReady here.
     */
    private static PinOnMapActivity openForDestination(StandInMap map) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinOnMapActivity.class);
        intent.putExtra("ORIGIN_LATITUDE", ORIGIN.latitude);
        intent.putExtra("ORIGIN_LONGITUDE", ORIGIN.longitude);
        intent.putExtra("ADDRESS_TYPE", Parcels.wrap(AddressSelect.DROP_OFF));
        intent.putExtra("FIRST_TIME_ARG", false);
        PinOnMapActivity screen = Robolectric.buildActivity(PinOnMapActivity.class, intent).setup().get();
        // Must follow setup(); the map's listeners stay null until the screen registers them, and
        // dragTo needs them.
        screen.onMapReady(map.googleMap);
        return screen;
    }

    @Test
    public void thePinnedPointsAddressIsHandedBack() throws Exception {
        StandInMap map = new StandInMap(ORIGIN);
        PinOnMapActivity screen = openForDestination(map);
        // The screen's first camera move centres on the origin it was given.
        assertEquals(ORIGIN, map.moves.get(0));

        LatLng pin = new LatLng(-33.8801, 151.2152);
        map.dragTo(pin);
        // The address is looked up only after the idle event and answered asynchronously, so it is
        // polled for.
        ScreenJobs.runUntil(() -> screen.getAddress() != null, Duration.ofSeconds(10));

        assertTrue(screen.getBinding().addressText.getText().toString().startsWith("2 Crown St"));
        tap(screen.getBinding().confirmButton.getInnerBtn());

        assertTrue(screen.isFinishing());
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The pin screen returns its address under FROM_PICKUP even for a drop-off; the address
        // type travels separately under ADDRESS_TYPE.
        BccAddress pinned = Parcels.unwrap(shadow.getResultIntent().getParcelableExtra(ExtraKeys.FROM_PICKUP.key));
        assertEquals("Surry Hills", pinned.suburb.name);
        assertTrue(pinned.isPinOnMap);
        // The pin's own point, not the one the geocoder knows the address by.
        assertEquals(pin.latitude, pinned.geoPoint.latitude, 1e-9);
        assertEquals(pin.longitude, pinned.geoPoint.longitude, 1e-9);
        assertEquals(AddressSelect.DROP_OFF, Parcels.unwrap(shadow.getResultIntent().getParcelableExtra("ADDRESS_TYPE")));
    }

    @Test
    public void aPinWithNoAddressOrTooFarAwayLeavesNothingToConfirm() throws Exception {
        StandInMap map = new StandInMap(ORIGIN);
        PinOnMapActivity screen = openForDestination(map);

        // A point the geocoder knows no address for.
        map.dragTo(new LatLng(-33.8750, 151.2250));
        // The condition never holds, so this waits the full two seconds for any reply before
        // checking that none was taken.
        ScreenJobs.runUntil(() -> false, Duration.ofSeconds(2));
        assertNull(screen.getAddress());

        // Five kilometres or more from where the screen began: the map goes back there.
        map.dragTo(new LatLng(-33.9300, 151.2200));
        // The screen moves the camera back, so the last recorded move is ORIGIN again.
        assertEquals(ORIGIN, map.moves.get(map.moves.size() - 1));

        // With no address held, confirm neither finishes the screen nor fills in the text.
        tap(screen.getBinding().confirmButton.getInnerBtn());
        assertFalse(screen.isFinishing());
        assertEquals("", screen.getBinding().addressText.getText().toString());
    }

    @Test
    public void aLargePlaceIsPinnedThroughTheConfirmScreenAndHandedBackAsTheDestination() throws Exception {
        // Typed PARK, which sends the pick to the confirm screen instead of straight back to the
        // caller.
        Places.setTestPlaces(Collections.singletonList(new Place("place-park", "Centennial Park", "Grand Dr, Centennial Park NSW",
                new LatLng(-33.8985, 151.2330), Collections.singletonList(Place.Type.PARK), new AddressComponents(Collections.emptyList()))));
        // The place's own address has no street number; the pin is resolved against the separate 1
        // Grand Dr entry added next, which also stays for later tests.
        jobs.backend.address.places.put("place-park", AddressEndpoints.named(
                AddressEndpoints.address("", "Grand", "Dr", 4060, "Centennial Park", "2021", -33.8985, 151.2330), 51, "Centennial Park"));
        jobs.backend.address.addresses.add(AddressEndpoints.address("1", "Grand", "Dr", 4060, "Centennial Park", "2021", -33.8990, 151.2340));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetAddressActivity.class);
        intent.putExtra(ExtraKeys.FROM_PICKUP.key, Parcels.wrap(ScreenJobs.address("1 Oxford St", "Darlinghurst", "NSW", -33.8790, 151.2200)));
        intent.putExtra(ExtraKeys.ADDRESS_CHOICE_OPTION.key, Parcels.wrap(AddressSelect.DROP_OFF));
        GetAddressActivity screen = Robolectric.buildActivity(GetAddressActivity.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(screen);
        shadow.setCurrentFocus(screen.getInputBarBinding().destinationInput);
        screen.getInputBarBinding().destinationInput.setText("Centennial");
        RecyclerView list = screen.getBinding().addressList;
        ScreenJobs.runUntil(() -> list.getAdapter() == screen.getGoogleLocationAdapter() && list.getChildCount() > 0, Duration.ofSeconds(10));
        tap(list.getChildAt(0));
        // Unlike the plain search, this tap starts another activity, so the wait is for a started
        // intent.
        ScreenJobs.runUntil(() -> shadow.peekNextStartedActivity() != null, Duration.ofSeconds(20));

        // A park is too large a place to drive to: the confirm screen asks to set the pin.
        Intent confirmIntent = shadow.getNextStartedActivity();
        assertEquals(PinOnMapConfirmActivity.class.getName(), confirmIntent.getComponent().getClassName());
        // Robolectric records started activities without running them, so each screen is built
        // here from its intent and its result is handed back with receiveResult.
        PinOnMapConfirmActivity confirm = Robolectric.buildActivity(PinOnMapConfirmActivity.class, confirmIntent).setup().get();
        tap(confirm.getBinding().firstOptionButton);
        assertTrue(confirm.isFinishing());
        shadow.receiveResult(confirmIntent, Activity.RESULT_OK, shadowOf(confirm).getResultIntent());

        // Once the confirm result arrives, the address screen starts the pin screen.
        Intent pinIntent = shadow.getNextStartedActivity();
        assertEquals(PinOnMapActivity.class.getName(), pinIntent.getComponent().getClassName());
        // A new map replaces the static camera-update factory delegate for this pin screen.
        StandInMap map = new StandInMap(ORIGIN);
        PinOnMapActivity pinScreen = Robolectric.buildActivity(PinOnMapActivity.class, pinIntent).setup().get();
        pinScreen.onMapReady(map.googleMap);
        // The pin screen centres on the park's point, not on the ORIGIN the map began at.
        assertEquals(new LatLng(-33.8985, 151.2330), map.moves.get(0));
        // Before any drag, the text shows the place name.
        assertEquals("Centennial Park", pinScreen.getBinding().addressText.getText().toString());
        // Fires the idle listener alone, with no gesture start before it, while the camera is
        // still at the park.
        map.settle();
        // About 14 m from the 1 Grand Dr entry: 0.0001° of latitude is about 11 m and 0.0001° of
        // longitude about 9 m.
        map.dragTo(new LatLng(-33.8991, 151.2341));
        ScreenJobs.runUntil(() -> pinScreen.getAddress() != null, Duration.ofSeconds(10));
        tap(pinScreen.getBinding().confirmButton.getInnerBtn());
        assertTrue(pinScreen.isFinishing());

        shadow.receiveResult(pinIntent, Activity.RESULT_OK, shadowOf(pinScreen).getResultIntent());
        // The pinned address goes back to the address screen, which then finishes with it as the
        // destination.
        ScreenJobs.runUntil(screen::isFinishing, Duration.ofSeconds(5));
        assertTrue(screen.isFinishing());
        BccAddress destination = Parcels.unwrap(shadow.getResultIntent().getParcelableExtra(ExtraKeys.DESTINATION_PANEL_DESTINATION_ADDRESS.key));
        assertTrue(destination.isPinOnMap);
        assertEquals("Centennial Park", destination.suburb.name);
        // The dragged latitude, not the -33.8990 of the geocoded entry.
        assertEquals(-33.8991, destination.geoPoint.latitude, 1e-9);
        BccAddress pickup = Parcels.unwrap(shadow.getResultIntent().getParcelableExtra(ExtraKeys.FROM_PICKUP.key));
        assertEquals("1 Oxford St", pickup.shortAddress);
    }

    /**
     * A map for the screen: the camera stands where it was last moved or dragged, and the
     * screen's camera listeners hear each drag. Camera moves are kept in order.
     */
    static final class StandInMap implements InvocationHandler {
        /**
         * Wraps the proxy delegate; this is the object handed to onMapReady.
         */
        final GoogleMap googleMap;
        /**
         * Every target set by moveCamera or an animateCamera variant, oldest first; dragTo only
         * changes the target and adds nothing here.
         */
        final List<LatLng> moves = new ArrayList<>();
        /**
         * Where the camera stands now; getCameraPosition reports it.
         */
        private LatLng target;
        /**
         * Both stay null until the screen registers them, so settle and dragTo only work after
         * onMapReady.
         */
        private com.google.android.gms.maps.internal.zzp idleListener;
        private com.google.android.gms.maps.internal.zzv moveStartedListener;

        StandInMap(LatLng start) {
            target = start;
            // CameraUpdateFactory holds this delegate statically, so the newest StandInMap serves
            // every map. newLatLngZoom returns its LatLng wrapped, which invoke unwraps in
            // moveCamera; other factory methods return null from valueFor, so only newLatLngZoom
            // updates carry a point.
            CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (p, method, args) ->
                    "newLatLngZoom".equals(method.getName()) ? ObjectWrapper.wrap(args[0]) : valueFor(method)));
            googleMap = new GoogleMap(proxy(IGoogleMapDelegate.class, this));
        }

        /** The camera comes to rest where it was moved. */
        void settle() throws RemoteException {
            idleListener.zzb();
        }

        void dragTo(LatLng point) throws RemoteException {
            // Order matters: gesture move-start first, then the new target, then idle, so that
            // anything reading the camera position on idle sees the dragged point.
            moveStartedListener.zzb(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
            target = point;
            idleListener.zzb();
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            // Dispatches on the method name alone; argument types are not checked.
            switch (method.getName()) {
                case "getUiSettings":
                    // Every UI-settings call gets the default from valueFor, so the screen can
                    // toggle settings without effect.
                    return proxy(IUiSettingsDelegate.class, (p, m, a) -> valueFor(m));
                case "getCameraPosition":
                    // Zoom 18 with no tilt or bearing; only the target ever changes.
                    return new CameraPosition(target, 18f, 0f, 0f);
                case "setOnCameraIdleListener":
                    idleListener = (com.google.android.gms.maps.internal.zzp) args[0];
                    return null;
                case "setOnCameraMoveStartedListener":
                    moveStartedListener = (com.google.android.gms.maps.internal.zzv) args[0];
                    return null;
                case "moveCamera":
                case "animateCamera":
                case "animateCameraWithCallback":
                case "animateCameraWithDurationAndCallback":
                    // args[0] is the wrapped update built by newLatLngZoom, so unwrapping it
                    // yields the LatLng itself.
                    target = (LatLng) ObjectWrapper.unwrap((com.google.android.gms.dynamic.IObjectWrapper) args[0]);
                    moves.add(target);
                    return null;
                default:
                    return valueFor(method);
            }
        }

        /**
         * Gives zero values for boolean, int and float returns and null for void and object
         * returns, so delegate calls the map does not model do nothing.
         */
        private static Object valueFor(Method method) {
            Class<?> type = method.getReturnType();
            if (type == boolean.class) {
                return false;
            } else if (type == int.class) {
                return 0;
            } else if (type == float.class) {
                return 0f;
            }
            return null;
        }

        private static <T> T proxy(Class<T> type, InvocationHandler handler) {
            // A JDK dynamic proxy that implements just this one interface, defined in that
            // interface's class loader.
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
        }
    }
}
