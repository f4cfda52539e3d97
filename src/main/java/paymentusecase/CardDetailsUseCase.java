/*
 * Binds DeletePaymentMethodUseCase to a PaymentRepositoryImpl and adds nothing, so it deletes a
 * saved card by its String id.
 */
package paymentusecase;

import payment.usecase.DeletePaymentMethodUseCase;
import paymentrepository.PaymentRepositoryImpl;

/**
 * The delete of one saved card the app component hands to the card details and card list view
 * models.
 */
public final class CardDetailsUseCase extends DeletePaymentMethodUseCase {

    public CardDetailsUseCase(PaymentRepositoryImpl repository) {
        super(repository);
    }
}
