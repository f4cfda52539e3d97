/*
 * Reuses SignInUseCase unchanged and adds only buildUseCase, a second entry point that defers to
 * the inherited execute.
 */
package usecase;

import accountrepository.AccountRepositoryImpl;
import account.SignInUseCase;

import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.retrofit.RestApiResponse;

import io.reactivex.Observable;

/**
 * The sign-in use case under the name the profile view model holds it by: it checks the e-mail
 * under "identityKey" and the password under "credentialKey" against the account.
 */
public class DefaultLocations extends SignInUseCase {

    /**
     * Hands the repository to SignInUseCase, which holds it; this class keeps no state of its own.
     */
    public DefaultLocations(AccountRepositoryImpl repository) {
        super(repository);
    }

    /** The same sign-in as execute, under the name the profile view model calls. */
    public Observable<RestApiResponse<BccUserV2>> buildUseCase(Object params) {
        return execute(params);
    }
}
