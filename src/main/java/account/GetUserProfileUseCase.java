/*
 * Runs the profile fetch as a BaseRequest: buildObservable hands back
 * AccountRepositoryImpl.getUserProfile, and the request handling comes from BaseRequest.
 */
package account;

import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.retrofit.RestApiResponse;

import accountrepository.AccountRepositoryImpl;
import base.BaseRequest;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/** Loads the signed-in passenger's profile; takes no parameters. */
public class GetUserProfileUseCase extends BaseRequest<RestApiResponse<BccUserV2>> {
    private final AccountRepositoryImpl repository;

    public GetUserProfileUseCase(AccountRepositoryImpl repository) {
        // A null repository fails here, at construction, rather than on the first request.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<BccUserV2>> buildObservable(Object params) {
        // params is never read, so any value, null included, gives the same call.
        return this.repository.getUserProfile();
    }
}
