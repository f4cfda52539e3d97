package com.landavo.base.v5.retrofit.survey;

import java.util.List;

import com.landavo.api.global.DispatchStatus;
import com.landavo.api.newmodels.base.V2ResponseModel;
import com.landavo.base.v5.retrofit.RestApiResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface SurveyApi {
    /**
     * The handler receives the survey template wrapped in RestApiResponse.
     */
    void getSurveyTemplate(long bookingId, DispatchStatus dispatchStatus, Function1<? super RestApiResponse<V2ResponseModel<SurveyResult>>, Unit> handler);

    /**
     * Sends the answers to a survey for a booking; the handler receives the server's answer
     * wrapped in RestApiResponse.
     */
    void saveSurvey(int surveyId, long bookingId, List<Question> questions, Function1<? super RestApiResponse<Object>, Unit> handler);
}
