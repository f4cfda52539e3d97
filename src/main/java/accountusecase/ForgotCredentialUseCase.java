/*
 * Extends usecase.ForgotCredentialUseCase, qualified because the simple names clash, forwarding
 * only the repository.
 */
package accountusecase;

import accountrepository.AccountRepositoryImpl;

/** Sends the password reset link for the forgot-password screen. */
public final class ForgotCredentialUseCase extends usecase.ForgotCredentialUseCase {

    public ForgotCredentialUseCase(AccountRepositoryImpl repository) {
        super(repository);
    }
}
