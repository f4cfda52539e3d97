/*
 * Builds the survey proxy through the module's createSurveyApiService; Dagger's
 * checkNotNullFromProvides throws NullPointerException on a null result, so the graph never hands
 * out null.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.survey.SurveyApiService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Hands out the SurveyApiService proxy built from the passed Retrofit.
 */
public final class ApiModule_ProvideSurveyApiServiceFactory {
    public static SurveyApiService provideSurveyApiService(ApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.createSurveyApiService(retrofit));
    }
}
