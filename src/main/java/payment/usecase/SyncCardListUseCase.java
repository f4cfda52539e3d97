/*
 * Reads the cached list and the force flag from a Map parameter and passes them to the
 * repository's getCardsOrCached, converting the result to RxJava 2.
 */
package payment.usecase;

import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.retrofit.RestApiResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import base.BaseRequest;
import io.reactivex.Observable;
import payment.Rx3Repository;
import repository.PaymentRepository;

/**
 * Brings the saved cards up to date: with the cached list under "card_list_key" and
 * "force_update_key" false, the cached list is given back as it is; otherwise (or with no cached
 * cards) the list is fetched, falling back on the cached one when the fetch fails.
 */
public class SyncCardListUseCase extends BaseRequest<RestApiResponse<ArrayList<CardToDisplay>>> {

    private final PaymentRepository repository;

    public SyncCardListUseCase(PaymentRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<ArrayList<CardToDisplay>>> buildObservable(Object params) {
        Map<?, ?> map = params instanceof Map ? (Map<?, ?>) params : null;
        Object cached = map != null ? map.get("card_list_key") : null;
        // A missing or non-Boolean flag counts as false, because only Boolean.TRUE matches; the
        // String "true" would not force a fetch.
        Object forced = map != null ? map.get("force_update_key") : null;
        // The cached list is copied into a new ArrayList, so the repository works on its own copy;
        // a non-List entry, or no Map at all, gives null. For example, {"card_list_key": [a, b]}
        // yields a fresh [a, b] with forced false.
        ArrayList<CardToDisplay> cachedCards = cached instanceof List ? new ArrayList<>((List<CardToDisplay>) cached) : null;
        return Rx3Repository.toV2(repository.getCardsOrCached(Boolean.TRUE.equals(forced), cachedCards));
    }
}
