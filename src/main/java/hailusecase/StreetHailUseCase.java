/*
 * Takes the untyped parameter, accepts it only as a BccBooking and returns the repository's
 * convertToHail Observable unchanged.
 */
package hailusecase;

import com.landavo.api.response.BookingStatus;
import com.landavo.api.ro.BccBooking;
import com.landavo.base.v5.retrofit.RestApiResponse;

import app.hail.HailApi;

import hailing.HailBookingUseCase;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts the hailed trip into the passenger's booking.
 */
public final class StreetHailUseCase extends HailBookingUseCase {
    private final HailApi repository;

    public StreetHailUseCase(HailApi repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Only a BccBooking is accepted; anything else throws before any request is built.
     */
    @Override
    protected Observable<RestApiResponse<BookingStatus>> buildObservable(Object param) {
        // A null parameter fails instanceof as well, which is why the message speaks of null.
        if (!(param instanceof BccBooking)) {
            throw new IllegalArgumentException("Booking cannot be null");
        }
        // The booking goes out as it is; its fields are not checked here.
        return this.repository.convertToHail((BccBooking) param);
    }
}
