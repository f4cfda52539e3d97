/*
 * The only method a reverse geocode caller subscribes to; params is untyped, so each
 * implementation decides which input it accepts.
 */
package geocoding;

import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.retrofit.RestApiResponse;

import io.reactivex.Observable;

/**
 * The street-hail screen's name for the reverse geocode use case: execute takes a map with
 * "latitude" and "longitude" and gives the address at that point.
 */
public interface ReverseGeocodeUseCase {

    Observable<RestApiResponse<BccAddress>> execute(Object params);
}
