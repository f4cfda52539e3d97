/*
 * Each hail call makes its HailApiService request and hands the result to fromV2Result, so every
 * caller gets the same RestApiResponse wrapping. The arguments pass through unchanged, and no
 * state is kept beyond the service.
 */
package hailrepository;

import com.landavo.api.response.BookingStatus;
import com.landavo.api.ro.BccBooking;
import com.landavo.base.v5.entities.BaseRepository;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.hail.HailApiService;
import com.landavo.base.v5.retrofit.hail.HailDriver;

import app.hail.HailApi;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The street-hail calls the hail use cases run: each wraps its HailApiService call into a
 * RestApiResponse through the BaseRepository V2 mapper.
 */
public final class HailRepositoryImpl extends BaseRepository implements HailApi {
    private final HailApiService api;

    public HailRepositoryImpl(HailApiService api) {
        // A null service throws at construction.
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Observable<RestApiResponse<BookingStatus>> convertToHail(BccBooking booking) {
        // The booking goes to the service as it is; the use case above has already rejected
        // anything that is not a BccBooking.
        return fromV2Result(this.api.convertToHail(booking));
    }

    @Override
    public Observable<RestApiResponse<HailDriver>> hailJobByBLE(double latitude, double longitude, String identifier, int option) {
        // The identifier is the beacon session id and option the fleet id, as HailLocationUseCase
        // passes them.
        return fromV2Result(this.api.hailJobByBLE(latitude, longitude, identifier, option));
    }

    @Override
    public Observable<RestApiResponse<HailDriver>> searchHailDriver(double latitude, double longitude, String identifier, int option) {
        // Same shape as the beacon call, but the identifier is the driver number the passenger
        // typed.
        return fromV2Result(this.api.searchHailDriver(latitude, longitude, identifier, option));
    }
}
