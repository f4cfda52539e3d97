/*
 * Reads the booking id from the parameter map and asks the repository to record that booking's
 * driver as not preferred, returning the repository's observable as it is.
 */
package driverusecase;

import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.base.v5.retrofit.RestApiResponse;

import java.util.List;
import java.util.Map;

import driverrepository.DriverRepositoryImpl;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * After a trip, records that the passenger does not want its driver as a preferred driver: the
 * map's "booking_id_key" (a String).
 */
public final class DriverFeedbackUseCase extends AddNonPreferredDriverUseCase {
    private final DriverRepositoryImpl repository;

    public DriverFeedbackUseCase(DriverRepositoryImpl repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<List<DriverDetails>>> buildObservable(Object params) {
        // Neither a non-Map params nor a missing or non-String booking id throws; each ends in the
        // error observable below, so the failure reaches the subscriber. Any String, even an empty
        // one, is sent as the booking id.
        Map<?, ?> map = params instanceof Map ? (Map<?, ?>) params : null;
        Object bookingId = map != null ? map.get("booking_id_key") : null;
        if (bookingId instanceof String) {
            return this.repository.addNonPreferredDriverByBookingId((String) bookingId);
        }
        return Observable.error(new IllegalArgumentException("Booking ID not available"));
    }
}
