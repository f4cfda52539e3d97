/*
 * Contract for the server calls behind payment methods. Every method returns an RxJava 3
 * Observable of RestApiResponse, so callers subscribe and unwrap each result the same way. Single
 * cards come back as CardToDisplay, and the list calls return an ArrayList of them.
 */
package repository;

import com.landavo.api.ro.BccUserV2;
import com.landavo.api.ro.Card;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.api.ro.MPSProfile;
import com.landavo.api.ro.gpay.MPSNonceResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.payment.CabChargeValidationRequest;
import com.landavo.base.v5.retrofit.payment.CabChargeValidationResponse;
import com.landavo.base.v5.retrofit.payment.PayPalCardRequest;
import com.landavo.base.v5.retrofit.payment.SaveCardRequest;
import com.landavo.base.v5.retrofit.payment.SavedDefaultCardResponse;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observable;

/**
 * The passenger's payment methods on the server: the saved cards (list, add, make default,
 * delete), the MPS profile and client token they need, PayPal nonces and the Cabcharge check.
 */
public interface PaymentRepository {

    /**
     * Besides the card itself, this needs the user and a referenceId. The answer is the saved card
     * in its display form.
     */
    Observable<RestApiResponse<CardToDisplay>> addCard(Card card, BccUserV2 user, String referenceId);

    Observable<RestApiResponse<CardToDisplay>> getCardById(String cardId);

    Observable<RestApiResponse<String>> getClientToken();

    Observable<RestApiResponse<MPSNonceResponse>> createPayPalNonce(PayPalCardRequest card, String customerID);

    Observable<RestApiResponse<ArrayList<CardToDisplay>>> fetchCards(String cardId);

    /**
     * Needs both the card id and a SaveCardRequest. It answers with a SavedDefaultCardResponse
     * rather than a card.
     */
    Observable<RestApiResponse<SavedDefaultCardResponse>> setDefaultCard(String cardId, SaveCardRequest request);

    Observable<RestApiResponse<MPSProfile>> getMPSProfile();

    /**
     * The answer carries a String, not the deleted card.
     */
    Observable<RestApiResponse<String>> deleteCard(String cardId);

    Observable<RestApiResponse<CabChargeValidationResponse>> validateCabCharge(CabChargeValidationRequest request);

    /**
     * Takes the list the caller already holds plus an isForced flag. It answers with the same list
     * type as fetchCards.
     */
    Observable<RestApiResponse<ArrayList<CardToDisplay>>> getCardsOrCached(boolean isForced, ArrayList<CardToDisplay> cachedCards);
}
