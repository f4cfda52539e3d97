package com.landavo.base.v5.retrofit.survey;

import com.landavo.api.global.DispatchStatus;
import com.landavo.api.newmodels.base.V2ResponseModel;
import com.landavo.base.v5.retrofit.AbstractApiFacade;
import com.landavo.base.v5.retrofit.RestApiResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyApiApiFacade extends AbstractApiFacade implements SurveyApi {

    private final SurveyApiService surveyApiService;

    public SurveyApiApiFacade(SurveyApiService surveyApiService) {
        Intrinsics.checkNotNullParameter(surveyApiService, "surveyApiService");
        this.surveyApiService = surveyApiService;
    }

    @Override
    public void getSurveyTemplate(long bookingId, DispatchStatus dispatchStatus, Function1<? super RestApiResponse<V2ResponseModel<SurveyResult>>, Unit> handler) {
        Intrinsics.checkNotNullParameter(dispatchStatus, "dispatchStatus");
        Intrinsics.checkNotNullParameter(handler, "handler");
        // Only statusID is sent to the server, and addJob both runs the request and passes its
        // result to the handler.
        addJob(surveyApiService.getSurveyTemplate(bookingId, dispatchStatus.statusID), handler);
    }
}
