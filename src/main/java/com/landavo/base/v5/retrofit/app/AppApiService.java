/*
 * Retrofit endpoints for app-wide data; each Observable sends its request when subscribed.
 */
package com.landavo.base.v5.retrofit.app;

import com.landavo.api.ro.appversion.AppVersion;


import java.util.ArrayList;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppApiService {

    @GET("Service/latestAppVersion")
    Observable<AppVersion> checkLatestAppVersion();

    @Deprecated
    @GET("App/features")
    Observable<ArrayList<String>> getAppFeatures(@Query("suburbId") Integer suburbId);

    /**
     * Wrapping the body in Response delivers a non-2xx status as a value instead of an error.
     */
    @GET("App/Features")
    Observable<Response<ArrayList<String>>> getAppFeaturesResponse(@Query("suburbId") Integer suburbId);

}
