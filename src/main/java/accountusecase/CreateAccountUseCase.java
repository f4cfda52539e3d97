/*
 * Final subclass of usecase.CreateAccountUseCase, named in full because it shares the simple name;
 * it only forwards the repository.
 */
package accountusecase;

import accountrepository.AccountRepositoryImpl;

/** Registers the new account for the create-account screen. */
public final class CreateAccountUseCase extends usecase.CreateAccountUseCase {

    public CreateAccountUseCase(AccountRepositoryImpl repository) {
        super(repository);
    }
}
