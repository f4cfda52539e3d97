/*
 * Holds the payment use cases, threads and preferences that construction hands the payment-choice
 * view model. Through the static Companion it also builds and clears a passenger's linked-account
 * cache key. The Companion needs no view-model instance, so any screen can use it with only a user
 * id. getUserKey and clearUserKey must share one key format, so that a clear hits the same entry a
 * write made.
 */
package com.landavo.base.v5.activity.payment.paymentchoice.viewmodel;

import com.landavo.base.v5.base.BaseViewModel2;
import com.landavo.base.v5.base.BaseViewState;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

import cache.CacheStore;
import cards.FetchCardsUseCase;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import payment.usecase.CardSettingsUseCase;
import payments.ClientTokenUseCase;
import paymentusecase.PaymentChoiceUseCase;

/**
 * The view model of the payment-choice screen, with the payment use cases the app component gives
 * it. Its companion names where a passenger's linked PayPal account is kept in the app's cache.
 */
public final class PaymentChoiceViewModel extends BaseViewModel2<BaseViewState> {

    /**
     * A single shared instance, reached as PaymentChoiceViewModel.Companion, in the same style
     * Kotlin callers use for a companion object.
     */
    public static final Companion Companion = new Companion();

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private final SharedPreferencesHelper preferencesHelper;
    private final FetchCardsUseCase fetchCardsUseCase;
    private final ClientTokenUseCase clientTokenUseCase;
    private final PaymentChoiceUseCase payPalNonceUseCase;
    private final CardSettingsUseCase cardSettingsUseCase;

    public PaymentChoiceViewModel(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                  SharedPreferencesHelper preferencesHelper, FetchCardsUseCase fetchCardsUseCase,
                                  ClientTokenUseCase clientTokenUseCase, PaymentChoiceUseCase payPalNonceUseCase,
                                  CardSettingsUseCase cardSettingsUseCase) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.preferencesHelper = preferencesHelper;
        this.fetchCardsUseCase = fetchCardsUseCase;
        this.clientTokenUseCase = clientTokenUseCase;
        this.payPalNonceUseCase = payPalNonceUseCase;
        this.cardSettingsUseCase = cardSettingsUseCase;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The cache key of the passenger's linked PayPal account.
         */
        public final String getUserKey(long userId) {
            // The key is the fixed prefix plus the id in decimal: user 42 gives "kPayPalUser42",
            // and a negative id keeps its minus sign, as in "kPayPalUser-1".
            return "kPayPalUser" + userId;
        }

        /**
         * Forgets the passenger's linked PayPal account (once it is deleted).
         */
        public final void clearUserKey(long userId) {
            // Writes null under the key getUserKey builds for the same id, on the single
            // CacheStore instance. That overwrites this passenger's entry and leaves every other
            // user's key alone.
            CacheStore.Companion.getInstance().put(null, getUserKey(userId));
        }
    }
}
