/*
 * Pulls the card, the passenger and the device data out of a Map parameter, checks the first two,
 * and hands all three to the repository's addCard. The RxJava 3 reply is converted to RxJava 2.
 */
package paymentusecase;

import com.landavo.api.ro.BccUserV2;
import com.landavo.api.ro.Card;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.retrofit.RestApiResponse;

import java.util.Map;

import base.BaseRequest;
import io.reactivex.Observable;
import payment.Rx3Repository;
import paymentrepository.PaymentRepositoryImpl;

/**
 * Registers a new card for the passenger: the card under "card_key", the passenger under
 * "user_key" and the device data collected for the card processor under "device_data_key". The
 * card is encrypted with the payment server's key and saved through MPS.
 */
public final class AddCardUseCase extends BaseRequest<RestApiResponse<CardToDisplay>> {

    private final PaymentRepositoryImpl repository;

    public AddCardUseCase(PaymentRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<CardToDisplay>> buildObservable(Object params) {
        // A parameter that isn't a Map leaves all three entries null.
        Map<?, ?> map = params instanceof Map ? (Map<?, ?>) params : null;
        Object card = map != null ? map.get("card_key") : null;
        Object user = map != null ? map.get("user_key") : null;
        Object deviceData = map != null ? map.get("device_data_key") : null;
        // Card and passenger must be present and of the right types, or building throws before any
        // request; the device data gets no check.
        if (!(card instanceof Card) || !(user instanceof BccUserV2)) {
            throw new IllegalArgumentException("Card and user cannot be null");
        }
        // A missing device-data entry reaches addCard as null.
        return Rx3Repository.toV2(repository.addCard((Card) card, (BccUserV2) user, (String) deviceData));
    }
}
