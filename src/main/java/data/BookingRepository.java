/*
 * Declares the booking reads and writes the app makes, each returning an RxJava Observable of a
 * RestApiResponse around the payload: summaries, one booking by id, discount code checks, fare
 * estimates and ratings.
 */
package data;

import com.landavo.api.newmodels.BccFareV4;
import com.landavo.api.newmodels.PromoDetail;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.BccBookingSummary;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.booking.FleetHint;

import io.reactivex.Observable;

import java.util.List;

/**
 * The bookings the booking requests read and write.
 */
public interface BookingRepository {

    Observable<RestApiResponse<List<BccBookingSummary>>> getBookingSummaries();

    Observable<RestApiResponse<BccBooking>> getBooking(long bookingId);

    Observable<RestApiResponse<PromoDetail>> verifyDiscountCode(String code);

    Observable<RestApiResponse<BccFareV4>> getFareEstimate(List<Long> locationsId, FleetHint fleetHint, String timeId, String discountCodeId, String uniqueTripId);

    /**
     * Car and driver ratings are two separate ints; this interface enforces no range on them.
     */
    Observable<RestApiResponse<String>> submitRating(long bookingId, int carRating, int driverRating);
}
