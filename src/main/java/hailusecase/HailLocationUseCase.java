/*
 * Same checking pattern as the driver-number search, but with the keys latitude, longitude,
 * session_id and fleet_id, and ending in hailJobByBLE. The position is checked first, then the
 * session id, then the fleet.
 */
package hailusecase;

import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.hail.HailDriver;

import java.util.Map;

import app.hail.HailApi;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import usecases.GetAddressUseCase;

/**
 * Finds the hailed cab by the beacon session id the phone picked up, near the passenger's position
 * and in the fleet of the current address.
 */
public final class HailLocationUseCase extends GetAddressUseCase {
    private final HailApi repository;

    public HailLocationUseCase(HailApi repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * A missing position, session id or fleet throws before any request is built.
     */
    @Override
    protected Observable<RestApiResponse<HailDriver>> buildObservable(Object param) {
        // A non-Map parameter leaves all four entries null, so the position check is the one that
        // throws.
        Map params = param instanceof Map ? (Map) param : null;
        Object latitude = params != null ? params.get("latitude") : null;
        Object longitude = params != null ? params.get("longitude") : null;
        Object sessionId = params != null ? params.get("session_id") : null;
        Object fleetId = params != null ? params.get("fleet_id") : null;
        // Both coordinates must be boxed Doubles; an Integer or Float fails here just as a missing
        // value does.
        if (!(latitude instanceof Double) || !(longitude instanceof Double)) {
            throw new IllegalArgumentException("Position cannot be null");
        }
        // Only a String passes; an empty string is accepted and reaches the repository.
        if (!(sessionId instanceof String)) {
            throw new IllegalArgumentException("Session id cannot be null");
        }
        // The fleet must be a boxed Integer; for example, a Long fleet id of 7L throws here.
        if (!(fleetId instanceof Integer)) {
            throw new IllegalArgumentException("Fleet id cannot be null");
        }
        // All casts are proven by the checks above.
        return this.repository.hailJobByBLE((Double) latitude, (Double) longitude, (String) sessionId, (Integer) fleetId);
    }
}
