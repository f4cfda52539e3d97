/*
 * Binds FetchCardsUseCase to a PaymentRepositoryImpl without adding anything; the fetch and its
 * parameters come entirely from the parent.
 */
package paymentusecase;

import com.landavo.base.v5.domain.payment.FetchCardsUseCase;

import paymentrepository.PaymentRepositoryImpl;

/**
 * The saved-cards fetch the app component hands to the splash, sign-in and payment-choice view
 * models.
 */
public final class PaymentMethodsUseCase extends FetchCardsUseCase {

    public PaymentMethodsUseCase(PaymentRepositoryImpl repository) {
        super(repository);
    }
}
