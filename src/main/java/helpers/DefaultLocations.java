/*
 * A subclass that adds nothing: it passes the account repository to usecase.DefaultLocations.
 */
package helpers;

import accountrepository.AccountRepositoryImpl;

/** The sign-in use case under the name the sign-in view model holds it by. */
public class DefaultLocations extends usecase.DefaultLocations {

    public DefaultLocations(AccountRepositoryImpl repository) {
        super(repository);
    }
}
