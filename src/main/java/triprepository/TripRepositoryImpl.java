/*
 * Keeps no state beyond the api. Each method calls one BookingApiService endpoint and hands the
 * call's result to fromGenericResult. History and enquiry therefore come back in the same wrapper
 * type and differ only in payload: a list of summaries, or Void.
 */
package triprepository;

import com.landavo.api.ro.BccBookingSummary;
import com.landavo.base.v5.entities.BaseRepository;
import com.landavo.base.v5.entities.feedback.FeedbackRequest;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.booking.BookingApiService;

import java.util.List;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The passenger's past trips and the enquiries sent about them, over BookingApiService, each
 * answer wrapped into a RestApiResponse through the BaseRepository mappers.
 */
public final class TripRepositoryImpl extends BaseRepository {
    private final BookingApiService api;

    /**
     * Kotlin's parameter check rejects a null api here at construction, not later at the first
     * request.
     */
    public TripRepositoryImpl(BookingApiService api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /** The summaries of the passenger's bookings, newest first as the server keeps them. */
    public Observable<RestApiResponse<List<BccBookingSummary>>> getBookingHistory() {
        return fromGenericResult(this.api.getBookingHistorySummary());
    }

    /** Sends a contact-us enquiry; the answer carries no body. */
    public Observable<RestApiResponse<Void>> submitEnquiry(FeedbackRequest request) {
        return fromGenericResult(this.api.postFeedbackNew(request));
    }
}
