/*
 * Wraps PaymentRepository.fetchCards as a BaseRequest. buildObservable reads an optional card id
 * from the parameter and adapts the repository's stream to the RxJava 2 Observable this request
 * type returns.
 */
package cards;

import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.retrofit.RestApiResponse;

import java.util.ArrayList;

import base.BaseRequest;
import io.reactivex.Observable;
import payment.Rx3Repository;
import repository.PaymentRepository;

/**
 * Fetches the passenger's saved cards; a card id as the parameter narrows the list to that card.
 */
public class FetchCardsUseCase extends BaseRequest<RestApiResponse<ArrayList<CardToDisplay>>> {

    private final PaymentRepository repository;

    public FetchCardsUseCase(PaymentRepository repository) {
        this.repository = repository;
    }

    /**
     * All the saved cards.
     */
    public Observable<RestApiResponse<ArrayList<CardToDisplay>>> execute() {
        return execute(null);
    }

    @Override
    protected Observable<RestApiResponse<ArrayList<CardToDisplay>>> buildObservable(Object params) {
        // Any parameter that is not a String, null included, becomes null, so execute() and
        // execute(42L) both fetch every card.
        return Rx3Repository.toV2(repository.fetchCards(params instanceof String ? (String) params : null));
    }
}
