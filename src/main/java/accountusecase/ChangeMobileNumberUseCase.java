/*
 * Final subclass of MobileNumberUseCase forwarding the repository, the same parent
 * VerifyMobileNumberUseCase uses.
 */
package accountusecase;

import accountrepository.AccountRepositoryImpl;

import x9.MobileNumberUseCase;

/** Checks the new phone number for the change-mobile-number screen. */
public final class ChangeMobileNumberUseCase extends MobileNumberUseCase {

    public ChangeMobileNumberUseCase(AccountRepositoryImpl repository) {
        super(repository);
    }
}
