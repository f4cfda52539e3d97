/*
 * Implements GeoRepository by calling GeoApiService and converting each reply into a
 * RestApiResponse. Both methods call the service when invoked and wrap the returned observable as
 * the single item of an outer observable. They then switchMap it through a local mapper that
 * blocks for the first inner value and builds an OK, failed or network-error response. The
 * subscriber therefore gets at most one response per call, produced on whatever thread it
 * subscribes on.
 */
package app.geo;

import com.landavo.api.newmodels.base.V2ResponseModel;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.retrofit.RestApiNetworkErrorResponse;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.RestApiUnknownFailedResponse;
import com.landavo.base.v5.retrofit.geo.GeoApiService;
import com.landavo.base.v5.retrofit.geo.QueryCuratedLocationRequest;
import com.landavo.base.v5.retrofit.geo.QueryObleVio;

import app.geodata.GeoRepository;

import booking.state.BookingState;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GeoAddressRepository implements GeoRepository {
    /**
     * Single source for both the curated-location and the reverse-geocode calls; required to be
     * non-null.
     */
    private final GeoApiService service;

    public GeoAddressRepository(GeoApiService geoApiService) {
        Intrinsics.checkNotNullParameter(geoApiService, "service");
        this.service = geoApiService;
    }

    /**
     * Static bridge that the switchMap lambda calls; it runs the mapper and casts its result to
     * ObservableSource.
     */
    private static final ObservableSource applyCuratedLocationMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (ObservableSource) function1.invoke(obj);
    }

    private static final ObservableSource applyReverseGeocodeMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (ObservableSource) function1.invoke(obj);
    }

    @Override
    public Observable<RestApiResponse<QueryObleVio>> checkCuratedLocation(QueryCuratedLocationRequest queryCuratedLocationRequest) {
        Intrinsics.checkNotNullParameter(queryCuratedLocationRequest, "queryCuratedLocationRequest");
        // The service method runs now, when checkCuratedLocation is called, and its returned
        // observable becomes the one item emitted.
        Observable observable = Observable.just(this.service.checkCuratedLocation(queryCuratedLocationRequest));
        // Maps a missing body to a network error.
        final class CuratedLocationMapper extends Lambda<ObservableSource<? extends RestApiResponse<QueryObleVio>>>
                implements Function1<Observable<QueryObleVio>, ObservableSource<? extends RestApiResponse<QueryObleVio>>> {
            CuratedLocationMapper() {
                super(1);
            }

            @Override
            public final ObservableSource<? extends RestApiResponse<QueryObleVio>> invoke(Observable<QueryObleVio> source) {
                // blockingFirst waits on the subscribing thread for the inner observable's first
                // item and rethrows its error, which switchMap then passes to the subscriber as an
                // error.
                QueryObleVio locations = source.blockingFirst();
                return Observable.<RestApiResponse<QueryObleVio>>just(locations != null
                        ? new RestApiOKResponse<>(locations)
                        : new RestApiNetworkErrorResponse<>());
            }
        }
        Function1 mapper = new CuratedLocationMapper();
        // With a single outer item, switchMap never switches and emits only the one response the
        // mapper builds.
        Observable result = observable.switchMap(o -> applyCuratedLocationMapper(mapper, o));
        Intrinsics.checkNotNullExpressionValue(result, "switchMap(...)");
        return result;
    }

    @Override
    public Observable<RestApiResponse<BccAddress>> reverseGeocode(double d, double d2) {
        // Sends the coordinates in the order given, plus the trip ID held by the BookingState
        // singleton at call time.
        Observable observable = Observable.just(this.service.reverseGeocode(d, d2, BookingState.instance.getUniqueTripId()));
        // Maps the response model to ok, failed or network error.
        final class ReverseGeocodeMapper extends Lambda<ObservableSource<? extends RestApiResponse<BccAddress>>>
                implements Function1<Observable<V2ResponseModel<BccAddress>>, ObservableSource<? extends RestApiResponse<BccAddress>>> {
            ReverseGeocodeMapper() {
                super(1);
            }

            @Override
            public final ObservableSource<? extends RestApiResponse<BccAddress>> invoke(Observable<V2ResponseModel<BccAddress>> source) {
                V2ResponseModel<BccAddress> model = source.blockingFirst();
                RestApiResponse<BccAddress> response;
                if (model != null) {
                    Boolean success = model.success;
                    // A null success flag throws NullPointerException here instead of being read
                    // as false.
                    Intrinsics.checkNotNullExpressionValue(success, "success");
                    // Example: success true yields an OK response wrapping model.result; false
                    // yields an unknown-failed response carrying model.message.
                    response = success.booleanValue() ? new RestApiOKResponse<>(model.result)
                            : new RestApiUnknownFailedResponse<>(model.message);
                } else {
                    response = new RestApiNetworkErrorResponse<>();
                }
                return Observable.just(response);
            }
        }
        Function1 mapper = new ReverseGeocodeMapper();
        // As above, there is one outer item, so the subscriber gets at most one response.
        Observable result = observable.switchMap(o -> applyReverseGeocodeMapper(mapper, o));
        Intrinsics.checkNotNullExpressionValue(result, "switchMap(...)");
        return result;
    }
}
