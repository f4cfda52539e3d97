/*
 * Reads the PayPal details and the MPS customer id from a Map parameter, checks both types, and
 * forwards them to the repository's createPayPalNonce, converting the RxJava 3 reply to RxJava 2.
 */
package paymentusecase;

import com.landavo.api.ro.gpay.MPSNonceResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.payment.PayPalCardRequest;

import java.util.Map;

import base.BaseRequest;
import io.reactivex.Observable;
import payment.Rx3Repository;
import paymentrepository.PaymentRepositoryImpl;

/**
 * Turns a PayPal account chosen as the payment method into a payment-method nonce at MPS: the
 * PayPal details under "card_key", the MPS customer id under "customer_id_key".
 */
public final class PaymentChoiceUseCase extends BaseRequest<RestApiResponse<MPSNonceResponse>> {

    private final PaymentRepositoryImpl repository;

    public PaymentChoiceUseCase(PaymentRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<MPSNonceResponse>> buildObservable(Object params) {
        // A parameter that isn't a Map, null included, leaves both entries null and falls into the
        // exception below.
        Map<?, ?> map = params instanceof Map ? (Map<?, ?>) params : null;
        Object card = map != null ? map.get("card_key") : null;
        Object customerId = map != null ? map.get("customer_id_key") : null;
        // For example, {"card_key": payPalRequest, "customer_id_key": "c1"} passes, while a
        // missing or non-String customer id throws before any request.
        if (!(card instanceof PayPalCardRequest) || !(customerId instanceof String)) {
            throw new IllegalArgumentException("PayPal details and customer cannot be null");
        }
        return Rx3Repository.toV2(repository.createPayPalNonce((PayPalCardRequest) card, (String) customerId));
    }
}
