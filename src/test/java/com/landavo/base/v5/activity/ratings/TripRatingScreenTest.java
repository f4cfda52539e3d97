package com.landavo.base.v5.activity.ratings;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.compose.ui.semantics.SemanticsNode;

import bookingrepository.BookingRepositoryImpl;
import bookingusecase.BookingStatusUseCase;

import com.cabs.R;
import com.landavo.api.newmodels.driver.GetDriverDetailsSilver;
import com.landavo.api.ro.BccBooking;
import com.landavo.base.v5.di.ApiModule;
import com.landavo.base.v5.retrofit.booking.BookingApiService;
import com.landavo.base.v5.retrofit.driver.DriverApiService;

import drivertrackingrepository.DriverTrackingRepositoryImpl;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Retrofit;
import stubs.backend.Backend;
import stubs.backend.BookingEndpoints;
import trips.Bookings;
import trips.Composed;
import trips.SignedInApi;

/**
 * The rating screen as the home screen opens it for a finished trip and its driver: sent with no
 * stars chosen, the rating reaches the server, which refuses it and keeps nothing; the rating
 * counts as a low one, so blocking the driver is offered, and Skip closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TripRatingScreenTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Before the application exists, so the graph's services reach the stand-in.
        backend = new Backend();
        System.setProperty(ApiModule.BCC_BASE_URL_SETTING, backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(ApiModule.BCC_BASE_URL_SETTING);
        backend.close();
    }

    @Test
    public void aRatingSentWithNoStarsIsRefusedAndTheDriverOfferedToBlock() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Backend.User pat = backend.addUser("pat@example.com", "secret", "Pat", "Lee", "0400000000");
        long bookingId = Bookings.book(backend, pat, "2026-12-01T09:30:00", "Sydney", "Mascot", "1", BookingEndpoints.COMPLETED);
        backend.drivers.addDriver("drv-1042", "D1042", "Sam Driver", "Sydney", "NSW", 7);
        backend.drivers.bookingDrivers.put(String.valueOf(bookingId), "D1042");
        backend.surveys.put(BookingEndpoints.COMPLETED, new Backend.Survey(21).question(10, "What went wrong?", "Late", "Other"));
        Retrofit retrofit = SignedInApi.retrofit(context, backend, pat);
        System.setProperty(ApiModule.BCC_BASE_URL_SETTING, backend.baseUrl());
        // What the home screen hands the rating screen: the finished booking and its driver.
        BccBooking booking = new BookingStatusUseCase(new BookingRepositoryImpl(retrofit.create(BookingApiService.class)))
                .execute(bookingId).blockingFirst().getResponse();
        GetDriverDetailsSilver driver = new DriverTrackingRepositoryImpl(retrofit.create(DriverApiService.class))
                .getDriverDetails(bookingId).blockingFirst().getResponse();
        Intent start = new Intent(context, TripRatingActivity.class)
                .putExtra(TripRatingActivity.BOOKING, Parcels.wrap(booking)).putExtra(TripRatingActivity.DRIVER, Parcels.wrap(driver));

        TripRatingActivity screen = Robolectric.buildActivity(TripRatingActivity.class, start).setup().get();
        String submitLabel = screen.getString(R.string.act_sign_in_form_hint_add_Driver_submit);
        await(() -> backend.requests.contains("GET 2/drivers/details") && Composed.clickableWith(Composed.rootOf(screen), submitLabel) != null);
        Composed.click(Composed.clickableWith(Composed.rootOf(screen), submitLabel));
        await(() -> ShadowDialog.getLatestDialog() != null);

        assertTrue(backend.requests.contains("POST Service/SaveRating"));
        assertTrue(backend.trips.ratings.isEmpty());
        assertTrue(backend.surveyAnswers.isEmpty());
        SemanticsNode offer = Composed.rootIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        List<String> texts = Composed.texts(offer);
        assertTrue(texts.toString(), texts.contains(screen.getString(R.string.block_driver_title, "Sam Driver ")));
        Composed.click(Composed.clickableWith(offer, screen.getString(R.string.cabs_toolbar_skip)));
        assertTrue(screen.isFinishing());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
