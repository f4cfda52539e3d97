/*
 * Fetches the user's booking summaries: buildObservable ignores its param and returns the
 * repository's summary stream unchanged.
 */
package app.booking.request;

import com.landavo.api.ro.BccBookingSummary;
import com.landavo.base.v5.retrofit.RestApiResponse;

import java.util.List;

import io.reactivex.Observable;

import base.BaseRequest;

import data.BookingRepository;

public class BookingSummariesRequest extends BaseRequest<RestApiResponse<List<BccBookingSummary>>> {
    /**
     * Source of the summary Observable; set once in the constructor.
     */
    private final BookingRepository repository;

    public BookingSummariesRequest(BookingRepository bookingRepository) {
        super();
        this.repository = bookingRepository;
    }

    @Override
    protected Observable<RestApiResponse<List<BccBookingSummary>>> buildObservable(Object param) {
        return this.repository.getBookingSummaries();
    }
}
