/*
 * Submits a post-trip rating. buildObservable pulls the booking ID, car rating and driver rating
 * out of a parameter Map and passes them as primitives to the repository's submitRating, whose
 * String response is the request's result. The values are checked in that order, and the first one
 * missing throws.
 */
package app.booking.request;

import com.landavo.base.v5.retrofit.RestApiResponse;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.reactivex.Observable;

import base.BaseRequest;

import data.BookingRepository;

public class RatingSubmitRequest extends BaseRequest<RestApiResponse<String>> {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_LIMIT = 8;
    private final BookingRepository repository;

    /**
     * Empty Kotlin companion object; its marker constructor just calls the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public RatingSubmitRequest(BookingRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<String>> buildObservable(Object param) {
        Map params = param instanceof Map ? (Map) param : null;
        Object bookingIdValue = params != null ? params.get("booking_id_key") : null;
        // Types must match exactly: a booking ID boxed as Integer rather than Long, or a rating
        // given as a Long, counts as missing.
        Long bookingId = bookingIdValue instanceof Long ? (Long) bookingIdValue : null;
        if (bookingId != null) {
            long longValue = bookingId.longValue();
            Object carRatingValue = params.get("car_rating_key");
            Integer carRating = carRatingValue instanceof Integer ? (Integer) carRatingValue : null;
            if (carRating != null) {
                int intValue = carRating.intValue();
                Object driverRatingValue = params.get("driver_rating_key");
                Integer driverRating = driverRatingValue instanceof Integer ? (Integer) driverRatingValue : null;
                if (driverRating != null) {
                    // Example: {booking_id_key: 42L, car_rating_key: 5, driver_rating_key: 4}
                    // becomes submitRating(42, 5, 4).
                    return this.repository.submitRating(longValue, intValue, driverRating.intValue());
                }
                throw new IllegalArgumentException("Driver rating cannot be null");
            }
            throw new IllegalArgumentException("Car rating cannot be null");
        }
        throw new IllegalArgumentException("Booking ID cannot be null");
    }
}
