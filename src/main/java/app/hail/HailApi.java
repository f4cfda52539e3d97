/*
 * Hail operations, each returning an Observable of RestApiResponse. convertToHail turns a booking
 * into a BookingStatus, while hailJobByBLE and searchHailDriver take a position, identifier and
 * option and yield a HailDriver.
 */
package app.hail;

import com.landavo.api.response.BookingStatus;
import com.landavo.api.ro.BccBooking;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.hail.HailDriver;

import io.reactivex.Observable;

public interface HailApi {
    Observable<RestApiResponse<BookingStatus>> convertToHail(BccBooking booking);

    Observable<RestApiResponse<HailDriver>> hailJobByBLE(double latitude, double longitude, String identifier, int option);

    Observable<RestApiResponse<HailDriver>> searchHailDriver(double latitude, double longitude, String identifier, int option);
}
