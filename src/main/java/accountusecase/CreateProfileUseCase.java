/*
 * Final subclass of UpdateContactNameUseCase that only forwards the account repository.
 */
package accountusecase;

import accountrepository.AccountRepositoryImpl;
import usecase.UpdateContactNameUseCase;

/** Sets the passenger's name for the create-profile screen. */
public final class CreateProfileUseCase extends UpdateContactNameUseCase {

    public CreateProfileUseCase(AccountRepositoryImpl repository) {
        super(repository);
    }
}
