/*
 * Final subclass of MobileNumberUseCase forwarding the repository; ChangeMobileNumberUseCase
 * shares the same parent and so the same behaviour.
 */
package accountusecase;

import accountrepository.AccountRepositoryImpl;

import x9.MobileNumberUseCase;

/**
 * Checks the phone number typed on the sign-up mobile number screen ("mobile_number_key" in the
 * region "region_name_key").
 */
public final class VerifyMobileNumberUseCase extends MobileNumberUseCase {

    public VerifyMobileNumberUseCase(AccountRepositoryImpl repository) {
        super(repository);
    }
}
