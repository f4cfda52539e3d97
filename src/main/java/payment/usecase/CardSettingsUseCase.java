/*
 * Reads two entries from a Map parameter and sends them to the repository's setDefaultCard,
 * converting the RxJava 3 reply to RxJava 2 for BaseRequest.
 */
package payment.usecase;

import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.payment.SaveCardRequest;
import com.landavo.base.v5.retrofit.payment.SavedDefaultCardResponse;

import java.util.Map;

import base.BaseRequest;
import io.reactivex.Observable;
import payment.Rx3Repository;
import repository.PaymentRepository;

/**
 * Saves a card's settings (among them whether it is the default card): the card's id under
 * "cardID", the settings under "cardRequest".
 */
public class CardSettingsUseCase extends BaseRequest<RestApiResponse<SavedDefaultCardResponse>> {

    private final PaymentRepository repository;

    public CardSettingsUseCase(PaymentRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<SavedDefaultCardResponse>> buildObservable(Object params) {
        // Any parameter that isn't a Map, null included, leaves both values null and ends in the
        // exception below.
        Map<?, ?> map = params instanceof Map ? (Map<?, ?>) params : null;
        Object cardId = map != null ? map.get("cardID") : null;
        Object request = map != null ? map.get("cardRequest") : null;
        // Both checks run before any stream exists: {"cardID": "c7", "cardRequest": request} goes
        // through, while a numeric id or a missing entry throws at build time.
        if (!(cardId instanceof String) || !(request instanceof SaveCardRequest)) {
            throw new IllegalArgumentException("Card id and card settings cannot be null");
        }
        return Rx3Repository.toV2(repository.setDefaultCard((String) cardId, (SaveCardRequest) request));
    }
}
