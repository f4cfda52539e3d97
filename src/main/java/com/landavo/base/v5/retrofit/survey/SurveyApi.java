package com.landavo.base.v5.retrofit.survey;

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
}
