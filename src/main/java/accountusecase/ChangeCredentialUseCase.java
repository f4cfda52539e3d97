/*
 * Final subclass of UpdatePasswordUseCase that only forwards the account repository to its
 * parent's constructor.
 */
package accountusecase;

import accountrepository.AccountRepositoryImpl;
import usecase.UpdatePasswordUseCase;

/** Changes the passenger's password for the change-password screen. */
public final class ChangeCredentialUseCase extends UpdatePasswordUseCase {

    public ChangeCredentialUseCase(AccountRepositoryImpl repository) {
        super(repository);
    }
}
