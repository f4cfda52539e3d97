/*
 * Each call returns Observable<Response<...>> so the status code stays visible, the shape
 * addResponseJob expects; the payload sits in a V2ResponseModel envelope.
 */
package com.landavo.base.v5.retrofit.hail;

import com.landavo.api.newmodels.base.V2ResponseModel;
import com.landavo.api.response.BookingStatus;
import com.landavo.api.ro.BccBooking;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The street-hail calls on the main Retrofit, as app.hail.HailApi wraps them: link a hailed trip to
 * the passenger's booking, and find the hailed cab by the beacon session it broadcasts or by its
 * driver's number, near a position and in a fleet.
 */
public interface HailApiService {

    /**
     * Posts the whole booking as the JSON body and answers with the booking's status.
     */
    @POST("2/hail/convert")
    Observable<Response<V2ResponseModel<BookingStatus>>> convertToHail(@Body BccBooking booking);

    /**
     * The session id comes from the cab's beacon; position and fleet go as query parameters.
     */
    @GET("2/hail/ble")
    Observable<Response<V2ResponseModel<HailDriver>>> hailJobByBLE(@Query("latitude") double latitude,
            @Query("longitude") double longitude, @Query("sessionId") String sessionId, @Query("fleetId") int fleetId);

    /**
     * Same query as the beacon search, with the driver's number in place of the session id.
     */
    @GET("2/hail/driver")
    Observable<Response<V2ResponseModel<HailDriver>>> searchHailDriver(@Query("latitude") double latitude,
            @Query("longitude") double longitude, @Query("driverNumber") String driverNumber, @Query("fleetId") int fleetId);
}
