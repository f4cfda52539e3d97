/*
 * Binds MpsProfileUseCase to a PaymentRepositoryImpl unchanged, so it fetches the MPS profile,
 * ignores its parameter and removes nothing.
 */
package paymentusecase;

import payment.usecase.MpsProfileUseCase;
import paymentrepository.PaymentRepositoryImpl;

/**
 * The MPS profile request the app component hands to the card list view model (which registers
 * a digital pass for that MPS customer).
 */
public final class RemoveCardUseCase extends MpsProfileUseCase {

    public RemoveCardUseCase(PaymentRepositoryImpl repository) {
        super(repository);
    }
}
