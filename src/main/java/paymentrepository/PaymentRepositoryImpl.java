/*
 * Adds one lookup to the card repository: getCard converts the RxJava 3 stream from getCardById
 * with toV2, so RxJava 2 use cases can subscribe to it. Everything else is inherited unchanged.
 */
package paymentrepository;

import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.payment.MPSApiService;
import com.landavo.base.v5.retrofit.payment.PaymentApiService;

import io.reactivex.Observable;

import payment.CardRepository;

/**
 * The payment repository the app component hands to the payment use cases: the card repository
 * over the main (PaymentApiService) and MPS back ends.
 */
public final class PaymentRepositoryImpl extends CardRepository {

    public PaymentRepositoryImpl(PaymentApiService paymentApiService, MPSApiService mpsApiService) {
        super(paymentApiService, mpsApiService);
    }

    /**
     * One saved card by its id (GET Payment/cards?cardId=), as an RxJava 2 stream.
     */
    public Observable<RestApiResponse<CardToDisplay>> getCard(String cardId) {
        // The id is passed on unchecked, so what happens with null is up to getCardById.
        return toV2(getCardById(cardId));
    }
}
