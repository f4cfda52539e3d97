/*
 * Parses the booking id string and asks DriverTrackingRepositoryImpl for that trip's driver
 * details. Bad input surfaces as a failing Observable rather than as an exception thrown here.
 */
package tripdetailsusecase;

import com.landavo.api.newmodels.driver.GetDriverDetailsSilver;
import com.landavo.base.v5.retrofit.RestApiResponse;

import drivertrackingrepository.DriverTrackingRepositoryImpl;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import usecases.DriverDetailsUseCase;

/** The driver of a finished trip; the parameter is the booking id as a String. */
public final class TripDriverUseCase extends DriverDetailsUseCase {
    private final DriverTrackingRepositoryImpl repository;

    public TripDriverUseCase(DriverTrackingRepositoryImpl repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<GetDriverDetailsSilver>> buildObservable(Object params) {
        if (params instanceof String) {
            try {
                return this.repository.getDriverDetails(Long.parseLong((String) params));
            } catch (NumberFormatException e) {
                return Observable.error(e);
            }
        }
        return Observable.error(new IllegalArgumentException("Booking ID not available"));
    }
}
