/*
 * Robolectric tests that open PreferredDriver with a parcelled booking, a parcelled driver and a
 * star rating, tap its yes button, and poll until it finishes. They then check what the Backend
 * received. The backend is started once per class, and its base URL is set as a system property
 * before any Retrofit is built. openAfterTrip adds the user, a completed booking and the driver,
 * builds the driver and booking API facades against that URL, and only then builds the activity.
 * Each call overwrites the static bookingId that the assertions read.
 */
package com.landavo.base.v5.chastel.saveDrivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static trips.Finger.tap;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.landavo.api.newmodels.driver.GetDriverDetailsSilver;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.BccUser;
import com.landavo.base.v5.di.ApiModule;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.rest.interceptor.CustomRequestInterceptor;
import com.landavo.base.v5.retrofit.booking.BookingApiFacade;
import com.landavo.base.v5.retrofit.driver.DriverApiFacade;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import retrofit2.Retrofit;
import stubs.backend.Backend;
import stubs.backend.BookingEndpoints;
import trips.Bookings;

/**
 * The older after-trip driver screen (PreferredDriver) as its callers open it: a driver rated one
 * star is offered to be blocked, and the passenger's yes blocks them and saves the rating.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AfterTripDriverScreenTest {

    private static Backend backend;
    /** The finished trip the screen was opened for. */
    private static long bookingId;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new Backend();
        // Must be set before any ApiModule builds a Retrofit, so the clients made in openAfterTrip
        // reach this backend.
        System.setProperty(ApiModule.BCC_BASE_URL_SETTING, backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        // Cleared so later test classes in the same JVM do not point at a closed backend.
        System.clearProperty(ApiModule.BCC_BASE_URL_SETTING);
        backend.close();
    }

    /**
     * The screen's buttons are ButterKnife @OnClick bindings: a click goes through only while the
     * static DebouncingOnClickListener.enabled is on; it turns it off and posts a main-looper
     * message that turns it back on. Robolectric drops a test's unrun messages when the test ends,
     * so an earlier test whose last act was such a click (PaymentChoiceTest's add-card button)
     * leaves it off for the rest of the JVM, and this screen's buttons would do nothing. On a
     * phone the message always runs.
     */
    @Before
    public void letButterKnifeClicksThrough() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so null is passed as the target object.
        enabled.setBoolean(null, true);
    }

    @Test
    public void aOneStarDriverIsBlockedAndTheRatingSaved() throws Exception {
        PreferredDriver screen = openAfterTrip("1");

        // Rating "1" makes the yes button read Block, and the prompt names the driver from the
        // parcelled GetDriverDetailsSilver.
        assertEquals("Block", screen.getYes().getText().toString());
        assertEquals("Block sam lee from future bookings?", screen.getDriverPreferredName().getText().toString());

        tap(screen.getYes());
        // Finishing is the signal that the screen's requests are done. The loop gives up after 20
        // s, leaving the asserts to fail.
        runUntil(screen::isFinishing, Duration.ofSeconds(20));

        // "303" is the dispatch driver number. The decline is kept under Ann's email, and the
        // rating of 1 under the booking id.
        assertEquals(Collections.singletonList("303"), backend.drivers.declined.get("ann@example.com"));
        assertEquals(Integer.valueOf(1), backend.trips.driverRatings.get(bookingId));
        assertTrue(new SharedPreferencesHelper(RuntimeEnvironment.getApplication()).isRatingSubmitted());
    }

    @Test
    public void aFiveStarDriverIsSavedOnceByTheBooking() throws Exception {
        PreferredDriver screen = openAfterTrip("5");

        // Rating "5" turns the same button into Save.
        assertEquals("Save", screen.getYes().getText().toString());
        tap(screen.getYes());
        runUntil(screen::isFinishing, Duration.ofSeconds(20));

        assertTrue(screen.isFinishing());
        // Counting requests logged as "POST path" proves the save by booking id is sent exactly
        // once, not repeated.
        assertEquals(1, backend.requests.stream()
                .filter(request -> request.equals("POST Passenger/add-preferred-driver-by-booking-id")).count());
    }

    /** The screen as the rating flow opens it after a finished trip with sam lee, rated as given. */
    private static PreferredDriver openAfterTrip(String ratings) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Backend.User ann = backend.addUser("ann@example.com", "secret1", "Ann", "Lee", "0400000000");
        SharedPreferencesHelper preferences = new SharedPreferencesHelper(context);
        BccUser user = new BccUser();
        user.username = ann.email;
        user.password = ann.password;
        preferences.saveUser(user);
        // The returned id is what the rating is stored under and what the parcelled booking
        // carries.
        bookingId = Bookings.book(backend, ann, "2026-12-01T09:30:00", "Sydney", "Mascot", "1", BookingEndpoints.COMPLETED);
        backend.drivers.addDriver("D303", "303", "sam lee", "Sydney", "NSW", 7);
        // Maps the booking to driver 303, so server lookups by booking id find sam lee.
        backend.drivers.bookingDrivers.put(String.valueOf(bookingId), "303");
        ApiModule module = new ApiModule();
        // Uses the same ApiModule factory methods as the application, so the interceptor and Gson
        // setup match the real clients.
        Retrofit retrofit = module.createBccRetrofit(module.createOkHttpClient(new CustomRequestInterceptor(context)), module.createGson(context));
        new DriverApiFacade(module.createDriverApiService(retrofit));
        new BookingApiFacade(context, module.createBookingApiService(retrofit));

        BccBooking booking = new BccBooking();
        booking.bookingID = bookingId;
        booking.fleetID = 7;
        GetDriverDetailsSilver driver = new GetDriverDetailsSilver();
        driver.disName = "sam lee";
        driver.dispatchDriverNumber = "303";
        driver.imageUrl = "";
        // Extras are keyed by the ExtraKey enum names; DRIVER_COUNT is 0 here.
        Intent intent = new Intent(context, PreferredDriver.class)
                .putExtra(PreferredDriver.ExtraKey.BOOKING.name(), Parcels.wrap(booking))
                .putExtra(PreferredDriver.ExtraKey.DRIVER.name(), Parcels.wrap(driver))
                .putExtra(PreferredDriver.ExtraKey.RATINGS.name(), ratings)
                .putExtra(PreferredDriver.ExtraKey.DRIVER_COUNT.name(), 0);
        return Robolectric.buildActivity(PreferredDriver.class, intent).setup().get();
    }

    /** Lets the main looper run, and the stand-in and the background tasks answer, until the condition holds. */
    private static void runUntil(BooleanSupplier condition, Duration limit) throws InterruptedException {
        // System.nanoTime is monotonic, so the deadline is not moved by wall-clock changes. Each
        // pass runs the main looper's queued work, then sleeps 20 ms so other threads can
        // progress. On a timeout the method returns quietly and the caller's asserts decide.
        long end = System.nanoTime() + limit.toNanos();
        while (!condition.getAsBoolean() && System.nanoTime() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
