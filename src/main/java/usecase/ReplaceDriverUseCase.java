/*
 * Swaps one preferred driver for another in a single repository call, reading both driver strings
 * from a map parameter.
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

/** Swaps the preferred driver "driver_to_be_deleted" for "driver_to_be_added"; answers the new list. */
public class ReplaceDriverUseCase extends BaseRequest<RestApiResponse<List<DriverDetails>>> {
    private final DriverRepositoryImpl repository;

    public ReplaceDriverUseCase(DriverRepositoryImpl repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<List<DriverDetails>>> buildObservable(Object params) {
        Map map = (Map) params;
        // Order matters: the driver to remove goes first and the driver to add goes second. A
        // non-Map parameter throws ClassCastException, and a missing key passes null.
        return this.repository.replacePreferredDriver((String) map.get("driver_to_be_deleted"), (String) map.get("driver_to_be_added"));
    }
}
