package usecases;

import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.hail.HailDriver;

import io.reactivex.Observable;

/**
 * The hail destination screen's driver lookup: execute takes a map of "latitude", "longitude",
 * "session_id" (the beacon's) and "fleet_id" and gives the driver behind that beacon.
 */
public interface GetAddressUseCase {

    Observable<RestApiResponse<HailDriver>> execute(Object params);
}
