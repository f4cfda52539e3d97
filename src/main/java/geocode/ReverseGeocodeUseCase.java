/*
 * Unpacks a latitude and a longitude from a parameter map and passes them to
 * GeoRepository.reverseGeocode. The public reverseGeocode only hands the map to BaseRequest's
 * execute.
 */
package geocode;

import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.retrofit.RestApiResponse;

import java.util.Map;

import app.geodata.GeoRepository;
import base.BaseRequest;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gives the address at the point in params, a map holding "latitude" and "longitude" as numbers,
 * from the geo repository.
 */
public abstract class ReverseGeocodeUseCase extends BaseRequest<RestApiResponse<BccAddress>>
        implements geocoding.ReverseGeocodeUseCase {
    private final GeoRepository repository;

    protected ReverseGeocodeUseCase(GeoRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Observable<RestApiResponse<BccAddress>> reverseGeocode(Map<String, Object> params) {
        return execute(params);
    }

    @Override
    protected Observable<RestApiResponse<BccAddress>> buildObservable(Object params) {
        Map<?, ?> map = (Map<?, ?>) params;
        // Both values must be present Numbers, so an Integer works as well as a Double (a latitude
        // of 51 becomes 51.0). A missing key or a non-number throws here instead of giving an
        // error observable.
        return repository.reverseGeocode(((Number) map.get("latitude")).doubleValue(), ((Number) map.get("longitude")).doubleValue());
    }
}
