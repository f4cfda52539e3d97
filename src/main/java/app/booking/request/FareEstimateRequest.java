/*
 * Requests a fare estimate. buildObservable reads a parameter Map keyed by locations_id,
 * fleet_hint_id, time_id and discount_code_id, adds the unique trip ID held by the BookingState
 * singleton, and forwards all five to the repository's getFareEstimate. A missing location list or
 * fleet hint throws at once, while a blank trip ID is reported through an error Observable
 * instead.
 */
package app.booking.request;

import com.landavo.api.newmodels.BccFareV4;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.booking.FleetHint;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.reactivex.Observable;

import base.BaseRequest;

import data.BookingRepository;

import booking.state.BookingState;

import com.landavo.api.global.LibUtilities;

public class FareEstimateRequest extends BaseRequest<RestApiResponse<BccFareV4>> {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_LIMIT = 8;
    private final BookingRepository repository;

    /**
     * Kotlin companion object with no members; the public marker constructor just delegates to the
     * private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public FareEstimateRequest(BookingRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<BccFareV4>> buildObservable(Object param) {
        // A param that is not a Map is treated like an empty one, so it ends in the location-list
        // exception.
        Map params = param instanceof Map ? (Map) param : null;
        Object locationsValue = params != null ? params.get("locations_id") : null;
        // Only the List type is checked; its elements are forwarded as Longs without being
        // inspected.
        List<Long> locationsId = locationsValue instanceof List ? (List) locationsValue : null;
        if (locationsId != null) {
            Object fleetHintValue = params.get("fleet_hint_id");
            FleetHint fleetHint = fleetHintValue instanceof FleetHint ? (FleetHint) fleetHintValue : null;
            if (fleetHint != null) {
                Object timeValue = params.get("time_id");
                // Time and discount code are optional: a missing or non-String value becomes null
                // and is forwarded as null.
                String timeId = timeValue instanceof String ? (String) timeValue : null;
                Object discountCodeValue = params.get("discount_code_id");
                String discountCodeId = discountCodeValue instanceof String ? (String) discountCodeValue : null;
                String uniqueTripId = BookingState.instance.getUniqueTripId();
                if (!LibUtilities.stringIsNullOrEmptyOrBlank(uniqueTripId)) {
                    return this.repository.getFareEstimate(locationsId, fleetHint, timeId, discountCodeId, uniqueTripId);
                }
                Observable<RestApiResponse<BccFareV4>> error = Observable.error(new IllegalArgumentException("Google ODRD trip ID cannot be null"));
                return error;
            }
            throw new IllegalArgumentException("Fleet hint cannot be null");
        }
        throw new IllegalArgumentException("Location list cannot be null");
    }
}
