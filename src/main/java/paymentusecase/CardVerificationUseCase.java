/*
 * Checks that the parameter is a CabChargeValidationRequest and forwards it to the repository's
 * validateCabCharge, converting the RxJava 3 reply to RxJava 2.
 */
package paymentusecase;

import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.payment.CabChargeValidationRequest;
import com.landavo.base.v5.retrofit.payment.CabChargeValidationResponse;

import base.BaseRequest;
import io.reactivex.Observable;
import payment.Rx3Repository;
import paymentrepository.PaymentRepositoryImpl;

/**
 * Starts the check of a Cabcharge card (the parameter is its CabChargeValidationRequest): the
 * server answers with the address of the page where the holder confirms the card.
 */
public final class CardVerificationUseCase extends BaseRequest<RestApiResponse<CabChargeValidationResponse>> {

    private final PaymentRepositoryImpl repository;

    public CardVerificationUseCase(PaymentRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<CabChargeValidationResponse>> buildObservable(Object params) {
        // Anything else, null included, throws at build time, so no request is sent for a bad
        // parameter.
        if (!(params instanceof CabChargeValidationRequest)) {
            throw new IllegalArgumentException("Cabcharge card cannot be null");
        }
        // The request object is passed on as it is; none of its fields are examined here.
        return Rx3Repository.toV2(repository.validateCabCharge((CabChargeValidationRequest) params));
    }
}
