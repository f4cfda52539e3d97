/*
 * Final subclass of VerifySMSCodeUseCase that only forwards the account repository to its parent.
 */
package accountusecase;

import accountrepository.AccountRepositoryImpl;
import usecase.VerifySMSCodeUseCase;

/** Checks the SMS verification code the passenger typed. */
public final class VerifySmsUseCase extends VerifySMSCodeUseCase {

    public VerifySmsUseCase(AccountRepositoryImpl repository) {
        super(repository);
    }
}
