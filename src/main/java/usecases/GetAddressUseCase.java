package usecases;

import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.hail.HailDriver;

import base.BaseRequest;

/**
 * What the destination screen runs once a destination is chosen for a street hail: it finds the
 * hailed cab behind the beacon session the phone picked up, near the current position and in the
 * fleet of the current address (keys "latitude", "longitude", "session_id", "fleet_id").
 */
public abstract class GetAddressUseCase extends BaseRequest<RestApiResponse<HailDriver>> {
}
