/*
 * Opens CancelledSurveyActivity with Robolectric as the home screen would, with a booking id and
 * survey questions fetched from a local Backend, and taps its views with trips.Finger. A single
 * Backend is started once for the class. Its base URL is published through a system property
 * before the application builds its services, so the screen's own submit reaches it; after all
 * tests the property is cleared and the backend closed. openSurvey registers the passenger and the
 * cancellation survey, builds the start intent and settles the main looper. Each test then taps
 * views and reads the started intents and the answers the backend recorded.
 */
package com.landavo.base.v5.activity.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cabs.R;
import com.google.gson.JsonObject;
import com.landavo.api.global.DispatchStatus;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.di.ApiModule;
import com.landavo.base.v5.retrofit.survey.SurveyApiService;
import com.landavo.base.v5.retrofit.survey.SurveyQuestions;
import com.landavo.base.v5.retrofit.survey.SurveyResult;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.Backend;
import surveyrepository.SurveyRepositoryImpl;
import trips.SignedInApi;

/**
 * The cancellation survey screen as the home screen opens it for a cancelled booking: the server's
 * options are listed, the one tapped is sent with Confirm and kept, and the passenger is thanked.
 * The option and Confirm are tapped with a finger (trips.Finger) on a 1080x1920 screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CancellationSurveyScreenTest {

    /**
     * Shared by both tests, so users, surveys and answers added in one test are still there in the
     * other.
     */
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

    /** The survey screen as the home screen opens it for booking 7001, cancelled. */
    private static CancelledSurveyActivity openSurvey() {
        Context context = RuntimeEnvironment.getApplication();
        // Runs once per test against the shared backend, so the same user and survey are added
        // again on the second call.
        Backend.User pat = backend.addUser("pat@example.com", "secret", "Pat", "Lee", "0400000000");
        // Survey id 12 holds question 3 with two options, stored under the cancelled status.
        backend.surveys.put(DispatchStatus.CANCELLED.statusID,
                new Backend.Survey(12).question(3, "Why did you cancel?", "Driver was late", "Other"));
        SurveyApiService surveys = SignedInApi.retrofit(context, backend, pat).create(SurveyApiService.class);
        System.setProperty(ApiModule.BCC_BASE_URL_SETTING, backend.baseUrl());
        // What the home screen hands the survey: the cancelled booking's questions from the server.
        SurveyResult survey = new SurveyRepositoryImpl(surveys).getSurvey(7001L, DispatchStatus.CANCELLED.statusID).blockingFirst().getResponse();
        // The extras carry the booking id and a SurveyQuestions built from the fetched survey id
        // and question list.
        Intent start = new Intent(context, CancelledSurveyActivity.class).putExtra("BOOKING_ID", 7001L)
                .putExtra("BOOKING_SURVEY_QUESTIONS", new SurveyQuestions(survey.getSurveyId(), survey.getTemplate().getQuestions()));

        // setup() takes the activity through create, start and resume. The idle that follows runs
        // the work posted to the main looper, so the option rows exist as children before the
        // tests read them.
        CancelledSurveyActivity screen = Robolectric.buildActivity(CancelledSurveyActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void theOptionTappedIsSentAndThePassengerThanked() throws Exception {
        CancelledSurveyActivity screen = openSurvey();
        RecyclerView options = screen.findViewById(R.id.recycler_view);
        // Two rows, one per option of question 3.
        assertEquals(2, options.getAdapter().getItemCount());
        assertEquals("Driver was late", ((TextView) options.getChildAt(0).findViewById(R.id.option_label)).getText().toString());
        // Tapping the first row selects "Driver was late", after which Confirm must be enabled.
        tap(options.getChildAt(0).findViewById(R.id.option_row));
        assertTrue(screen.findViewById(R.id.confirm_button).isEnabled());
        tap(screen.findViewById(R.id.confirm_button));
        // Submitting goes over the network, so the loop pumps the main looper for up to about five
        // seconds until the activity is finishing.
        for (int i = 0; i < 500 && !screen.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // getNextStartedActivity takes the next started intent off the shadow's queue, and the
        // thank-you popup is expected to be that intent.
        assertEquals(ThankyouPopup.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, backend.surveyAnswers.size());
        JsonObject answer = backend.surveyAnswers.get(0);
        assertEquals(7001L, answer.get("bookingId").getAsLong());
        JsonObject question = answer.getAsJsonArray("questions").get(0).getAsJsonObject();
        assertEquals(3, question.get("questionId").getAsInt());
        // 301 is question 3's first option: 3 * 100 + 1.
        assertEquals(301, question.getAsJsonArray("options").get(0).getAsJsonObject().get("optionId").getAsInt());
    }

    /**
     * The passenger declines the survey with "No thanks": home opens as the start of a new task,
     * and stays in the history when the passenger moves on from it.
     */
    @Test
    public void decliningTheSurveyOpensHomeAsANewTask() {
        CancelledSurveyActivity screen = openSurvey();

        tap(screen.findViewById(R.id.cancel_button));

        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(CenteredHomeScreen.class.getName(), home.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // Each flag is masked out of the intent's flags and tested on its own, so other flags may
        // also be set without failing the test.
        assertTrue("home does not start a new task", (home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue("home is not the only screen of its task", (home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("home is kept out of the history", 0, home.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY);
    }
}
