/*
 * Checks the car number before asking DriverTrackingRepositoryImpl for that car's positions, and
 * returns the repository's observable unchanged.
 */
package drivertrackingusecase;

import com.landavo.api.newmodels.getaddress.GeoPoint;
import com.landavo.base.v5.retrofit.RestApiResponse;

import java.util.List;

import base.BaseRequest;
import drivertrackingrepository.DriverTrackingRepositoryImpl;
import io.reactivex.Observable;

/**
 * The positions of a booking's car, by car number (a String parameter), for the tracking screen.
 */
public class DriverTrackingUseCase extends BaseRequest<RestApiResponse<List<GeoPoint>>> {
    private final DriverTrackingRepositoryImpl repository;

    public DriverTrackingUseCase(DriverTrackingRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<List<GeoPoint>>> buildObservable(Object params) {
        // Anything but a non-empty String, including null or "", gets an error observable instead
        // of a thrown exception, so the failure reaches the subscriber's error path and no request
        // is sent.
        if (params instanceof String && !((String) params).isEmpty()) {
            return this.repository.getVehicleGeoPoints((String) params);
        }
        return Observable.error(new IllegalArgumentException("Car number not available"));
    }

}
