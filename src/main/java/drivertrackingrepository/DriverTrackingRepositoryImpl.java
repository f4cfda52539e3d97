/*
 * Fetches a booking's driver and a car's recent positions from DriverApiService and hands each
 * observable to fromGenericResult, which turns it into a RestApiResponse. getDriverDetails sends
 * the booking id as decimal text, so 1234 becomes "1234".
 */
package drivertrackingrepository;

import com.landavo.api.newmodels.driver.GetDriverDetailsSilver;
import com.landavo.api.newmodels.getaddress.GeoPoint;
import com.landavo.base.v5.entities.BaseRepository;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.driver.DriverApiService;
import com.landavo.base.v5.retrofit.driver.VehicleGeoPointRequest;

import java.util.List;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * Where the driver of a booking is and who they are, through DriverApiService: each call is
 * wrapped into a RestApiResponse by the BaseRepository mappers.
 */
public final class DriverTrackingRepositoryImpl extends BaseRepository {
    private final DriverApiService api;

    /**
     * Fails at once on a null api, so the calls below need no check.
     */
    public DriverTrackingRepositoryImpl(DriverApiService api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /** The driver assigned to the booking. */
    public Observable<RestApiResponse<GetDriverDetailsSilver>> getDriverDetails(long bookingId) {
        // This endpoint gives the bare driver; it is wrapped as a 200 reply for the mapper.
        return fromGenericResult(this.api.getDriverDetails(String.valueOf(bookingId)).map(Response::success));
    }

    /** The last known positions of the car with this number. */
    public Observable<RestApiResponse<List<GeoPoint>>> getVehicleGeoPoints(String carNumber) {
        // The car number goes into the request as given; the other two request fields are the same
        // on every call.
        return fromGenericResult(this.api.getVehicleGeoPointsWithStatusCode(new VehicleGeoPointRequest(carNumber, 0, null)));
    }
}
