package com.landavo.base.v5.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.landavo.api.global.DispatchStatus;
import com.landavo.api.newmodels.base.V2ResponseModel;
import com.landavo.base.v5.di.EmptyBodyConverterFactory;
import com.landavo.base.v5.di.PlainTextConverterFactory;
import com.landavo.base.v5.retrofit.survey.Question;
import com.landavo.base.v5.retrofit.survey.SurveyApiApiFacade;
import com.landavo.base.v5.retrofit.survey.SurveyApiService;
import com.landavo.base.v5.retrofit.survey.SurveyResult;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import stubs.backend.Backend;

// The API layer needs only the main looper, not the app's own start-up.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SurveyApiFacadeTest {

    @Test
    public void cancelledBookingGetsTheSurveyTheBackendHolds() throws Exception {
        try (Backend backend = new Backend()) {
            backend.surveys.put(DispatchStatus.CANCELLED.statusID,
                    new Backend.Survey(12).question(3, "Why did you cancel?", "Driver was late", "Other"));
            // Built as ApiModule builds the main Retrofit, pointed at the stand-in.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(backend.baseUrl())
                    .client(new OkHttpClient())
                    .addConverterFactory(new EmptyBodyConverterFactory())
                    .addConverterFactory(PlainTextConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            SurveyApiApiFacade facade = new SurveyApiApiFacade(retrofit.create(SurveyApiService.class));

            List<RestApiResponse<V2ResponseModel<SurveyResult>>> results = new ArrayList<>();
            facade.getSurveyTemplate(5001L, DispatchStatus.CANCELLED, response -> {
                results.add(response);
                return Unit.INSTANCE;
            });
            for (int i = 0; i < 500 && results.isEmpty(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertEquals(1, results.size());
            assertTrue(results.get(0) instanceof RestApiOKResponse);
            SurveyResult survey = results.get(0).getResponse().result;
            assertEquals(12, survey.getSurveyId());
            Question question = survey.getTemplate().getQuestions().get(0);
            assertEquals(3, question.getQuestionId());
            assertEquals("Other", question.getOptions().get(1).getDescription());
            assertEquals(302, question.getOptions().get(1).getOptionId());
            assertEquals(Collections.singletonList("GET 2/surveys"), backend.requests);
        }
    }
}
