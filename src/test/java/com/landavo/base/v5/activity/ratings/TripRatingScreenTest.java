package com.landavo.base.v5.activity.ratings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static trips.Finger.tap;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.layout.ModifierInfo;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import bookingrepository.BookingRepositoryImpl;
import booking.state.BookingState;

import bookingusecase.BookingStatusUseCase;

import com.cabs.R;
import com.google.gson.JsonObject;
import com.landavo.api.newmodels.driver.GetDriverDetailsSilver;
import com.landavo.api.ro.BccBooking;
import com.landavo.base.v5.di.ApiModule;
import com.landavo.base.v5.retrofit.booking.BookingApiService;
import com.landavo.base.v5.retrofit.driver.DriverApiService;

import drivertrackingrepository.DriverTrackingRepositoryImpl;

import java.util.ArrayList;
import java.util.Collections;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Retrofit;
import stubs.backend.Backend;
import stubs.backend.BookingEndpoints;
import trips.Bookings;
import trips.Composed;
import trips.SignedInApi;

/**
 * The rating screen as the home screen opens it for a finished trip and its driver: the stars
 * tapped choose the question, the answer and the rating are kept and a driver rated well is kept as
 * preferred with Save; sent with no stars chosen, the rating reaches the server, which refuses it
 * and keeps nothing, blocking the driver is offered, and Skip closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TripRatingScreenTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Before the application exists, so the graph's services reach the stand-in.
        backend = new Backend();
        System.setProperty(ApiModule.BCC_BASE_URL_SETTING, backend.baseUrl());
        Backend.Survey survey = new Backend.Survey(21);
        for (int stars = 1; stars <= 5; stars++) {
            // Star count s gets question id s*10, so four stars give question 40, as the first
            // test asserts. One to three stars ask what went wrong and four or five ask what went
            // well, each with the same three options.
            survey.question(stars * 10, stars >= 4 ? "What went well?" : "What went wrong?", "On time", "Friendly driver", "Other");
        }
        // The survey is keyed by the COMPLETED status, which is the status the bookings made in
        // open carry.
        backend.surveys.put(BookingEndpoints.COMPLETED, survey);
        // The booking stand-in's driver, as the fleet knows him.
        backend.drivers.addDriver("drv-1042", "D1042", "Sam Driver", "Sydney", "NSW", 7);
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(ApiModule.BCC_BASE_URL_SETTING);
        backend.close();
    }

    @Test
    public void fourStarsAndAnAnswerAreKeptAndSaveKeepsTheDriver() throws Exception {
        // A passenger with no preferred drivers yet.
        BookingState.INSTANCE.setPreferredDrivers(new ArrayList<>());
        // open adds a new user, so each test passes its own email to get a separate passenger and
        // booking.
        TripRatingActivity screen = open("kim@example.com");
        List<SemanticsNode> stars = stars(screen);
        assertEquals(5, stars.size());
        View window = screen.getWindow().getDecorView();
        // Index 3 is the fourth star, which gives a rating of 4 and brings up question 40.
        tap(window, stars.get(3));
        // The options appear only after a star has chosen a question, so the test waits for the
        // option to become clickable before tapping it.
        await(() -> Composed.clickableWith(Composed.rootOf(screen), "Friendly driver") != null);
        tap(window, Composed.clickableWith(Composed.rootOf(screen), "Friendly driver"));
        tap(window, Composed.clickableWith(Composed.rootOf(screen), screen.getString(R.string.act_sign_in_form_hint_add_Driver_submit)));
        String save = screen.getString(R.string.save);
        // The Save dialog showing marks the end of the submission, so the backend checks follow
        // the wait.
        await(() -> dialogWith(save) != null);

        assertEquals(1, backend.surveyAnswers.size());
        JsonObject answered = backend.surveyAnswers.get(0).getAsJsonArray("questions").get(0).getAsJsonObject();
        assertEquals(40, answered.get("questionId").getAsInt());
        // The second listed option is expected back as option id 4002.
        assertEquals(4002, answered.getAsJsonArray("options").get(0).getAsJsonObject().get("optionId").getAsInt());
        assertEquals(1, backend.trips.ratings.size());
        assertEquals(4, backend.trips.ratings.get(0).get("DriverRating").getAsInt());
        // The button is tapped in the dialog's own window, because the dialog's composition has a
        // different root from the activity's.
        tap(dialogWith(save), Composed.clickableWith(Composed.rootIn(dialogWith(save)), save));
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // Save stores the rated driver, found by dispatch number D1042, as the passenger's first
        // preferred driver.
        assertEquals("D1042", backend.drivers.preferredOf("kim@example.com").get(0).driver.dispatchNumber);
    }

    @Test
    public void aRatingSentWithNoStarsIsRefusedAndTheDriverOfferedToBlock() throws Exception {
        TripRatingActivity screen = open("pat@example.com");
        int ratings = backend.trips.ratings.size();
        int answers = backend.surveyAnswers.size();
        // Submits without tapping any star.
        tap(screen.getWindow().getDecorView(), Composed.clickableWith(Composed.rootOf(screen), screen.getString(R.string.act_sign_in_form_hint_add_Driver_submit)));
        String skip = screen.getString(R.string.cabs_toolbar_skip);
        await(() -> dialogWith(skip) != null);

        // The request log shows that the rating was posted even though the unchanged counts show
        // nothing was kept.
        assertTrue(backend.requests.contains("POST Service/SaveRating"));
        assertEquals(ratings, backend.trips.ratings.size());
        assertEquals(answers, backend.surveyAnswers.size());
        View offer = dialogWith(skip);
        List<String> texts = Composed.texts(Composed.rootIn(offer));
        // The title is formatted with the driver's name and a trailing space and matched exactly,
        // so that space is part of the expectation.
        assertTrue(texts.toString(), texts.contains(screen.getString(R.string.block_driver_title, "Sam Driver ")));
        tap(offer, Composed.clickableWith(Composed.rootIn(offer), skip));
        // Checked without waiting: Skip closes the screen as part of the tap.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theStarsUpToTheOneTappedShowFilled() throws Exception {
        TripRatingActivity screen = open("lee@example.com");
        tap(screen.getWindow().getDecorView(), stars(screen).get(3));
        await(() -> Composed.clickableWith(Composed.rootOf(screen), "Friendly driver") != null);

        List<SemanticsNode> stars = stars(screen);
        // The first star's paint modifier stands for the filled picture: the second to fourth
        // stars must match it and the fifth must not.
        Object filled = pictureOf(stars.get(0));
        for (int i = 1; i < 4; i++) {
            assertEquals(filled, pictureOf(stars.get(i)));
        }
        assertNotEquals(filled, pictureOf(stars.get(4)));
    }

    /** The five stars of the bar: the clickables with no text, description or tag. */
    private static List<SemanticsNode> stars(TripRatingActivity screen) {
        List<SemanticsNode> stars = new ArrayList<>();
        for (SemanticsNode node : Composed.clickables(Composed.rootOf(screen))) {
            // Keeps only clickables that have no text, no content description and no test tag; the
            // first test expects exactly five such nodes.
            if (Composed.texts(node).isEmpty() && SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription()) == null
                    && SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getTestTag()) == null) {
                stars.add(node);
            }
        }
        return stars;
    }

    /** The picture a star draws: its image's paint modifier, equal for equal painters. */
    private static Object pictureOf(SemanticsNode star) {
        for (ModifierInfo info : star.getLayoutInfo().getModifierInfo()) {
            // Returns the first modifier whose class simple name is PainterElement, and throws if
            // the star has none.
            if (info.getModifier().getClass().getSimpleName().equals("PainterElement")) {
                return info.getModifier();
            }
        }
        throw new AssertionError("a star with no picture");
    }

    /**
     * The rating screen as the home screen opens it: a passenger's finished trip and its driver,
     * fetched from the server; once the screen has loaded the survey and the driver's standing.
     */
    private static TripRatingActivity open(String email) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Backend.User passenger = backend.addUser(email, "secret", "Pat", "Lee", "0400000000");
        long bookingId = Bookings.book(backend, passenger, "2026-12-01T09:30:00", "Sydney", "Mascot", "1", BookingEndpoints.COMPLETED);
        // Links the booking to driver D1042, so the driver lookup for this booking returns the
        // driver added in startBackend.
        backend.drivers.bookingDrivers.put(String.valueOf(bookingId), "D1042");
        Retrofit retrofit = SignedInApi.retrofit(context, backend, passenger);
        System.setProperty(ApiModule.BCC_BASE_URL_SETTING, backend.baseUrl());
        // blockingFirst waits for the first emission, so the booking and driver are complete
        // before they are wrapped with Parcels into the start intent.
        BccBooking booking = new BookingStatusUseCase(new BookingRepositoryImpl(retrofit.create(BookingApiService.class)))
                .execute(bookingId).blockingFirst().getResponse();
        GetDriverDetailsSilver driver = new DriverTrackingRepositoryImpl(retrofit.create(DriverApiService.class))
                .getDriverDetails(bookingId).blockingFirst().getResponse();
        Intent start = new Intent(context, TripRatingActivity.class)
                .putExtra(TripRatingActivity.BOOKING, Parcels.wrap(booking)).putExtra(TripRatingActivity.DRIVER, Parcels.wrap(driver));
        // Counts the driver-details requests made before the screen starts, so the wait below
        // needs one new request from this screen.
        int before = Collections.frequency(backend.requests, "GET 2/drivers/details");
        TripRatingActivity screen = Robolectric.buildActivity(TripRatingActivity.class, start).setup().get();
        String submitLabel = screen.getString(R.string.act_sign_in_form_hint_add_Driver_submit);
        // The screen counts as loaded once it has fetched the driver details and shows the submit
        // button.
        await(() -> Collections.frequency(backend.requests, "GET 2/drivers/details") > before
                && Composed.clickableWith(Composed.rootOf(screen), submitLabel) != null);
        return screen;
    }

    /** The window (decor view) of the showing dialog whose composition has a button with the label, or null. */
    private static View dialogWith(String label) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dialogs in the shown list that are no longer showing are skipped, and so is a dialog
            // whose window has no composition root.
            SemanticsNode root = dialog.isShowing() ? Composed.rootIn(dialog.getWindow().getDecorView()) : null;
            if (root != null && Composed.clickableWith(root, label) != null) {
                return dialog.getWindow().getDecorView();
            }
        }
        return null;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Runs at most 500 rounds of a 10 ms sleep followed by a looper idle, about five seconds
        // in all. The sleep lets network threads reply, and the idle runs the main-thread work
        // they post. On timeout it returns quietly and leaves the caller's assertion to fail.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
