/*
 * Extends usecase.VerifyMobileNumberUseCase in full, since this package has its own
 * VerifyMobileNumberUseCase; it only forwards the repository.
 */
package accountusecase;

import accountrepository.AccountRepositoryImpl;

/** Sends the SMS verification code for the sign-up and change-number screens. */
public final class MobileVerificationUseCase extends usecase.VerifyMobileNumberUseCase {

    public MobileVerificationUseCase(AccountRepositoryImpl repository) {
        super(repository);
    }
}
