/*
 * Final subclass of UploadImageUseCase that only forwards the account repository to its parent.
 */
package accountusecase;

import accountrepository.AccountRepositoryImpl;
import usecase.UploadImageUseCase;

/** Uploads the passenger's profile picture for the profile view models. */
public final class ProfileUseCase extends UploadImageUseCase {

    public ProfileUseCase(AccountRepositoryImpl repository) {
        super(repository);
    }
}
