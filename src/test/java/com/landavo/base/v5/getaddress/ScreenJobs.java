/*
 * Sets up what the screen tests need around a Robolectric application. A Backend is started before
 * the application and made known to the app through AppSettings, and a passenger is written into
 * SharedPreferencesHelper as signed in. BccAddress values are built in code, and polling helpers
 * wait for results. The constructor must run before the application exists and signIn after it;
 * close undoes the URL settings and stops the Backend. runUntil is the loop the other helpers and
 * the tests wait in: it advances the main looper and gives other threads real time to answer.
 */
package com.landavo.base.v5.getaddress;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import app.booking.LoginProvider;

import com.landavo.api.newmodels.base.BasePlaceItem;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.newmodels.getaddress.GeoPoint;
import com.landavo.api.newmodels.getaddress.Suburb;
import com.landavo.api.ro.BccUser;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import launch.LaunchHelper;
import location.LocationService;
import stubs.backend.Backend;
import trips.AppSettings;

/**
 * What the address and payment screen tests share: the backend stand-in the app's services reach
 * (through the app's own URL settings), a signed-in passenger, plain addresses and a wait that
 * lets the main looper and the stand-in answer.
 */
public final class ScreenJobs implements AutoCloseable {

    /**
     * Public so tests can seed the stores of its endpoints directly.
     */
    public final Backend backend;

    /**
     * Starts the stand-in and points the app's base URLs at it: before the application exists
     * (from @BeforeClass), so the services the graph builds reach it.
     */
    public ScreenJobs() throws Exception {
        backend = new Backend();
        AppSettings.pointAt(backend);
    }

    /** A passenger of the stand-in, signed in on the phone (from @Before, once the application exists). */
    public Backend.User signIn() {
        // Every call uses the same credentials. The returned user carries the id read back from
        // the Backend.
        Backend.User passenger = backend.addUser("rider@mail.example", "secret-1", "Ria", "Rider", "0400000001");
        Application application = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper preferences = new SharedPreferencesHelper(application);
        BccUser credentials = new BccUser();
        credentials.username = passenger.email;
        credentials.password = passenger.password;
        // Stored both as the saved user and as the logged-in user with the BCC provider, so the
        // app's API header uses these credentials rather than a social token.
        preferences.saveUser(credentials);
        preferences.setLoggedInUser(credentials);
        preferences.setLoginProvider(LoginProvider.BCC);
        BccUserV2 user = new BccUserV2();
        user.userId = passenger.id;
        user.firstName = passenger.firstName;
        user.lastName = passenger.lastName;
        user.contactEmail = passenger.email;
        user.contactPhone = passenger.phone;
        // The profile copies the Backend user's id, names, email and phone, so the app's stored
        // profile matches the Backend's record.
        preferences.setUserV2(user);
        return passenger;
    }

    @Override
    public void close() {
        // URL settings are cleared before the Backend stops, so later code cannot reach a closed
        // Backend through them.
        AppSettings.clear();
        backend.close();
    }

    /** An address in a serviced suburb of the given state. */
    public static BccAddress address(String street, String suburbName, String state, double latitude, double longitude) {
        BccAddress address = new BccAddress();
        address.shortAddress = street;
        address.place = new BasePlaceItem();
        address.place.name = street;
        address.geoPoint = new GeoPoint();
        address.geoPoint.latitude = latitude;
        address.geoPoint.longitude = longitude;
        address.suburb = new Suburb();
        // Every address gets the same suburb id, postcode and fleet whatever suburb name is
        // passed, so tests tell addresses apart by name, street and coordinates.
        address.suburb.id = 3000;
        address.suburb.name = suburbName;
        address.suburb.state = state;
        address.suburb.postcode = "2000";
        address.suburb.isServiceable = true;
        address.fleetId = 1;
        return address;
    }

    /** Lays a view out on a phone-sized screen, so a list's rows exist to be tapped. */
    public static void layOut(View view) {
        // 1080 by 1920 pixels is the 360 by 640 dp screen the tests configure, at xxhdpi's three
        // pixels per dp.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * The screen of the given class the activity starts, once it has (others it starts meanwhile,
     * such as the notification permission request, are passed over); null when it starts none.
     */
    public static Intent nextStarted(Activity activity, Class<? extends Activity> screen, Duration limit) {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        runUntil(() -> {
            Intent started;
            // Each pass drains the started-activity queue and drops intents of other classes. It
            // stops taking as soon as a match is found, so anything queued after the match stays
            // for later checks.
            while (found[0] == null && (started = shadowOf(activity).getNextStartedActivity()) != null) {
                // Intents with no component are skipped rather than compared.
                if (started.getComponent() != null && screen.getName().equals(started.getComponent().getClassName())) {
                    found[0] = started;
                }
            }
            return found[0] != null;
        }, limit);
        // Still null if the limit ran out first.
        return found[0];
    }

    /**
     * The phone's location fix. The location provider the first application of this JVM installed
     * reads that one's location manager; this test's application's takes its place.
     */
    public static void standAt(double latitude, double longitude) {
        Application application = RuntimeEnvironment.getApplication();
        LocationService.INSTANCE.setProvider(new LaunchHelper(application));
        shadowOf(application).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        LocationManager locations = application.getSystemService(LocationManager.class);
        shadowOf(locations).setLocationEnabled(true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // Stamped with wall-clock time, not the looper's simulated clock.
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
    }

    /** Lets the main looper's delays pass, and the stand-in answer, until the condition holds. */
    public static void runUntil(BooleanSupplier condition, Duration limit) {
        // The deadline is in real time, while the looper's clock moves 100 ms per pass. A 10 s
        // limit allows up to about 2000 passes of at least 5 ms each, which is up to about 200 s
        // of looper time.
        long end = System.nanoTime() + limit.toNanos();
        // The condition is checked before any idling, so one that already holds returns at once.
        // Reaching the limit returns without failing, which leaves the caller's assertions to
        // report it.
        while (!condition.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The real sleep lets other threads, such as the Backend's, run between passes.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
