/*
 * Passes the card id straight to PaymentRepositoryImpl.getCard. Any parameter that is not a
 * String, null included, yields a failing Observable instead.
 */
package tripdetailsusecase;

import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.retrofit.RestApiResponse;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import paymentrepository.PaymentRepositoryImpl;
import usecases.CardDetailUseCase;

/** The card a trip was paid with; the parameter is the card id (a String). */
public final class TripPaymentUseCase extends CardDetailUseCase {
    private final PaymentRepositoryImpl repository;

    public TripPaymentUseCase(PaymentRepositoryImpl repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<CardToDisplay>> buildObservable(Object params) {
        if (params instanceof String) {
            // The id is not parsed here, unlike the driver lookup; it stays text and is passed on
            // as given.
            return this.repository.getCard((String) params);
        }
        return Observable.error(new IllegalArgumentException("Card ID not available"));
    }
}
