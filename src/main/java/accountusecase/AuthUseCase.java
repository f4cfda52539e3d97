/*
 * Passes the account repository to DefaultLocations and adds nothing; being final, no subclass can
 * change what it inherits.
 */
package accountusecase;

import accountrepository.AccountRepositoryImpl;
import helpers.DefaultLocations;

/**
 * Signs the passenger in (the e-mail under "identityKey", the password under "credentialKey"):
 * the graph hands it to the splash, sign-in and profile view models.
 */
public final class AuthUseCase extends DefaultLocations {

    public AuthUseCase(AccountRepositoryImpl repository) {
        super(repository);
    }
}
