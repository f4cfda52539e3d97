/*
 * Binds the card-list sync to a PaymentRepositoryImpl unchanged; its parameters use the
 * "card_list_key" and "force_update_key" entries.
 */
package paymentusecase;

import paymentrepository.PaymentRepositoryImpl;

/**
 * The card-list sync (cached cards, refreshed from the server when asked) the app component hands
 * to the card list and street-hail view models.
 */
public final class WalletUseCase extends payments.SyncCardListUseCase {

    public WalletUseCase(PaymentRepositoryImpl repository) {
        super(repository);
    }
}
