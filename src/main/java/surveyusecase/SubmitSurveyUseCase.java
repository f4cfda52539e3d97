/*
 * Builds the save-survey request from a loosely typed parameter map and hands it to
 * SurveyRepositoryImpl.saveSurvey. Each value is kept only when its runtime type matches. A value
 * of the wrong type is therefore dropped the same way as an absent key, and the request is still
 * sent.
 */
package surveyusecase;

import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.survey.Question;
import com.landavo.base.v5.retrofit.survey.SaveTemplateBody;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import surveyrepository.SurveyRepositoryImpl;

/**
 * Sends the answers to a survey (after a trip or a cancellation). Keys left out of the map are
 * sent as null; no questions is an empty list.
 */
public final class SubmitSurveyUseCase extends SurveyUpdateUseCase {
    private final SurveyRepositoryImpl repository;

    public SubmitSurveyUseCase(SurveyRepositoryImpl repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Observable<RestApiResponse<Object>> buildObservable(Object params) {
        // Any parameter that is not a map, null included, is treated as an empty map, so every
        // field falls back to its default.
        Map<?, ?> map = params instanceof Map ? (Map<?, ?>) params : Collections.emptyMap();
        Object bookingId = map.get("booking_id_key");
        Object surveyId = map.get("survey_id_key");
        Object questions = map.get("questions_key");
        // The types must match exactly. A booking id boxed as Integer, e.g. 42 rather than 42L,
        // fails its check and is sent as null. For the questions only the List itself is checked,
        // not its elements.
        SaveTemplateBody body = new SaveTemplateBody(surveyId instanceof Integer ? (Integer) surveyId : null,
                bookingId instanceof Long ? (Long) bookingId : null,
                questions instanceof List ? (List<Question>) questions : Collections.emptyList());
        return this.repository.saveSurvey(body);
    }
}
