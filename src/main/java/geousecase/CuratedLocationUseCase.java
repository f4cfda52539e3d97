/*
 * Adapts the curated-zone check to the AddressUseCase shape: the untyped parameter is cast to a
 * QueryCuratedLocationRequest and handed to the repository, whose Observable is returned
 * unchanged.
 */
package geousecase;

import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.geo.QueryCuratedLocationRequest;
import com.landavo.base.v5.retrofit.geo.QueryObleVio;

import georepository.GeoRepositoryImpl;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import usecase.AddressUseCase;

/**
 * Asks the geo repository whether the point of a QueryCuratedLocationRequest lies in a curated
 * zone; the graph hands it to the curated location list's view model.
 */
public final class CuratedLocationUseCase extends AddressUseCase {
    private final GeoRepositoryImpl repository;

    public CuratedLocationUseCase(GeoRepositoryImpl repository) {
        // A null repository throws at construction, not on the first call.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<QueryObleVio>> buildObservable(Object params) {
        // Any other parameter type throws ClassCastException here; a null passes the cast and goes
        // to the repository as null.
        return repository.checkCuratedLocation((QueryCuratedLocationRequest) params);
    }
}
