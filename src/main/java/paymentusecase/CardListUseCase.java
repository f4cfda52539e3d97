/*
 * Binds CardSettingsUseCase to a PaymentRepositoryImpl without changes; it expects the same
 * "cardID" and "cardRequest" map entries.
 */
package paymentusecase;

import payment.usecase.CardSettingsUseCase;
import paymentrepository.PaymentRepositoryImpl;

/**
 * The card-settings save (which card is the default) the app component hands to the card list,
 * add-card and payment-choice view models.
 */
public final class CardListUseCase extends CardSettingsUseCase {

    public CardListUseCase(PaymentRepositoryImpl repository) {
        super(repository);
    }
}
