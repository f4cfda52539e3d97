/*
 * Removes a preferred driver by passing its driver number string to the repository and returning
 * that Observable unchanged.
 */
package usecases;

import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.base.v5.retrofit.RestApiResponse;

import java.util.List;

import base.BaseRequest;
import driverrepository.DriverRepositoryImpl;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/** Removes a preferred driver, given its driver number; answers the remaining list. */
public class DeleteDriverUseCase extends BaseRequest<RestApiResponse<List<DriverDetails>>> {
    private final DriverRepositoryImpl repository;

    /**
     * A null repository fails here at construction.
     */
    public DeleteDriverUseCase(DriverRepositoryImpl repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<List<DriverDetails>>> buildObservable(Object params) {
        // A non-String parameter, such as a Long driver number, throws ClassCastException here;
        // null reaches the repository.
        return this.repository.removePreferredDriver((String) params);
    }
}
