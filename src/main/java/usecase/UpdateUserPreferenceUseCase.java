/*
 * Saves preferences by handing the UserPreferenceParams parameter to the repository's update call.
 */
package usecase;

import accountrepository.AccountRepositoryImpl;
import com.landavo.base.v5.retrofit.account.UserPreferenceParams;
import com.landavo.base.v5.retrofit.RestApiResponse;

import base.BaseRequest;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/** Saves the passenger's preferences, given as UserPreferenceParams. */
public class UpdateUserPreferenceUseCase extends BaseRequest<RestApiResponse<Object>> {
    private final AccountRepositoryImpl repository;

    public UpdateUserPreferenceUseCase(AccountRepositoryImpl repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<Object>> buildObservable(Object params) {
        // Any other type fails the cast with ClassCastException, while null passes it and reaches
        // the repository. The object is passed on as is, not copied or merged here.
        UserPreferenceParams preferences = (UserPreferenceParams) params;
        return this.repository.updateUserPreferences(preferences);
    }
}
