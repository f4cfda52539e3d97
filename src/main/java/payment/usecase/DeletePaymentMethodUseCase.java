/*
 * Validates its single String parameter and hands it to the repository's deleteCard, converting
 * the RxJava 3 result for RxJava 2 callers.
 */
package payment.usecase;

import com.landavo.base.v5.retrofit.RestApiResponse;

import io.reactivex.Observable;
import payment.Rx3Repository;
import repository.PaymentRepository;
import usecase.CardUseCase;

/**
 * Deletes a saved payment method; the parameter is its card id.
 */
public class DeletePaymentMethodUseCase extends CardUseCase {

    private final PaymentRepository repository;

    public DeletePaymentMethodUseCase(PaymentRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<String>> buildObservable(Object params) {
        // A null or non-String id throws here, at build time, before any request is made.
        if (!(params instanceof String)) {
            throw new IllegalArgumentException("Card id cannot be null");
        }
        return Rx3Repository.toV2(repository.deleteCard((String) params));
    }
}
