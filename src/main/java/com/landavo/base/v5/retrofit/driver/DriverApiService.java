/*
 * Declares the driver endpoints as a Retrofit interface whose calls return RxJava Observables.
 * Several endpoints are declared twice with the same method and path. The @Deprecated variant
 * yields only the parsed body. The ...Response or ...WithStatusCode variant wraps it in
 * retrofit2.Response, which also exposes the HTTP status code and headers. DriverApiFacade uses
 * the body-only variants, except for the vehicle geopoints call.
 */
package com.landavo.base.v5.retrofit.driver;

import com.landavo.api.newmodels.base.V2ResponseModel;
import com.landavo.api.newmodels.driver.GetDriverDetailsSilver;
import com.landavo.api.newmodels.getaddress.GeoPoint;
import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.api.newmodels.passenger.PreferredDriverResult;
import com.landavo.api.newmodels.passenger.SearchDriverDetailsModel;
import com.landavo.api.ro.BccVehicle;


import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DriverApiService {
    /**
     * Same request as addPreferredDriverByBookingIDResponse, but the body is parsed as
     * PreferredDriverResult instead of ChastelResultResponse.
     */
    @Deprecated
    @POST("Passenger/add-preferred-driver-by-booking-id")
    @Headers({"Content-Type: application/json; charset=utf-8"})
    Observable<PreferredDriverResult> addPreferredDriverByBookingID(@Body AddPreferredDriverByBookingRequest addPreferredDriverByBookingRequest);

    @POST("Passenger/add-preferred-driver-by-booking-id")
    @Headers({"Content-Type: application/json; charset=utf-8"})
    Observable<Response<ChastelResultResponse<List<DriverDetails>>>> addPreferredDriverByBookingIDResponse(@Body AddPreferredDriverByBookingRequest addPreferredDriverByBookingRequest);

    /**
     * Body-only form; the list type is ArrayList here and List in the Response form.
     */
    @POST("Passenger/add-preferred-driver-by-driver-id")
    @Headers({"Content-Type: application/json; charset=utf-8"})
    Observable<ChastelResultResponse<ArrayList<DriverDetails>>> addPreferredDriverByDriverId(@Body AddPreferredDriverByIdRequest addPreferredDriverByIdRequest);

    @POST("Passenger/add-preferred-driver-by-driver-id")
    @Headers({"Content-Type: application/json; charset=utf-8"})
    Observable<Response<ChastelResultResponse<List<DriverDetails>>>> addPreferredDriverByDriverIdResponse(@Body AddPreferredDriverByIdRequest addPreferredDriverByIdRequest);

    /**
     * Its body type is AddNonPreferredDriverByIdRequest, although the path names a booking id.
     */
    @POST("Passenger/add-nonpreferred-driver-by-booking-id")
    @Headers({"Content-Type: application/json; charset=utf-8"})
    Observable<Response<ChastelResultResponse<List<DriverDetails>>>> addNonPreferredDriverByBookingId(@Body AddNonPreferredDriverByIdRequest addNonPreferredDriverByIdRequest);

    @POST("Passenger/add-note-to-preferred-driver")
    @Headers({"Content-Type: application/json; charset=utf-8"})
    Observable<ChastelResultResponse<String>> addPreferredDriverNote(@Body AddPreferredDriverNotesRequest addPreferredDriverNotesRequest);

    /**
     * The only POST here without an explicit Content-Type header; it has no body-only twin.
     */
    @POST("2/vehicle/geopoints")
    Observable<Response<List<GeoPoint>>> getVehicleGeoPointsWithStatusCode(@Body VehicleGeoPointRequest vehicleGeoPointRequest);

    @Deprecated
    @POST("Passenger/remove-preferred-driver")
    @Headers({"Content-Type: application/json; charset=utf-8"})
    Observable<ChastelResultResponse<ArrayList<DriverDetails>>> removePreferredDriver(@Body RemovePreferredDriverRequest removePreferredDriverRequest);

    @POST("Passenger/remove-preferred-driver")
    @Headers({"Content-Type: application/json; charset=utf-8"})
    Observable<Response<ChastelResultResponse<List<DriverDetails>>>> removePreferredDriverResponse(@Body RemovePreferredDriverRequest removePreferredDriverRequest);

    @Deprecated
    @Headers({"Content-Type: application/json; charset=utf-8"})
    @GET("Passenger/preferred-drivers")
    Observable<ChastelResultResponse<ArrayList<DriverDetails>>> getPreferredDrivers();

    @GET("Passenger/preferred-drivers")
    @Headers({"Content-Type: application/json; charset=utf-8"})
    Observable<Response<ChastelResultResponse<List<DriverDetails>>>> getPreferredDriversResponse();

    @GET("Booking/{bookingID}/driver/details")
    @Headers({"Content-Type: application/json; charset=utf-8"})
    Observable<GetDriverDetailsSilver> getDriverDetails(@Path("bookingID") String str);

    /**
     * No Content-Type header and no Response-wrapped twin.
     */
    @GET("Vehicle/{vehicleNumber}/details")
    Observable<BccVehicle> getVehicleDetails(@Path("vehicleNumber") String str);

    @Deprecated
    @GET("2/drivers/details")
    @Headers({"Content-Type: application/json; charset=utf-8"})
    Observable<V2ResponseModel<SearchDriverDetailsModel>> searchSingleDriver(@Query("dispatchDriverLoginId") String str, @Query("fleetId") String str2);

    @GET("2/drivers/details")
    @Headers({"Content-Type: application/json; charset=utf-8"})
    Observable<Response<V2ResponseModel<SearchDriverDetailsModel>>> searchSingleDriverWithStatusCode(@Query("dispatchDriverLoginId") String str, @Query("fleetId") String str2);

    /**
     * Declared as a POST with a JSON body even though the method name reads like a lookup.
     */
    @POST("Passenger/preferred-driver-status")
    @Headers({"Content-Type: application/json; charset=utf-8"})
    Observable<ChastelResultResponse<DriverStatusResponse>> getPreferredDriverStatus(@Body DriverStatusRequest driverStatusRequest);
}
