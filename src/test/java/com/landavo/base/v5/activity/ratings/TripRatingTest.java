/*
 * Drives TripRatingViewModel end to end over real repositories and use cases talking to a local
 * Backend, then checks what that backend recorded. Each test builds a Rating fixture, which
 * creates a signed-in passenger, a completed booking, its driver and a five-question survey, and
 * loads the booking and driver as the rating screen receives them. The view model is stepped
 * through onTripCompleted, a star choice, an option and completeRating. Between steps, await pumps
 * the main looper, because results come back from worker threads and are delivered through the
 * main thread. The assertions read the backend's request log, survey answers, trip ratings and
 * preferred drivers.
 */
package com.landavo.base.v5.activity.ratings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import app.tripstate.LimitationAction;
import app.tripstate.RatingState;

import bookingrepository.BookingRepositoryImpl;
import bookingusecase.BookingStatusUseCase;
import bookingusecase.RateBookingUseCase;

import com.google.gson.JsonObject;
import com.landavo.api.newmodels.driver.GetDriverDetailsSilver;
import com.landavo.api.ro.BccBooking;
import com.landavo.base.v5.activity.ratings.viewmodel.TripRatingViewModel;
import com.landavo.base.v5.rest.CabsApiService;
import com.landavo.base.v5.retrofit.booking.BookingApiService;
import com.landavo.base.v5.retrofit.driver.DriverApiService;
import com.landavo.base.v5.retrofit.survey.Option;
import com.landavo.base.v5.retrofit.survey.SurveyApiService;

import driverrepository.DriverRepositoryImpl;
import driverusecase.DriverFeedbackUseCase;
import driverusecase.DriverRatingUseCase;
import driverusecase.DriverStatusUseCase;
import drivertrackingrepository.DriverTrackingRepositoryImpl;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import retrofit2.Retrofit;
import stubs.backend.Backend;
import stubs.backend.BookingEndpoints;
import surveyrepository.SurveyRepositoryImpl;
import surveyusecase.SubmitSurveyUseCase;
import surveyusecase.TripSurveyUseCase;
import trips.Bookings;
import trips.SignedInApi;

/**
 * Rating a finished trip and its driver: the stars choose the survey question, the answer and the
 * rating are sent and kept, and a driver rated well is offered, and kept, as a preferred driver.
 */
@RunWith(RobolectricTestRunner.class)
public class TripRatingTest {

    @Test
    public void fourStarsAndAnAnswerAreKeptAndTheDriverIsKeptAsPreferred() throws Exception {
        // Try-with-resources closes the Backend even when an assertion fails, so each test gets
        // its own and nothing one records is seen by the other.
        try (Backend backend = new Backend()) {
            Rating rating = new Rating(backend);
            TripRatingViewModel viewModel = rating.viewModel();
            viewModel.onTripCompleted(rating.booking, rating.driver, 5);
            // Waiting for both fetches means the survey and the driver are loaded before the star
            // choice below depends on them.
            await(() -> backend.requests.contains("GET 2/surveys") && backend.requests.contains("GET 2/drivers/details"));

            // Four stars select question 40 (stars times 10), which the fixture gave the "What
            // went well?" header.
            viewModel.setRating(4f);
            await(() -> viewModel.getQuestionStateFlow().getValue() instanceof RatingState.UpdatedRatingState);
            RatingState.UpdatedRatingState question = (RatingState.UpdatedRatingState) viewModel.getQuestionStateFlow().getValue();
            assertEquals("What went well?", question.getQuestionHeaderText());
            // Index 1 is the second of the three options every question was given.
            Option friendly = question.getOptionsList().get(1);
            assertEquals("Friendly driver", friendly.getDescription());
            viewModel.selectOption(friendly);
            // The callback receives the stars and must return Unit. The test ignores it and judges
            // the outcome by the buttons state instead.
            viewModel.completeRating(stars -> Unit.INSTANCE);
            await(() -> viewModel.getButtonsStateFlow().getValue() instanceof LimitationAction.PreferredDriverAction);

            assertEquals(1, backend.surveyAnswers.size());
            JsonObject answer = backend.surveyAnswers.get(0);
            assertEquals(rating.bookingId, answer.get("bookingId").getAsLong());
            JsonObject answered = answer.getAsJsonArray("questions").get(0).getAsJsonObject();
            assertEquals(40, answered.get("questionId").getAsInt());
            // The expected option id is the question id times 100 plus the option's 1-based
            // position: 40 * 100 + 2 = 4002 for the second option.
            assertEquals(4002, answered.getAsJsonArray("options").get(0).getAsJsonObject().get("optionId").getAsInt());
            // The rating is checked in two places the backend keeps: the stored rating body's
            // DriverRating field, and the per-booking driver rating map keyed by booking id.
            assertEquals(1, backend.trips.ratings.size());
            assertEquals(4, backend.trips.ratings.get(0).get("DriverRating").getAsInt());
            assertEquals(Integer.valueOf(4), backend.trips.driverRatings.get(rating.bookingId));

            // Accepting the offer adds the booking's driver to the passenger's preferred drivers,
            // found through the booking-to-driver link made in the fixture. FinishViewAction is
            // expected to follow.
            viewModel.addDriverByBookingId();
            await(() -> viewModel.getButtonsStateFlow().getValue() instanceof LimitationAction.FinishViewAction);
            assertEquals("D1042", backend.drivers.preferredOf("pat@example.com").get(0).driver.dispatchNumber);
        }
    }

