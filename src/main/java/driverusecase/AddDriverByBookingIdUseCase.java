package driverusecase;

import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.base.v5.retrofit.RestApiResponse;

import java.util.List;

import base.BaseRequest;

/**
 * Adds the driver of a booking to the passenger's preferred drivers; the parameter is a map with
 * the String "booking_id_key" and "source_key". Answers the preferred drivers.
 */
public abstract class AddDriverByBookingIdUseCase extends BaseRequest<RestApiResponse<List<DriverDetails>>> {
}
