/*
 * Runs once the public key is available. It encrypts the card with that key and rejects the card
 * if it is not valid afterwards. For a valid card it returns an observable that performs the save
 * when subscribed. The save needs the MPS profile already cached in BookingState: this flow does
 * not fetch it, so with no cached profile the observable fails with an IllegalArgumentException.
 */
package payment;

import com.landavo.api.ro.BccUserV2;
import com.landavo.api.ro.Card;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.api.ro.MPSProfile;
import com.landavo.base.v5.retrofit.RestApiResponse;

import booking.state.BookingState;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;

import java.security.PublicKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CardSaveFlow extends Lambda<ObservableSource<? extends RestApiResponse<CardToDisplay>>> implements Function1<PublicKey, ObservableSource<? extends RestApiResponse<CardToDisplay>>> {
    final Card card;
    final CardRepository repository;
    final BccUserV2 user;
    final String reference;

    CardSaveFlow(Card card, CardRepository repository, BccUserV2 user, String reference) {
        super(1);
        this.card = card;
        this.repository = repository;
        this.user = user;
        this.reference = reference;
    }

    @Override
    public final ObservableSource<? extends RestApiResponse<CardToDisplay>> invoke(PublicKey publicKey) {

        card.encryptCard(publicKey);

        // Validity is checked after encryptCard has run; an invalid card becomes an error before
        // any network call is made.
        return card.isValid()
                ? Observable.<RestApiResponse<CardToDisplay>>create(emitter ->
                emitSavedCard(repository, card, user, reference, emitter))
                : Observable.error(new IllegalArgumentException("Cannot save the card"));
    }

    private static void emitSavedCard(final CardRepository repository, final Card card, final BccUserV2 user, final String referenceId, final ObservableEmitter<RestApiResponse<CardToDisplay>> emitter) {
        final MPSProfile cachedMpsProfile = BookingState.INSTANCE.getMpsProfile();

        Unit result;
        if (cachedMpsProfile != null) {
            CardRepository.saveCardForUser(repository, cachedMpsProfile, card, user, referenceId, new CardSaveCallback(emitter));
            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        if (result == null) {
            emitter.onError(new IllegalArgumentException("Profile cannot be null"));
        }
    }
}
