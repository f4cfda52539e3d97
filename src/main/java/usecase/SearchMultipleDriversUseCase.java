/*
 * Forwards the search text to the repository's driver search and returns that Observable
 * unchanged.
 */
package usecase;

import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;
import com.landavo.base.v5.retrofit.RestApiResponse;

import java.util.List;

import base.BaseRequest;
import driverrepository.DriverRepositoryImpl;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/** Looks up the drivers whose ID is the given text (the add screen's search); answers those found. */
public class SearchMultipleDriversUseCase extends BaseRequest<RestApiResponse<List<SearchMultipleDrivers>>> {
    private final DriverRepositoryImpl repository;

    public SearchMultipleDriversUseCase(DriverRepositoryImpl repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<List<SearchMultipleDrivers>>> buildObservable(Object params) {
        // The text is passed on exactly as given, with no trimming or length check here. A
        // non-String parameter throws ClassCastException, and null reaches the repository.
        return this.repository.searchDrivers((String) params);
    }
}
