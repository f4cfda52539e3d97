/*
 * Final subclass of UpdateUserPreferenceUseCase; it adds nothing beyond handing the account
 * repository to its parent's constructor.
 */
package accountusecase;

import accountrepository.AccountRepositoryImpl;
import usecase.UpdateUserPreferenceUseCase;

/** Saves the passenger's preferences for the assistance animal and marketing screens. */
public final class UpdatePreferencesUseCase extends UpdateUserPreferenceUseCase {

    public UpdatePreferencesUseCase(AccountRepositoryImpl repository) {
        super(repository);
    }
}
