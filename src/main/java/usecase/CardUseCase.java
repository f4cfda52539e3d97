package usecase;

import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.retrofit.RestApiResponse;

import base.BaseRequest;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import payment.CardRepository;

/** Fetches one saved card, given its card id (a String; null when no card is selected). */
public final class CardUseCase extends BaseRequest<RestApiResponse<CardToDisplay>> {
    private final CardRepository repository;

    public CardUseCase(CardRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<CardToDisplay>> buildObservable(Object params) {
        return this.repository.getCardById((String) params);
    }
}
