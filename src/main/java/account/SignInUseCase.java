/*
 * Runs sign-in as a BaseRequest: buildObservable reads the credentials from a Map and defers the
 * repository's signIn until the stream is subscribed.
 */
package account;

import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.retrofit.RestApiResponse;

import java.util.Map;

import accountrepository.AccountRepositoryImpl;
import base.BaseRequest;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/** Signs the passenger in with the e-mail under "identityKey" and the password under "credentialKey". */
public class SignInUseCase extends BaseRequest<RestApiResponse<BccUserV2>> {
    private final AccountRepositoryImpl repository;

    public SignInUseCase(AccountRepositoryImpl repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<BccUserV2>> buildObservable(Object params) {
        // The cast runs before defer: params that is not a Map throws here, while a null params
        // passes the cast and fails only inside the deferred call, as a stream error.
        Map map = (Map) params;
        // Built when subscribed, so a missing e-mail or password fails the stream (the caller's
        // error path) rather than the call.
        return Observable.defer(() -> this.repository.signIn((String) map.get("identityKey"), (String) map.get("credentialKey")));
    }
}
