/*
 * Implements BookingRepository on top of BookingApiService: each method turns its arguments into
 * one service call and passes the resulting stream through BaseRepository's fromGenericResult,
 * which yields RestApiResponse values. Calls whose service emits a bare body are first wrapped
 * with Response.success, so they reach the mapper in the same Response form as the other calls.
 */
package bookingrepository;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.landavo.api.newmodels.BccFareV4;
import com.landavo.api.newmodels.PromoDetail;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.BccBookingSummary;
import com.landavo.api.ro.BookingRating;
import com.landavo.base.v5.entities.BaseRepository;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.booking.BookingApiService;
import com.landavo.base.v5.retrofit.booking.FleetHint;
import com.landavo.base.v5.retrofit.booking.Location;
import com.landavo.base.v5.retrofit.booking.MultiStopRequestV4;

import java.util.List;

import data.BookingRepository;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * The bookings the booking requests read and write, through BookingApiService: each call is
 * wrapped into a RestApiResponse by the BaseRepository mappers.
 */
public final class BookingRepositoryImpl extends BaseRepository implements BookingRepository {
    private final BookingApiService api;

    public BookingRepositoryImpl(BookingApiService api) {
        // A null api fails here, at construction, with an error naming the parameter, rather than
        // on the first call.
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /** The passenger's bookings that are not finished yet. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Observable<RestApiResponse<List<BccBookingSummary>>> getBookingSummaries() {
        // This endpoint gives the bare list; it is wrapped as a 200 reply for the mapper.
        return (Observable) fromGenericResult(this.api.getActiveBookingSummary().map(Response::success));
    }

    /**
     * Only HttpException is turned back into the Response it carries; other errors, such as a
     * dropped connection, pass on as errors unchanged.
     */
    @Override
    public Observable<RestApiResponse<BccBooking>> getBooking(long bookingId) {
        // An HTTP refusal (e.g. a booking the server no longer knows) reaches the caller as an error
        // response: fromGenericResult would end the stream with nothing, and the splash screen
        // waiting on the last booking would never move on.
        return fromGenericResult(this.api.getBookingDetail(bookingId).map(Response::success)
                .onErrorResumeNext(error -> error instanceof HttpException
                        ? Observable.just((Response<BccBooking>) ((HttpException) error).response())
                        : Observable.error(error)));
    }

    @Override
    public Observable<RestApiResponse<PromoDetail>> verifyDiscountCode(String code) {
        // The service's stream goes to the mapper as it is, without the Response.success wrapping
        // the booking reads need.
        return fromGenericResult(this.api.verifyDiscountCode(code));
    }

    /**
     * The fare request's "locations_id" holds the pickup and then each stop as a Location (the
     * home screen builds it from the addresses' coordinates).
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Observable<RestApiResponse<BccFareV4>> getFareEstimate(List<Long> locationsId, FleetHint fleetHint, String timeId, String discountCodeId, String uniqueTripId) {
        List<Location> locations = (List) locationsId;
        return fromGenericResult(this.api.multiStopFareEstimateV4(new MultiStopRequestV4(locations, fleetHint, timeId, discountCodeId, null)));
    }

    @Override
    public Observable<RestApiResponse<String>> submitRating(long bookingId, int carRating, int driverRating) {
        // The rating is sent as a BookingRating whose booking id and both scores are set field by
        // field, with the scores passed as given.
        BookingRating rating = new BookingRating();
        rating.bookingID = bookingId;
        rating.carRating = carRating;
        rating.driverRating = driverRating;
        return fromGenericResult(this.api.saveRatingResponse(rating));
    }
}
