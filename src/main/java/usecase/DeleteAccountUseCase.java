/*
 * Issues the account deletion through the repository and returns its Observable as is.
 */
package usecase;

import accountrepository.AccountRepositoryImpl;

import com.landavo.base.v5.retrofit.RestApiResponse;

import base.BaseRequest;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/** Deletes the signed-in passenger's account; takes no parameters. */
public class DeleteAccountUseCase extends BaseRequest<RestApiResponse<Object>> {
    private final AccountRepositoryImpl repository;

    /**
     * A null repository fails here at construction.
     */
    public DeleteAccountUseCase(AccountRepositoryImpl repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<Object>> buildObservable(Object params) {

        // params is never read, so any value, null included, leads to the same repository call.
        return this.repository.deleteAccount();
    }
}
