/*
 * Fetches the passenger's preferences from the repository and never reads params. buildUseCase is
 * a second entry point that defers to the inherited execute, so both names lead to the same work.
 */
package usecase;

import accountrepository.AccountRepositoryImpl;

import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.account.UserPreferenceParams;

import base.BaseRequest;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the passenger's preferences (assistance animal, marketing notifications), under the name
 * the profile view model holds it by; takes no parameters.
 */
public class AnalyticsLogger extends BaseRequest<RestApiResponse<UserPreferenceParams>> {
    private final AccountRepositoryImpl repository;

    /**
     * A null repository fails here, before any request can be made.
     */
    public AnalyticsLogger(AccountRepositoryImpl repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<UserPreferenceParams>> buildObservable(Object params) {
        return this.repository.getUserPreferences();
    }

    /** The same load as execute, under the name the profile view model calls. */
    public Observable<RestApiResponse<UserPreferenceParams>> buildUseCase(Object params) {
        // Passes params through untouched, so whatever execute does with them applies here too.
        return execute(params);
    }
}
