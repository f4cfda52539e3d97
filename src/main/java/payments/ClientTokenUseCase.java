/*
 * Takes no input and forwards the repository's client token request, converting its RxJava 3
 * stream to RxJava 2 for BaseRequest.
 */
package payments;

import com.landavo.base.v5.retrofit.RestApiResponse;

import base.BaseRequest;
import io.reactivex.Observable;
import payment.Rx3Repository;
import repository.PaymentRepository;

/**
 * The client token the card processor's SDK is set up with (from MPS, for the passenger's MPS
 * profile); takes no parameters.
 */
public class ClientTokenUseCase extends BaseRequest<RestApiResponse<String>> {

    private final PaymentRepository repository;

    public ClientTokenUseCase(PaymentRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<String>> buildObservable(Object params) {
        // params is never read, so any value, null included, produces the same request.
        return Rx3Repository.toV2(repository.getClientToken());
    }
}
