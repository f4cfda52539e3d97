/*
 * Adds a preferred driver by reading two string entries out of a map parameter and passing them to
 * the repository; the repository's Observable is returned unchanged.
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

/** Adds a preferred driver, given "driver_to_be_added" and "source_of_driver"; answers the new list. */
public class AddDriverUseCase extends BaseRequest<RestApiResponse<List<DriverDetails>>> {
    private final DriverRepositoryImpl repository;

    public AddDriverUseCase(DriverRepositoryImpl repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<List<DriverDetails>>> buildObservable(Object params) {
        // A non-Map parameter throws ClassCastException here, and null throws at the first get. A
        // missing key passes null to the repository.
        Map map = (Map) params;
        return this.repository.addPreferredDriver((String) map.get("driver_to_be_added"), (String) map.get("source_of_driver"));
    }
}
