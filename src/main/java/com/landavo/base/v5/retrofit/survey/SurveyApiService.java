/*
 * Declares the Retrofit survey endpoints: fetching a survey template by booking and dispatch
 * status, and posting the answers.
 */
package com.landavo.base.v5.retrofit.survey;

import com.landavo.api.newmodels.base.V2ResponseModel;


import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SurveyApiService {

    /**
     * The leading slash makes Retrofit resolve the path from the host root, so any path in the
     * base URL is dropped.
     */
    @Deprecated
    @GET("/api/2/surveys")
    Observable<V2ResponseModel<SurveyResult>> getSurveyTemplate(@Query("BookingId") long bookingId, @Query("DispatchStatus") int dispatchStatus);

    /**
     * This is the same request as the deprecated form, but the Response wrapper exposes the status
     * code.
     */
    @GET("/api/2/surveys")
    Observable<Response<V2ResponseModel<SurveyResult>>> getSurveyTemplateResponse(@Query("BookingId") long bookingId, @Query("DispatchStatus") int dispatchStatus);

    @POST("/api/2/surveys")
    Observable<Response<Object>> saveSurvey(@Body SaveTemplateBody requestBody);
}
