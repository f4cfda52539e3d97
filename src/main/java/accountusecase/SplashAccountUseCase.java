/*
 * Inherits GetUserProfileUseCase unchanged: subscribing runs the repository's getUserProfile,
 * whatever params are given.
 */
package accountusecase;

import account.GetUserProfileUseCase;
import accountrepository.AccountRepositoryImpl;

/** Loads the signed-in passenger's profile for the splash screen. */
public final class SplashAccountUseCase extends GetUserProfileUseCase {

    public SplashAccountUseCase(AccountRepositoryImpl repository) {
        super(repository);
    }
}
