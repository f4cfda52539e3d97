/*
 * Reads the booking id and an optional source from the parameter map, and asks the repository to
 * keep that booking's driver as preferred.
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
 * After a well-rated trip, keeps its driver as a preferred driver: the map's "booking_id_key" and
 * "source_key" (Strings).
 */
public final class DriverRatingUseCase extends AddDriverByBookingIdUseCase {
    private final DriverRepositoryImpl repository;

    public DriverRatingUseCase(DriverRepositoryImpl repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<List<DriverDetails>>> buildObservable(Object params) {
        Map<?, ?> map = params instanceof Map ? (Map<?, ?>) params : null;
        Object bookingId = map != null ? map.get("booking_id_key") : null;
        // Only the booking id is required. A missing or non-String source is sent as null, while a
        // missing or non-String booking id, or params that are not a Map, give an error observable
        // instead of a thrown exception.
        if (bookingId instanceof String) {
            Object source = map.get("source_key");
            return this.repository.addPreferredDriverByBookingId((String) bookingId, source instanceof String ? (String) source : null);
        }
        return Observable.error(new IllegalArgumentException("Booking ID not available"));
    }
}
