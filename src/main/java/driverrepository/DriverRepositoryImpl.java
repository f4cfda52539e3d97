package driverrepository;

import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.base.v5.entities.BaseRepository;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.driver.AddPreferredDriverByIdRequest;
import com.landavo.base.v5.retrofit.driver.AddPreferredDriverNotesRequest;
import com.landavo.base.v5.retrofit.driver.DriverApiService;
import com.landavo.base.v5.retrofit.driver.RemovePreferredDriverRequest;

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

    public DriverRepositoryImpl(DriverApiService api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * The cached list is answered as is when there is one and no refresh is forced; otherwise the
     * list is fetched.
     */
    public Observable<RestApiResponse<List<DriverDetails>>> getPreferredDrivers(boolean forceUpdate, List<DriverDetails> cached) {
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
        return removePreferredDriver(toBeDeleted).switchMap(removed -> removed instanceof RestApiOKResponse ? addPreferredDriver(toBeAdded, null) : Observable.just(removed));
    }

    public Observable<RestApiResponse<String>> addDriverNotes(String driverNumber, String notes) {
        // This endpoint gives the bare result; it is wrapped as a 200 reply for the mapper.
        return fromChastelResult(this.api.addPreferredDriverNote(new AddPreferredDriverNotesRequest(driverNumber, notes)).map(Response::success));
    }
}
