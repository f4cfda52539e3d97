/*
 * Runs the survey calls on top of AbstractApiFacade. Each method turns its arguments into a
 * SurveyApiService observable and passes it with the caller's handler to addJob or addResponseJob.
 * Those helpers deliver the result as a RestApiResponse.
 */
package com.landavo.base.v5.retrofit.survey;

import java.util.List;

import com.landavo.api.global.DispatchStatus;
import com.landavo.api.newmodels.base.V2ResponseModel;
import com.landavo.base.v5.retrofit.AbstractApiFacade;
import com.landavo.base.v5.retrofit.RestApiResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyApiApiFacade extends AbstractApiFacade implements SurveyApi {

    // Package-visible and not final: the older graph (di.DaggerAppComponent) sets it through
    // SurveyApiApiFacade_MembersInjector after construction.
    SurveyApiService surveyApiService;

    /**
     * The facade the app component built last, for the older screens that reach it statically;
     * null before one is built.
     */
    public static SurveyApiApiFacade instance;

    public static SurveyApiApiFacade getInstance() {
        return instance;
    }

    /**
     * Each construction overwrites the static instance, so a second facade replaces the first for
     * every static caller.
     */
    public SurveyApiApiFacade(SurveyApiService surveyApiService) {
        Intrinsics.checkNotNullParameter(surveyApiService, "surveyApiService");
        this.surveyApiService = surveyApiService;
        instance = this;
    }

    @Override
    public void getSurveyTemplate(long bookingId, DispatchStatus dispatchStatus, Function1<? super RestApiResponse<V2ResponseModel<SurveyResult>>, Unit> handler) {
        Intrinsics.checkNotNullParameter(dispatchStatus, "dispatchStatus");
        Intrinsics.checkNotNullParameter(handler, "handler");
        // This uses the endpoint form that returns the bare body, so the plain addJob is used.
        // Only the numeric statusID of dispatchStatus goes into the query.
        addJob(surveyApiService.getSurveyTemplate(bookingId, dispatchStatus.statusID), handler);
    }

    @Override
    public void saveSurvey(int surveyId, long bookingId, List<Question> questions, Function1<? super RestApiResponse<Object>, Unit> handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        // The three values go into one SaveTemplateBody sent as the POST body. questions is not
        // null-checked here. The endpoint returns a Response-wrapped body, so addResponseJob is
        // the helper used.
        addResponseJob(surveyApiService.saveSurvey(new SaveTemplateBody(surveyId, bookingId, questions)), handler);
    }
}
