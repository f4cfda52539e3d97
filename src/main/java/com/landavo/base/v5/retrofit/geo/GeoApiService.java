/*
 * Retrofit interface for the HTTP endpoints behind GeoApiFacade. Each method returns an RxJava
 * Observable of the parsed body. Paths are relative and resolve against the Retrofit base URL.
 * Several endpoints under "2/" wrap their result in V2ResponseModel, while checkCuratedLocation,
 * userAddressPoints and userLocations return their model directly. feedbackCuratedLocation instead
 * returns the full Retrofit Response.
 */
package com.landavo.base.v5.retrofit.geo;

import com.landavo.api.newmodels.base.V2ResponseModel;
import com.landavo.api.newmodels.getaddress.BccAddress;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GeoApiService {
   @POST("2/locations/QueryCuratedLocation")
   Observable<QueryObleVio> checkCuratedLocation(@Body QueryCuratedLocationRequest request);

   /**
    * With the RxJava adapter, a Response type makes a non-2xx reply arrive as an emitted value
    * carrying its status code, rather than as a stream error.
    */
   @POST("2/locations/FeedbackCuratedLocation")
   Observable<Response<Object>> feedbackCuratedLocation(@Body FeedbackCuratedLocationRequest request);

   /**
    * The coordinates and the trip id are sent as query parameters, for example
    * ?latitude=..&longitude=..&googleOdrdTripId=...
    */
   @GET("2/Geocoding/reverseGeocode")
   Observable<V2ResponseModel<BccAddress>> reverseGeocode(
      @Query("latitude") double latitude, @Query("longitude") double longitude, @Query("googleOdrdTripId") String googleOdrdTripId
   );

   /**
    * The whole address object is serialized as the JSON request body. The reply body is typed as
    * Object because callers only check whether the call succeeded.
    */
   @POST("location/addressPoint")
   Observable<V2ResponseModel<Object>> saveUserAddressPoint(@Body BccAddress addr);

   @GET("2/googleService/searchAddressByGoogle")
   Observable<V2ResponseModel<BccAddress>> searchAddressByGoogle(
      @Query("placeId") String placeId, @Query("isFirstPickup") boolean isFirstPickup, @Query("addressDescription") String addressDescription, @Query("googleOdrdTripId") String googleOdrdTripId
   );

   /**
    * Returns a bare list with no V2ResponseModel status or message around it.
    */
   @GET("location/addressPoints")
   Observable<List<BccAddress>> userAddressPoints();

   @GET("location/userLocations")
   Observable<UserLocations> userLocations();
}
