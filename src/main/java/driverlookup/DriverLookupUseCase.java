/*
 * lookup is final and only hands the map to BaseRequest's execute, so a subclass changes what is
 * requested through what it builds from that map. This class builds nothing itself, as it is
 * abstract.
 */
package driverlookup;

import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.hail.HailDriver;

import java.util.Map;

import base.BaseRequest;

import io.reactivex.Observable;

/**
 * Finds the cab a passenger hailed by its driver's number, as StreetHailDriverViewModel asks for
 * it: the map carries "latitude_value", "longitude_value", "driver_number_value" and
 * "fleet_id_value".
 */
public abstract class DriverLookupUseCase extends BaseRequest<RestApiResponse<HailDriver>> {

    public final Observable<RestApiResponse<HailDriver>> lookup(Map<String, Object> params) {
        return execute(params);
    }
}
