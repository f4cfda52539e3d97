/*
 * Sends the new password, given as a String parameter, to the repository and returns its
 * Observable unchanged.
 */
package usecase;

import accountrepository.AccountRepositoryImpl;

import com.landavo.base.v5.retrofit.RestApiResponse;

import base.BaseRequest;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/** Sets the signed-in passenger's password to the one given as the parameter. */
public class UpdatePasswordUseCase extends BaseRequest<RestApiResponse<Object>> {
    private final AccountRepositoryImpl repository;

    public UpdatePasswordUseCase(AccountRepositoryImpl repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<Object>> buildObservable(Object params) {
        // No length or format rule is applied here. A non-String parameter throws
        // ClassCastException, and null is passed on.
        return this.repository.updatePassword((String) params);
    }
}
