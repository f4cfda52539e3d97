package com.landavo.base.v5.retrofit.app;

import com.landavo.api.ro.appversion.AppVersion;

import in.e_2;

import java.util.ArrayList;

import pm.h_2;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Both feature calls take a nullable boxed suburb id; a null leaves the query parameter off.
 */
public interface AppApiService {

    @GET("Service/latestAppVersion")
    h_2<AppVersion> checkLatestAppVersion();

    @e_2
    @GET("App/features")
    h_2<ArrayList<String>> getAppFeatures(@Query("suburbId") Integer suburbId);

    /**
     * Returns the same list as getAppFeatures but wrapped in Response; note the path casing
     * differs.
     */
    @GET("App/Features")
    h_2<Response<ArrayList<String>>> getAppFeaturesResponse(@Query("suburbId") Integer suburbId);

}
