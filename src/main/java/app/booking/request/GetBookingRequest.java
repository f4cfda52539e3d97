/*
 * Loads one booking: buildObservable expects a Long booking ID and returns the repository's
 * getBooking stream for it.
 */
package app.booking.request;

import com.landavo.api.ro.BccBooking;
import com.landavo.base.v5.retrofit.RestApiResponse;

import io.reactivex.Observable;

import base.BaseRequest;

import data.BookingRepository;

public class GetBookingRequest extends BaseRequest<RestApiResponse<BccBooking>> {
    private final BookingRepository repository;

    public GetBookingRequest(BookingRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<BccBooking>> buildObservable(Object params) {
        Long time = null;
        if (params instanceof Long) {
            time = (Long) params;
        }
        if (time != null) {
            Observable<RestApiResponse<BccBooking>> booking = this.repository.getBooking(time.longValue());
            if (booking != null) {
                return booking;
            }
        }
        // Reached for a null or non-Long param and when the repository returns null. The failure
        // is delivered as an error Observable rather than thrown.
        Observable<RestApiResponse<BccBooking>> error = Observable.error(new IllegalArgumentException("Booking ID not available"));
        return error;
    }
}
