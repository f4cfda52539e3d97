/*
 * Reads two optional hints from a map parameter and leaves the choice between the cached list and
 * a server fetch to the repository.
 */
package usecase;

import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.base.v5.retrofit.RestApiResponse;

import java.util.List;
import java.util.Map;

import base.BaseRequest;
import driverrepository.DriverRepositoryImpl;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gives the passenger's preferred drivers: the list under "cached_list_key" when there is one,
 * otherwise (or when "force_update_key" is true) the list fetched from the server.
 */
@SuppressWarnings("unchecked")
public class GetDriversUseCase extends BaseRequest<RestApiResponse<List<DriverDetails>>> {
    private final DriverRepositoryImpl repository;

    public GetDriversUseCase(DriverRepositoryImpl repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<List<DriverDetails>>> buildObservable(Object params) {
        // Any non-Map parameter, null included, is treated as an empty map, which means no forced
        // update and no cached list.
        Map map = params instanceof Map ? (Map) params : null;
        Object forced = map != null ? map.get("force_update_key") : null;
        Object cached = map != null ? map.get("cached_list_key") : null;
        // Only a real Boolean true forces the update; the string "true" or a missing key counts as
        // false. A cached value that is not a List becomes null, and its elements are not checked.
        return this.repository.getPreferredDrivers(Boolean.TRUE.equals(forced), cached instanceof List ? (List<DriverDetails>) cached : null);
    }
}
