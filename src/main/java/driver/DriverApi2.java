/*
 * Declares the driver-facing remote calls: fetching driver details by id, by reference, for a ride
 * or for a batch of drivers, free-text driver search, and attaching notes to a driver.
 */
package driver;

import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.api.newmodels.passenger.SearchDriverDetailsModel;
import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;
import com.landavo.api.ro.DriverNotesAdded;
import com.landavo.base.v5.retrofit.RestApiResponse;

import java.util.List;

import io.reactivex.Observable;

/**
 * Every lookup returns an Observable wrapping a RestApiResponse; the caller owns the subscription and
 * error handling.
 */
public interface DriverApi2 {
    Observable<RestApiResponse<List<DriverDetails>>> getDriverDetails(String driverId, boolean forceRefresh);

    Observable<RestApiResponse<List<DriverDetails>>> getDriverDetailsByReference(String driverId, String reference);

    /**
     * Takes the drivers already held, typed as any DriverDetails subtype, and returns their
     * details as a plain DriverDetails list.
     */
    Observable<RestApiResponse<List<DriverDetails>>> getDriverDetailsForList(boolean forceRefresh, List<? extends DriverDetails> drivers);

    Observable<RestApiResponse<List<DriverDetails>>> getDriverDetailsForRide(String driverId, boolean forceRefresh, String bookingId);

    Observable<RestApiResponse<List<DriverDetails>>> getDriverList(String query);

    Observable<RestApiResponse<List<SearchMultipleDrivers>>> searchMultipleDrivers(String query);

    /**
     * Unlike the list lookups, the single-driver search yields one SearchDriverDetailsModel rather
     * than a list.
     */
    Observable<RestApiResponse<SearchDriverDetailsModel>> searchSingleDriver(String driverId, String query);
    Observable<RestApiResponse<DriverNotesAdded>> addDriverNotes(String driverId, String notes);

}
