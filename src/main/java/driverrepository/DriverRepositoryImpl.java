/*
 * Serves the driver use cases' preferred-driver and driver-search requests. Each method builds a
 * request object, calls DriverApiService, and passes the resulting observable to a BaseRepository
 * mapper (fromChastelResult or fromV2Result) that yields a RestApiResponse. Two methods compose
 * others: replacePreferredDriver chains a removal and an addition, and searchDrivers reshapes a
 * single-driver search into a list. getPreferredDrivers can answer from a cached list without
 * calling the service.
 */
package driverrepository;

import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.api.newmodels.passenger.SearchDriverDetailsModel;
import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;
import com.landavo.base.v5.entities.BaseRepository;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.rest.CabsApiService;
import com.landavo.base.v5.retrofit.driver.AddNonPreferredDriverByIdRequest;
import com.landavo.base.v5.retrofit.driver.AddPreferredDriverByBookingRequest;
import com.landavo.base.v5.retrofit.driver.AddPreferredDriverByIdRequest;
import com.landavo.base.v5.retrofit.driver.AddPreferredDriverNotesRequest;
import com.landavo.base.v5.retrofit.driver.DriverApiService;
import com.landavo.base.v5.retrofit.driver.RemovePreferredDriverRequest;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * The preferred-driver calls the driver use cases run: each wraps its DriverApiService call into
 * a RestApiResponse through the BaseRepository mappers.
 */
public final class DriverRepositoryImpl extends BaseRepository {
    private final DriverApiService api;

    /**
     * Fails at once on a null api, so no method needs to check it.
     */
    public DriverRepositoryImpl(DriverApiService api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /** The graph hands the cabs API as well; no driver call goes through it. */
    public DriverRepositoryImpl(DriverApiService api, CabsApiService cabsApi) {
        this(api);
    }

    /**
     * The cached list is answered as is when there is one and no refresh is forced; otherwise the
     * list is fetched.
     */
    public Observable<RestApiResponse<List<DriverDetails>>> getPreferredDrivers(boolean forceUpdate, List<DriverDetails> cached) {
        // The cache counts only when it holds at least one driver. A null or empty list is
        // fetched, as is any list when forceUpdate is true, so a passenger with no drivers gets a
        // network call every time.
        if (!forceUpdate && cached != null && !cached.isEmpty()) {
            return Observable.just(new RestApiOKResponse<>(cached));
        }
        return fromChastelResult(this.api.getPreferredDriversResponse());
    }

    public Observable<RestApiResponse<List<DriverDetails>>> addPreferredDriver(String driverId, String source) {
        return fromChastelResult(this.api.addPreferredDriverByDriverIdResponse(new AddPreferredDriverByIdRequest(driverId, source)));
    }

    public Observable<RestApiResponse<List<DriverDetails>>> removePreferredDriver(String driverNumber) {
        return fromChastelResult(this.api.removePreferredDriverResponse(new RemovePreferredDriverRequest(driverNumber)));
    }

    /** Removes one preferred driver and, once that succeeded, adds the other in its place. */
    public Observable<RestApiResponse<List<DriverDetails>>> replacePreferredDriver(String toBeDeleted, String toBeAdded) {
        // switchMap waits for the removal's response. Only a RestApiOKResponse starts the
        // addition, which is sent with no source; any other response is passed on as it is, so the
        // new driver is never requested after a failed removal. If the addition fails after the
        // removal succeeded, the caller gets the addition's response, and the removal stands.
        return removePreferredDriver(toBeDeleted).switchMap(removed -> removed instanceof RestApiOKResponse ? addPreferredDriver(toBeAdded, null) : Observable.just(removed));
    }

    public Observable<RestApiResponse<String>> addDriverNotes(String driverNumber, String notes) {
        // This endpoint gives the bare result; it is wrapped as a 200 reply for the mapper.
        return fromChastelResult(this.api.addPreferredDriverNote(new AddPreferredDriverNotesRequest(driverNumber, notes)).map(Response::success));
    }

    /** The driver with this login id in this fleet (any fleet when null), as 2/drivers/details finds it. */
    public Observable<RestApiResponse<SearchDriverDetailsModel>> searchSingleDriver(String loginId, String fleetId) {
        // Returns what fromV2Result makes of the status-coded call; a null fleetId is passed
        // through to the service unchanged.
        return fromV2Result(this.api.searchSingleDriverWithStatusCode(loginId, fleetId));
    }

    /**
     * The drivers whose login id is the text typed, in any fleet: the one driver found, as the
     * search results the add screen lists.
     */
    public Observable<RestApiResponse<List<SearchMultipleDrivers>>> searchDrivers(String query) {
        // Reuses the single-driver lookup with no fleet, so the typed text must be a whole login
        // id. The list holds at most one driver, and a successful reply with no body gives an
        // empty list.
        return searchSingleDriver(query, null).map(found -> {
            if (!(found instanceof RestApiOKResponse)) {
                // A failed lookup carries no driver, so the same response object is passed on,
                // recast to the list type rather than rebuilt.
                return (RestApiResponse<List<SearchMultipleDrivers>>) (RestApiResponse) found;
            }
            List<SearchMultipleDrivers> drivers = new ArrayList<>();
            SearchDriverDetailsModel details = found.getResponse();
            if (details != null) {
                // Copies only the fields the search list uses; for example, a found driver whose
                // displayName is set becomes a one-element list whose disName holds that name.
                SearchMultipleDrivers driver = new SearchMultipleDrivers();
                driver.driverId = details.driverId;
                driver.disName = details.displayName;
                driver.imageUrl = details.imageUrl;
                driver.driverCity = details.driverCity;
                driver.dispatchDriverNumber = details.dispatchDriverNumber;
                driver.isPreferred = details.isPreferred;
                drivers.add(driver);
            }
            return new RestApiOKResponse<>(drivers);
        });
    }

    /** Keeps the driver of a finished booking as a preferred driver; answers the new list. */
    public Observable<RestApiResponse<List<DriverDetails>>> addPreferredDriverByBookingId(String bookingId, String source) {
        return fromChastelResult(this.api.addPreferredDriverByBookingIDResponse(new AddPreferredDriverByBookingRequest(bookingId, true, source)));
    }

    /** Records that the passenger chose not to keep the driver of a finished booking. */
    public Observable<RestApiResponse<List<DriverDetails>>> addNonPreferredDriverByBookingId(String bookingId) {
        return fromChastelResult(this.api.addNonPreferredDriverByBookingId(new AddNonPreferredDriverByIdRequest(bookingId)));
    }
}
