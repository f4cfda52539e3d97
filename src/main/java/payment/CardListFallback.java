/*
 * Supplies a card list that is never a failure. It returns the fetched list when the fetch
 * succeeded with a body, otherwise the cached list given at construction, otherwise a new empty
 * list. Any failed response is therefore replaced by OK with that fallback, and its error message
 * is dropped.
 */
package payment;

import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CardListFallback extends Lambda<ObservableSource<? extends RestApiResponse<ArrayList<CardToDisplay>>>> implements Function1<RestApiResponse<ArrayList<CardToDisplay>>, ObservableSource<? extends RestApiResponse<ArrayList<CardToDisplay>>>> {
    final ArrayList<CardToDisplay> cards;

    CardListFallback(ArrayList<CardToDisplay> cards) {
        super(1);
        this.cards = cards;
    }

    @Override
    public final ObservableSource<? extends RestApiResponse<ArrayList<CardToDisplay>>> invoke(RestApiResponse<ArrayList<CardToDisplay>> cardListResponse) {
        RestApiResponse<ArrayList<CardToDisplay>> result;

        if (cardListResponse instanceof RestApiOKResponse) {

            if (cardListResponse.getResponse() != null) {
                result = new RestApiOKResponse<>(cardListResponse.getResponse());
            } else {
                // An OK response with a null body falls back exactly as a failed response does.
                result = new RestApiOKResponse<>(this.cards != null ? this.cards : new ArrayList<>());
            }
        } else {
            result = new RestApiOKResponse<>(this.cards != null ? this.cards : new ArrayList<>());
        }

        return Observable.just(result);
    }
}
