/*
 * Retrofit declarations for saving an address point and resolving a place id to an address. Both
 * return cold Observables.
 */
package com.landavo.base.v5.rest;

import com.landavo.api.newmodels.base.V2ResponseModel;
import com.landavo.api.newmodels.getaddress.BccAddress;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The address calls of the older screens (GetAddressPresenter); the same endpoints as
 * GeoApiService's saveUserAddressPoint and searchAddressByGoogle.
 */
public interface CabsApiService {

    /**
     * Nothing is sent until the Observable is subscribed. The address is written by the Retrofit
     * instance's converter, and the payload comes back untyped.
     */
    @POST("location/addressPoint")
    Observable<V2ResponseModel<Object>> postAddressPoints(@Body BccAddress address);

    /**
     * Relative paths resolve against the base URL. A null String query value is left out of the
     * URL, and the boolean goes out as "true" or "false".
     */
    @GET("2/googleService/searchAddressByGoogle")
    Observable<V2ResponseModel<BccAddress>> searchAddressByGoogle(
            @Query("placeId") String placeId, @Query("isFirstPickup") boolean isFirstPickup, @Query("addressDescription") String addressDescription, @Query("googleOdrdTripId") String googleOdrdTripId);
}
