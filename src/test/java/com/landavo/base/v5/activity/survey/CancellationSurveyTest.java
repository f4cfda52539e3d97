/*
 * Tests CancelSurveyViewModel directly, without its screen. The first test fetches the
 * cancellation survey from a local Backend through a signed-in SurveyRepositoryImpl and wraps it
 * in SurveyQuestions, as the screen receives it. It then loads the survey into the view model,
 * submits the "Other" option with typed text, pumps the main looper until the result arrives, and
 * checks the JSON body the backend kept. The second test uses no network: it seeds a saved survey
 * in SharedPreferences and checks that resetSurvey removes it and sends the passenger home.
 */
package com.landavo.base.v5.activity.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.landavo.api.global.DispatchStatus;
import com.landavo.base.v5.activity.survey.viewmodel.CancelSurveyViewModel;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.survey.Option;
import com.landavo.base.v5.retrofit.survey.SurveyApiService;
import com.landavo.base.v5.retrofit.survey.SurveyQuestions;
import com.landavo.base.v5.retrofit.survey.SurveyResult;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubs.backend.Backend;
import surveyrepository.SurveyRepositoryImpl;
import surveyusecase.SubmitSurveyUseCase;
import trips.SignedInApi;
import viewstate.SurveyViewState;

/**
 * The cancellation survey: the questions the server holds for a cancelled booking are shown as
 * options, and the one chosen (with the passenger's words for "Other") is sent and kept.
 */
@RunWith(RobolectricTestRunner.class)
public class CancellationSurveyTest {

    @Test
    public void theChosenAnswerIsSentAndThePassengerThanked() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (Backend backend = new Backend()) {
            Backend.User pat = backend.addUser("pat@example.com", "secret", "Pat", "Lee", "0400000000");
            backend.surveys.put(DispatchStatus.CANCELLED.statusID,
                    new Backend.Survey(12).question(3, "Why did you cancel?", "Driver was late", "Other"));
            // The Retrofit is signed in as the passenger, so the survey request is made as the app
            // makes it.
            SurveyRepositoryImpl repository = new SurveyRepositoryImpl(SignedInApi.retrofit(context, backend, pat).create(SurveyApiService.class));
            RestApiResponse<SurveyResult> survey = repository.getSurvey(7001L, DispatchStatus.CANCELLED.statusID).blockingFirst();
            // The fetch must have succeeded before its survey is unpacked below.
            assertTrue(survey instanceof RestApiOKResponse);
            SurveyQuestions questions = new SurveyQuestions(survey.getResponse().getSurveyId(), survey.getResponse().getTemplate().getQuestions());

            CancelSurveyViewModel viewModel = new CancelSurveyViewModel(new ThreadExecutor(), new PostExecutionThread(),
                    new SharedPreferencesHelper(context), new SubmitSurveyUseCase(repository));
            // The state is read right after loadSurvey without pumping the looper, so ShowOptions
            // must be published at once.
            viewModel.loadSurvey(7001L, questions);
            SurveyViewState shown = viewModel.getViewState().getValue();
            assertTrue(shown instanceof SurveyViewState.ShowOptions);
            // Each pair holds an Integer and an Option. The chosen pair goes back to submitAnswers
            // with its Integer unchanged.
            List<Pair<Integer, Option>> options = ((SurveyViewState.ShowOptions) shown).getOptions();
            assertEquals(2, options.size());
            Pair<Integer, Option> other = options.get(1);
            assertEquals("Other", other.getSecond().getDescription());
            // The screen sends the option with what was typed for it.
            Option typed = new Option(other.getSecond().getOptionId(), other.getSecond().getDescription(), null, null, "Found another ride");

            viewModel.submitAnswers(new Pair<>(other.getFirst(), typed));
            // The loop ends on ThankYou or after 500 rounds of 10 ms. The assertion that follows
            // expects Finished instead.
            for (int i = 0; i < 500 && !(viewModel.getViewState().getValue() instanceof SurveyViewState.ThankYou); i++) {
                Thread.sleep(10);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }

            assertSame(SurveyViewState.Finished.INSTANCE, viewModel.getViewState().getValue());
            assertEquals(1, backend.surveyAnswers.size());
            JsonObject answer = backend.surveyAnswers.get(0);
            // 12 is the id given to Backend.Survey above.
            assertEquals(12, answer.get("surveyId").getAsInt());
            assertEquals(7001L, answer.get("bookingId").getAsLong());
            JsonObject question = answer.getAsJsonArray("questions").get(0).getAsJsonObject();
            assertEquals(3, question.get("questionId").getAsInt());
            JsonObject option = question.getAsJsonArray("options").get(0).getAsJsonObject();
            // 302 is question 3's second option (3 * 100 + 2), and its value field carries the
            // typed words.
            assertEquals(302, option.get("optionId").getAsInt());
            assertEquals("Found another ride", option.get("value").getAsString());
        }
    }

    @Test
    public void decliningTheSurveyForgetsItAndGoesHome() {
        Context context = RuntimeEnvironment.getApplication();
        // Uses a preferences file of its own, holding a saved survey under "survey", so that its
        // removal can be checked.
        SharedPreferences stored = context.getSharedPreferences("survey-test", Context.MODE_PRIVATE);
        stored.edit().putString("survey", "{}").apply();
        CancelSurveyViewModel viewModel = new CancelSurveyViewModel(new ThreadExecutor(), new PostExecutionThread(),
                new SharedPreferencesHelper(stored), null);

        viewModel.resetSurvey();

        // SharedPreferences applies edits to memory at once, so contains sees the removal without
        // waiting for the disk write. Both results are read with no looper pumping, so the reset
        // must act synchronously.
        assertTrue(viewModel.getViewState().getValue() instanceof SurveyViewState.NavigateHome);
        assertTrue(!stored.contains("survey"));
    }
}
