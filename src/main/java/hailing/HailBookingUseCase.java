package hailing;

import com.landavo.api.response.BookingStatus;
import com.landavo.base.v5.retrofit.RestApiResponse;

import base.BaseRequest;

/**
 * Links a street-hail trip to the passenger: the street-hail screen runs it with the BccBooking it
 * built from the hailed cab, and gets the booking's status back.
 */
public abstract class HailBookingUseCase extends BaseRequest<RestApiResponse<BookingStatus>> {
}
