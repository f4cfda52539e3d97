/*
 * Ignores its parameter entirely and asks the repository for the MPS profile, converting the
 * RxJava 3 stream to RxJava 2.
 */
package payment.usecase;

import com.landavo.api.ro.MPSProfile;
import com.landavo.base.v5.retrofit.RestApiResponse;

import base.BaseRequest;
import io.reactivex.Observable;
import payment.Rx3Repository;
import repository.PaymentRepository;

/**
 * The passenger's MPS profile (customer, app and partner ids); takes no parameters.
 */
public class MpsProfileUseCase extends BaseRequest<RestApiResponse<MPSProfile>> {

    private final PaymentRepository repository;

    public MpsProfileUseCase(PaymentRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<MPSProfile>> buildObservable(Object params) {
        // Every build starts a fresh repository call; params may be anything, null included.
        return Rx3Repository.toV2(repository.getMPSProfile());
    }
}