    @Test
    public void aRatingSentWithNoStarsChosenIsRefusedAndTheScreenCloses() throws Exception {
        try (Backend backend = new Backend()) {
            Rating rating = new Rating(backend);
            TripRatingViewModel viewModel = rating.viewModel();
            // No driver is passed, and no stars are set at any point before completeRating below.
            viewModel.onTripCompleted(rating.booking, null, 5);
            await(() -> backend.requests.contains("GET 2/surveys"));

            viewModel.completeRating(stars -> Unit.INSTANCE);
            await(() -> viewModel.getButtonsStateFlow().getValue() instanceof LimitationAction.FinishViewAction);

            // The rating request still goes out, but the backend stores no rating and no survey
            // answer, and the screen closes all the same.
            assertTrue(backend.requests.contains("POST Service/SaveRating"));
            assertTrue(backend.trips.ratings.isEmpty());
            assertTrue(backend.surveyAnswers.isEmpty());
        }
    }

    /** A completed trip of a signed-in passenger, its driver, and the trip survey the server holds. */
    private static final class Rating {
        final long bookingId;
        final BccBooking booking;
        final GetDriverDetailsSilver driver;
        /**
         * Signed in as the passenger, and shared by every service the fixture and its view models
         * create.
         */
        final Retrofit retrofit;

        Rating(Backend backend) throws Exception {
            Context context = RuntimeEnvironment.getApplication();
            Backend.User pat = backend.addUser("pat@example.com", "secret", "Pat", "Lee", "0400000000");
            bookingId = Bookings.book(backend, pat, "2026-12-01T09:30:00", "Sydney", "Mascot", "1", BookingEndpoints.COMPLETED);
            backend.drivers.addDriver("drv-1042", "D1042", "Sam Driver", "Sydney", "NSW", 7);
            // Links the booking to dispatch number D1042, so that driver lookups by booking id and
            // addDriverByBookingId find this driver.
            backend.drivers.bookingDrivers.put(String.valueOf(bookingId), "D1042");
            Backend.Survey survey = new Backend.Survey(21);
            for (int stars = 1; stars <= 5; stars++) {
                // Question ids run from 10 to 50, one per star count. One to three stars get the
                // "went wrong" header, four and five the "went well" one, and every question has
                // the same three options.
                survey.question(stars * 10, stars >= 4 ? "What went well?" : "What went wrong?", "On time", "Friendly driver", "Other");
            }
            // Registered under the completed status, the same one the booking was made with.
            backend.surveys.put(BookingEndpoints.COMPLETED, survey);
            retrofit = SignedInApi.retrofit(context, backend, pat);
            BookingRepositoryImpl bookings = new BookingRepositoryImpl(retrofit.create(BookingApiService.class));
            // What the home screen hands the rating screen: the finished booking and its driver.
            booking = new BookingStatusUseCase(bookings).execute(bookingId).blockingFirst().getResponse();
            // Driver details are fetched by booking id through the same signed-in API, relying on
            // the link added above.
            driver = new DriverTrackingRepositoryImpl(retrofit.create(DriverApiService.class)).getDriverDetails(bookingId).blockingFirst().getResponse();
        }

        /**
         * Builds a new view model and use-case chain on each call. All of them share the fixture's
         * Retrofit, so every request is made as the signed-in passenger.
         */
        TripRatingViewModel viewModel() {
            SurveyRepositoryImpl surveys = new SurveyRepositoryImpl(retrofit.create(SurveyApiService.class));
            DriverRepositoryImpl drivers = new DriverRepositoryImpl(retrofit.create(DriverApiService.class), retrofit.create(CabsApiService.class));
            return new TripRatingViewModel(new ThreadExecutor(), new PostExecutionThread(), new TripSurveyUseCase(surveys),
                    new SubmitSurveyUseCase(surveys), new RateBookingUseCase(new BookingRepositoryImpl(retrofit.create(BookingApiService.class))),
                    new DriverStatusUseCase(drivers), new DriverFeedbackUseCase(drivers), new DriverRatingUseCase(drivers));
        }
    }

    /** Until done, then a little longer, so that the answers of the requests seen reach the main thread. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Stops as soon as done holds, or after 500 rounds of 10 ms (about five seconds) without
        // failing. On a timeout, it is the caller's assertions that report it.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // Always runs 30 more rounds, about 300 ms, whatever done returned.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
