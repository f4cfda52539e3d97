/*
 * Every request goes through run, which subscribes on the thread executor, observes on the
 * post-execution scheduler and adds the subscription to the base class's set, so results reach the
 * on* handlers on that thread. Each handler turns a RestApiResponse into exactly one
 * VerifySmsEvent pushed with updateView, and any stream error becomes Failed. The three requests
 * are independent: nothing here orders them or tracks which is running, so two requests in flight
 * each push their own event.
 */
package com.landavo.base.v5.activity.payment.addcard.viewmodel;

import com.landavo.api.ro.BccUserV2;
import com.landavo.api.ro.Card;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.base.BaseViewModel2;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.RestApiUnknownFailedResponse;
import com.landavo.base.v5.retrofit.payment.CabChargeValidationRequest;
import com.landavo.base.v5.retrofit.payment.CabChargeValidationResponse;
import com.landavo.base.v5.retrofit.payment.SaveCardRequest;
import com.landavo.base.v5.retrofit.payment.SavedDefaultCardResponse;

import java.util.HashMap;
import java.util.Map;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import payment.usecase.CardSettingsUseCase;
import paymentusecase.AddCardUseCase;
import paymentusecase.CardVerificationUseCase;
import verifysms.state.VerifySmsEvent;

/**
 * Drives the add-card screen: registers the card it is given (with the device data collected for
 * the card processor), makes the saved card the default, and starts the check of a Cabcharge card,
 * whose holder confirms it on a web page (the screen then adds it with the guid that page gives).
 */
public final class AddCardViewModel extends BaseViewModel2<VerifySmsEvent> {

    /**
     * Where requests run and where their results are delivered; both are shared by all three
     * requests through run.
     */
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    /**
     * Written only after a default card has been saved successfully.
     */
    private final SharedPreferencesHelper preferencesHelper;
    private final AddCardUseCase addCardUseCase;
    private final CardSettingsUseCase cardSettingsUseCase;
    private final CardVerificationUseCase cardVerificationUseCase;

    public AddCardViewModel(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                            SharedPreferencesHelper preferencesHelper, AddCardUseCase addCardUseCase,
                            CardSettingsUseCase cardSettingsUseCase, CardVerificationUseCase cardVerificationUseCase) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.preferencesHelper = preferencesHelper;
        this.addCardUseCase = addCardUseCase;
        this.cardSettingsUseCase = cardSettingsUseCase;
        this.cardVerificationUseCase = cardVerificationUseCase;
    }

    /**
     * Shows the empty form.
     */
    public final void resetState() {
        updateView(VerifySmsEvent.ShowForm.INSTANCE);
    }

    /**
     * Sends a view_item event with the fixed action Touch. For example, ("Payment", "Add") gives
     * eventCategory Payment, eventAction Touch and eventLabel Add.
     */
    public final void trackUserAction(String category, String label) {
        Map<String, Object> event = new HashMap<>();
        event.put("eventCategory", category);
        event.put("eventAction", "Touch");
        event.put("eventLabel", label);
        AnalyticsTracker.trackEvent("view_item", event);
    }

    /**
     * Registers the card: the saved card comes back as CardSaved, a refusal with the server's
     * message as ErrorMessage, anything else as Failed.
     */
    public final void addCard(String deviceData, BccUserV2 user, Card card) {
        // The use case receives its inputs as one map keyed by these names, so the names must
        // match what it looks up; a null deviceData is passed as it is.
        Map<String, Object> params = MapsKt.mapOf(
                TuplesKt.to("card_key", card),
                TuplesKt.to("user_key", user),
                TuplesKt.to("device_data_key", deviceData));
        run(addCardUseCase.execute(params), this::onCardAdded);
    }

    /**
     * Only an unknown-failure response that has a message shows its own text. An unknown failure
     * without a message, or any other failure type even with a message, shows Failed.
     */
    private void onCardAdded(RestApiResponse<CardToDisplay> response) {
        if (response instanceof RestApiOKResponse) {
            updateView(new VerifySmsEvent.CardSaved(response.getResponse()));
        } else if (response instanceof RestApiUnknownFailedResponse && response.getMessage() != null) {
            updateView(new VerifySmsEvent.ErrorMessage(response.getMessage()));
        } else {
            updateView(VerifySmsEvent.Failed.INSTANCE);
        }
    }

    /**
     * Makes the saved card the passenger's default card (Google Pay and cash stop being the
     * default); CardAdded follows once the server has it.
     */
    public final void setDefaultCard(Card card) {
        // Copies the card's encrypted number, CVV and expiry into the request as the card holds
        // them; securityOption must be non-null or this throws before any request is made.
        SaveCardRequest request = new SaveCardRequest(card.cardNumberEnc, card.cvvEnc, card.cardExpiryEnc,
                card.cardName, card.securityOption.value, card.getCardClass(), true);
        Map<String, Object> params = MapsKt.mapOf(TuplesKt.to("cardID", card.cardId), TuplesKt.to("cardRequest", request));
        run(cardSettingsUseCase.execute(params), this::onDefaultCardSaved);
    }

    private void onDefaultCardSaved(RestApiResponse<SavedDefaultCardResponse> response) {
        if (response instanceof RestApiOKResponse) {
            // The flags are cleared only on success, so a failed save leaves the Google Pay and
            // cash defaults as they were.
            preferencesHelper.setGooglePayDefault(false);
            preferencesHelper.setCashDefault(false);
            updateView(VerifySmsEvent.CardAdded.INSTANCE);
        } else {
            updateView(VerifySmsEvent.Failed.INSTANCE);
        }
    }

    /**
     * Starts the Cabcharge check; the page where the holder confirms the card comes back as
     * MfaRequired.
     */
    public final void addCabchargeCard(String cardName, String cardNumber, String cvv, String expiry) {
        // The request takes its values in a different order from this method: number, expiry, CVV,
        // name.
        run(cardVerificationUseCase.execute(new CabChargeValidationRequest(cardNumber, expiry, cvv, cardName)),
                this::onCabchargeChecked);
    }

    private void onCabchargeChecked(RestApiResponse<CabChargeValidationResponse> response) {
        // A non-OK response, or an OK response without a body, gives no URL.
        CabChargeValidationResponse check = response instanceof RestApiOKResponse ? response.getResponse() : null;
        String url = check != null ? check.getMfaUrl() : null;
        // A blank URL counts as none. Unlike onCardAdded, any response with a message shows that
        // message here, including an OK response whose body lacks a URL.
        if (url != null && !url.trim().isEmpty()) {
            updateView(new VerifySmsEvent.MfaRequired(url));
        } else if (response.getMessage() != null) {
            updateView(new VerifySmsEvent.ErrorMessage(response.getMessage()));
        } else {
            updateView(VerifySmsEvent.Failed.INSTANCE);
        }
    }

    /**
     * A stream error never reaches onResult; it always shows Failed, on the post-execution thread
     * just like results.
     */
    private <T> void run(Observable<T> request, io.reactivex.functions.Consumer<T> onResult) {
        getSubscriptions().add(request
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(onResult, error -> updateView(VerifySmsEvent.Failed.INSTANCE)));
    }
}
