/*
 * Declares driver operations as asynchronous calls that report their outcome through a Kotlin
 * callback instead of a return value, so every method returns void and callers react inside the
 * lambda. Most results arrive wrapped in RestApiResponse, and several of those also wrap their
 * payload in ChastelResultResponse. The interface fixes only the signatures, so when the callbacks
 * run and on which thread depends on the implementation.
 */
package com.landavo.base.v5.retrofit.driver;

import com.landavo.api.newmodels.base.V2ResponseModel;
import com.landavo.api.newmodels.driver.GetDriverDetailsSilver;
import com.landavo.api.newmodels.getaddress.GeoPoint;
import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.api.newmodels.passenger.PreferredDriverResult;
import com.landavo.api.newmodels.passenger.SearchDriverDetailsModel;
import com.landavo.base.v5.retrofit.RestApiResponse;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public interface DriverApi {

    /**
     * The ? super bound lets a lambda written for a wider response type be passed as the callback.
     */
    void addPreferredDriverByBookingId(String driverNumber, boolean favoriteExist, String notes,
                                       Function1<? super RestApiResponse<PreferredDriverResult>, Unit> callback);

    void addPreferredDriverByDriverId(String favId, String notes, Function1<? super RestApiResponse<ChastelResultResponse<ArrayList<DriverDetails>>>, Unit> callback);

    void removePreferredDriverByDriverNumber(String driverNumber, Function1<? super RestApiResponse<ChastelResultResponse<ArrayList<DriverDetails>>>, Unit> callback);

    void getDriverDetails(String driverNumber, Function1<? super RestApiResponse<GetDriverDetailsSilver>, Unit> callback);

    void getPreferredDriverStatus(long bookingId,
                                  Function1<? super RestApiResponse<ChastelResultResponse<DriverStatusResponse>>, Unit> callback);

    void getPreferredDriverList(Function1<? super RestApiResponse<ChastelResultResponse<ArrayList<DriverDetails>>>, Unit> callback);

    void setNotesPreferredDriver(String driverNumber, String notes, Function1<? super RestApiResponse<ChastelResultResponse<String>>, Unit> callback);

    void getVehicleGeoPoints(String token, int serviceTypeId, GeoPoint userGeoPoint,
                             Function1<? super RestApiResponse<List<GeoPoint>>, Unit> callback);

    void searchSingleDriver(String driverNumber, String token,
                            Function1<? super RestApiResponse<V2ResponseModel<SearchDriverDetailsModel>>, Unit> callback);

    /**
     * Unlike the other methods, the callback receives a plain list of DriverDetails with no
     * RestApiResponse wrapper, so it carries no error state of its own.
     */
    void sync(Function1<? super List<? extends DriverDetails>, Unit> callback);
}
