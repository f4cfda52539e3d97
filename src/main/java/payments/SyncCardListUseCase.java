/*
 * Adds nothing: it has the same buildObservable and parameter keys as
 * payment.usecase.SyncCardListUseCase, under a second class name.
 */
package payments;

import repository.PaymentRepository;

/**
 * The card-list sync under the name the street-hail screen knows it by.
 */
public class SyncCardListUseCase extends payment.usecase.SyncCardListUseCase {

    public SyncCardListUseCase(PaymentRepository repository) {
        super(repository);
    }
}
