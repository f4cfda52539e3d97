/*
 * Passes the account repository to AnalyticsLogger's constructor and adds nothing of its own.
 */
package accountusecase;

import accountrepository.AccountRepositoryImpl;
import usecase.AnalyticsLogger;

/** Loads the passenger's preferences for the profile screen. */
public final class UserProfileUseCase extends AnalyticsLogger {

    public UserProfileUseCase(AccountRepositoryImpl repository) {
        super(repository);
    }
}
