/*
 * Passes the e-mail parameter to the repository's reset-link request and returns that Observable
 * unchanged.
 */
package usecase;

import accountrepository.AccountRepositoryImpl;

import com.landavo.base.v5.retrofit.RestApiResponse;

import base.BaseRequest;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/** Asks for a password reset link to be sent to the e-mail given as the parameter. */
public class ForgotCredentialUseCase extends BaseRequest<RestApiResponse<Object>> {
    private final AccountRepositoryImpl repository;

    public ForgotCredentialUseCase(AccountRepositoryImpl repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<Object>> buildObservable(Object params) {
        // A non-String parameter throws ClassCastException here. A null parameter passes the cast
        // and reaches the repository as null.
        return this.repository.sendForgotPasswordLink((String) params);
    }
}
