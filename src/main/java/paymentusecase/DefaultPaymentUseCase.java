/*
 * Binds ClientTokenUseCase to a PaymentRepositoryImpl and changes nothing: it takes no parameters
 * and returns the client token reply.
 */
package paymentusecase;

import paymentrepository.PaymentRepositoryImpl;
import payments.ClientTokenUseCase;

/**
 * The client-token request the app component hands to the payment handler and to the payment
 * choice and street-hail view models.
 */
public final class DefaultPaymentUseCase extends ClientTokenUseCase {

    public DefaultPaymentUseCase(PaymentRepositoryImpl repository) {
        super(repository);
    }
}
