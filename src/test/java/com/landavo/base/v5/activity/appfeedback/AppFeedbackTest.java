/*
 * Drives the Contact us view model straight, with no screen, against a local test Backend that
 * each test starts and closes itself. signedInForm wires the view model by hand over a signed-in
 * BookingApiService, with the passenger's profile stored in preferences. A test calls
 * submitFeedback and waits with await until the server has seen the enquiry and the main looper
 * has applied the answer. It then checks both the view state and what the server kept.
 */
package com.landavo.base.v5.activity.appfeedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.activity.appfeedback.viewmodel.AppFeedbackViewModel;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.retrofit.booking.BookingApiService;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import states.AppFeedbackState;
import stubs.backend.Backend;
import triprepository.TripRepositoryImpl;
import trips.SignedInApi;
import tripusecase.TripSelectionUseCase;

/**
 * Contact us: the enquiry (its subject, the comment and the trip it is about) goes to the server
 * with the passenger's details, the server keeps it, and the form closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AppFeedbackTest {

    @Test
    public void theEnquiryIsSentAndKeptAndTheFormCloses() throws Exception {
        // Each test gets its own backend, so the enquiries and requests lists start empty.
        try (Backend backend = new Backend()) {
            AppFeedbackViewModel viewModel = signedInForm(backend);

            // The third argument goes into the description as its booking id: 501 gives
            // "...seat\n\nBooking ID: 501".
            viewModel.submitFeedback("Lost property", "I left my umbrella on the back seat", 501L);
            await(viewModel, backend);

            // Finish is a singleton, so identity comparison is enough to tell the form was told to
            // close.
            assertSame(AppFeedbackState.Finish.INSTANCE, viewModel.getViewState().getValue());
            assertEquals(1, backend.trips.enquiries.size());
            JsonObject enquiry = backend.trips.enquiries.get(0);
            assertEquals("Lost property", enquiry.getAsJsonArray("Tags").get(0).getAsString());
            assertEquals("I left my umbrella on the back seat\n\nBooking ID: 501", enquiry.get("Description").getAsString());
            // The name is the stored first and last name joined by a space.
            assertEquals("Pat Lee", enquiry.get("Name").getAsString());
            assertEquals("pat@example.com", enquiry.get("Email").getAsString());
        }
    }

    @Test
    public void anEnquiryTheServerRefusesLeavesTheFormOpen() throws Exception {
        try (Backend backend = new Backend()) {
            AppFeedbackViewModel viewModel = signedInForm(backend);
            viewModel.onEnquirySelected("General enquiry");

            // A blank comment and no trip: the server refuses it, so nothing is kept and the state
            // stays short of Finish.
            viewModel.submitFeedback("General enquiry", " ", null);
            await(viewModel, backend);

            // Any state other than the Finish instance passes, so this checks only that the form
            // stays open, not which error it shows.
            assertNotSame(AppFeedbackState.Finish.INSTANCE, viewModel.getViewState().getValue());
            assertTrue(backend.trips.enquiries.isEmpty());
        }
    }

    /**
     * Builds the view model with no dependency injection: preferences, the two executors and a
     * trip-selection use case over a repository over a signed-in API.
     */
    private static AppFeedbackViewModel signedInForm(Backend backend) {
        Context context = RuntimeEnvironment.getApplication();
        Backend.User pat = backend.addUser("pat@example.com", "secret", "Pat", "Lee", "0400000000");
        BookingApiService api = SignedInApi.retrofit(context, backend, pat).create(BookingApiService.class);
        SharedPreferencesHelper preferences = new SharedPreferencesHelper(context);
        BccUserV2 user = new BccUserV2();
        user.firstName = "Pat";
        user.lastName = "Lee";
        user.contactEmail = "pat@example.com";
        user.contactPhone = "0400000000";
        // The view model reads the passenger's name, email and phone from this stored profile; the
        // Name and Email checks above depend on it.
        preferences.setUserV2(user);
        return new AppFeedbackViewModel(preferences, new ThreadExecutor(), new PostExecutionThread(),
                new TripSelectionUseCase(new TripRepositoryImpl(api)));
    }

    /** Until the server has answered and the answer has reached the main thread. */
    private static void await(AppFeedbackViewModel viewModel, Backend backend) throws InterruptedException {
        // First phase: up to 500 rounds of 10 ms real time until the backend has logged the submit
        // request; if the request never goes out, this waits the full 5 s.
        for (int i = 0; i < 500 && !backend.requests.contains("POST service/SubmitEnquiry"); i++) {
            Thread.sleep(10);
        }
        // Second phase: a fixed 50 rounds of 10 ms sleep plus a main-looper idle, at least 0.5 s,
        // so the answer can travel back and the state update posted to the main thread can run.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
