/*
 * Both lookups answer with an Observable of a RestApiResponse, so callers unwrap the response
 * before reading the QueryObleVio or BccAddress inside.
 */
package app.geodata;

import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.geo.QueryCuratedLocationRequest;
import com.landavo.base.v5.retrofit.geo.QueryObleVio;

import io.reactivex.Observable;

/**
 * The address lookups of the booking screens: whether a point lies in a curated zone, and the
 * address at a point.
 */
public interface GeoRepository {

    Observable<RestApiResponse<QueryObleVio>> checkCuratedLocation(QueryCuratedLocationRequest queryCuratedLocationRequest);

    /**
     * Latitude comes first, the same order LatLng uses.
     */
    Observable<RestApiResponse<BccAddress>> reverseGeocode(double latitude, double longitude);
}
