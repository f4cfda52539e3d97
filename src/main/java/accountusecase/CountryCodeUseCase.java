/*
 * Fetches country codes as a BaseRequest: buildObservable returns
 * AccountRepositoryImpl.getCountryCodes as is.
 */
package accountusecase;

import accountrepository.AccountRepositoryImpl;

import com.landavo.api.ro.CountryCode;
import com.landavo.base.v5.retrofit.RestApiResponse;

import java.util.List;

import base.BaseRequest;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/** Loads the countries whose phone numbers the app takes; takes no parameters. */
public final class CountryCodeUseCase extends BaseRequest<RestApiResponse<List<CountryCode>>> {
    private final AccountRepositoryImpl repository;

    public CountryCodeUseCase(AccountRepositoryImpl repository) {
        // A null repository fails here, at construction, not at the first request.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<List<CountryCode>>> buildObservable(Object params) {
        // params is never read, so any value, null included, yields the same list request.
        return this.repository.getCountryCodes();
    }
}
