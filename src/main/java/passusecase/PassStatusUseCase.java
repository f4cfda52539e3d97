/*
 * Only binds PassValidationUseCase to a PassRepositoryImpl; the check and its results come
 * entirely from the parent.
 */
package passusecase;

import pass.usecase.PassValidationUseCase;
import passrepository.PassRepositoryImpl;

/**
 * The digital-product check the app component hands to the splash and card list view models.
 */
public final class PassStatusUseCase extends PassValidationUseCase {

    public PassStatusUseCase(PassRepositoryImpl repository) {
        super(repository);
    }
}
