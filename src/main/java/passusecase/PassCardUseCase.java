/*
 * Adds no behaviour of its own: the constructor passes the PassRepositoryImpl up, so every call
 * runs CardToDisplayUseCase's code against that repository.
 */
package passusecase;

import pass.usecase.CardToDisplayUseCase;
import passrepository.PassRepositoryImpl;

/**
 * The digital-product registration (the product becomes one of the passenger's payment methods)
 * the app component hands to the card list view model.
 */
public final class PassCardUseCase extends CardToDisplayUseCase {

    public PassCardUseCase(PassRepositoryImpl repository) {
        super(repository);
    }
}
