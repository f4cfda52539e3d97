/*
 * Reads four entries from an untyped map, checks each one's boxed type in a fixed order and only
 * then calls searchHailDriver. The first failing check decides which IllegalArgumentException is
 * thrown. The keys end in "_value", unlike the beacon use case's keys.
 */
package hailusecase;

import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.hail.HailDriver;

import java.util.Map;

import app.hail.HailApi;

import driverlookup.DriverLookupUseCase;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Searches the hailed cab by the driver number the passenger typed, near the position and in the
 * fleet of the pickup address.
 */
public final class HailDriverUseCase extends DriverLookupUseCase {
    private final HailApi repository;

    public HailDriverUseCase(HailApi repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * A missing position, driver number or fleet throws before any request is built.
     */
    @Override
    protected Observable<RestApiResponse<HailDriver>> buildObservable(Object param) {
        // A parameter that is not a Map gives null here, so every entry below is null and the
        // position check throws first.
        Map params = param instanceof Map ? (Map) param : null;
        Object latitude = params != null ? params.get("latitude_value") : null;
        Object longitude = params != null ? params.get("longitude_value") : null;
        Object driverNumber = params != null ? params.get("driver_number_value") : null;
        Object fleetId = params != null ? params.get("fleet_id_value") : null;
        // Only boxed Doubles pass: a Float or Integer latitude, such as 1 instead of 1.0, throws
        // the same "cannot be null" message as a missing one.
        if (!(latitude instanceof Double) || !(longitude instanceof Double)) {
            throw new IllegalArgumentException("Position cannot be null");
        }
        if (!(driverNumber instanceof String)) {
            throw new IllegalArgumentException("Driver number cannot be null");
        }
        // Example: {"latitude_value": 1.3, "longitude_value": 103.8, "driver_number_value": "42",
        // "fleet_id_value": 5L} has a Long fleet id, fails this check and throws, although the key
        // is present.
        if (!(fleetId instanceof Integer)) {
            throw new IllegalArgumentException("Fleet id cannot be null");
        }
        // The casts cannot fail after the checks above; the boxed values are unboxed into the
        // repository's primitive parameters.
        return this.repository.searchHailDriver((Double) latitude, (Double) longitude, (String) driverNumber, (Integer) fleetId);
    }
}
