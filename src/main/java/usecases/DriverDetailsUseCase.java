package usecases;

import com.landavo.api.newmodels.driver.GetDriverDetailsSilver;
import com.landavo.base.v5.retrofit.RestApiResponse;

import base.BaseRequest;

/**
 * Fetches the details of the driver of a booking; the parameter is the booking id as a String.
 */
public abstract class DriverDetailsUseCase extends BaseRequest<RestApiResponse<GetDriverDetailsSilver>> {
}
