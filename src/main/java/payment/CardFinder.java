/*
 * Maps the saved-card list response onto a single card, as the switchMap step after a card fetch.
 * From an OK list it picks the card whose cardId equals the requested id, or the first card when
 * the id is empty. Other response kinds are carried over as failures of the single-card type.
 */
package payment;

import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.retrofit.RestApiNetworkErrorResponse;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.RestApiUnknownFailedResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CardFinder extends Lambda<ObservableSource<? extends RestApiResponse<CardToDisplay>>> implements Function1<RestApiResponse<ArrayList<CardToDisplay>>, ObservableSource<? extends RestApiResponse<CardToDisplay>>> {
    final String cardId;

    CardFinder(String cardId) {
        super(1);
        this.cardId = cardId;
    }

    @Override
    public final ObservableSource<? extends RestApiResponse<CardToDisplay>> invoke(RestApiResponse<ArrayList<CardToDisplay>> response) {
        RestApiResponse<CardToDisplay> restApiResponse;
        if (response instanceof RestApiOKResponse) {
            ArrayList<CardToDisplay> listCards = response.getResponse();
            // A null or empty list inside an OK response is reported as an unknown failure, not as
            // success.
            if (listCards != null && !listCards.isEmpty()) {

                CardToDisplay cardToFind = null;

                // With a non-empty id that matches no card, the loop ends with cardToFind still
                // null and an OK response with a null card is emitted: list [A, B] with id "C"
                // gives OK(null).
                if (cardId.length() > 0) {
                    final String currentCardId = cardId;

                    for (CardToDisplay card : listCards) {
                        if (card.cardId.equals(currentCardId)) {
                            cardToFind = card;
                            break;
                        }
                    }

                } else {
                    cardToFind = CollectionsKt.first(listCards);
                }

                restApiResponse = new RestApiOKResponse<>(cardToFind);
            } else {
                restApiResponse = new RestApiUnknownFailedResponse<>("Card not available");
            }
        } else if (response instanceof RestApiUnknownFailedResponse) {
            // Only the message survives the change from the list type to the single-card type.
            restApiResponse = new RestApiUnknownFailedResponse<>(response.getMessage());
        } else {
            restApiResponse = new RestApiNetworkErrorResponse<>();
        }

        return Observable.just(restApiResponse);
    }
}
