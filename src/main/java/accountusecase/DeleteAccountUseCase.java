/*
 * Extends usecase.DeleteAccountUseCase, spelled out in full since the names clash, and only
 * forwards the repository.
 */
package accountusecase;

import accountrepository.AccountRepositoryImpl;

/** Deletes the signed-in passenger's account. */
public final class DeleteAccountUseCase extends usecase.DeleteAccountUseCase {

    public DeleteAccountUseCase(AccountRepositoryImpl repository) {
        super(repository);
    }
}
