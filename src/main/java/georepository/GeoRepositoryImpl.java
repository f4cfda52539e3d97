/*
 * Answers the geo repository contract by passing every call unchanged to a GeoAddressRepository
 * built once, in the constructor, from the geo service. The Observables returned are
 * GeoAddressRepository's own; nothing is cached, mapped or retried here.
 */
package georepository;

import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.geo.GeoApiService;
import com.landavo.base.v5.retrofit.geo.QueryCuratedLocationRequest;
import com.landavo.base.v5.retrofit.geo.QueryObleVio;

import app.geo.GeoAddressRepository;
import app.geodata.GeoRepository;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The geo repository the graph builds from the geo Retrofit service: the address at a point and
 * whether a point lies in a curated zone, answered by the service through GeoAddressRepository.
 */
public final class GeoRepositoryImpl implements GeoRepository {
    private final GeoAddressRepository repository;

    public GeoRepositoryImpl(GeoApiService geoApiService) {
        // A null service fails here, before any delegate is built.
        Intrinsics.checkNotNullParameter(geoApiService, "geoApiService");
        // The only state: every call below goes through this one delegate for the object's
        // lifetime.
        this.repository = new GeoAddressRepository(geoApiService);
    }

    @Override
    public Observable<RestApiResponse<QueryObleVio>> checkCuratedLocation(QueryCuratedLocationRequest queryCuratedLocationRequest) {
        // Returns the delegate's Observable as it is; the request is not checked here.
        return repository.checkCuratedLocation(queryCuratedLocationRequest);
    }

    @Override
    public Observable<RestApiResponse<BccAddress>> reverseGeocode(double latitude, double longitude) {
        // The coordinates pass through as given, with no range check.
        return repository.reverseGeocode(latitude, longitude);
    }
}
