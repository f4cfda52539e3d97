package driverusecase;

import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.base.v5.retrofit.RestApiResponse;

import java.util.List;

import base.BaseRequest;

/**
 * Tells the server that the passenger does not want the driver of a booking as a preferred
 * driver; the parameter is a map with the String "booking_id_key". Answers the preferred drivers.
 */
public abstract class AddNonPreferredDriverUseCase extends BaseRequest<RestApiResponse<List<DriverDetails>>> {
}
