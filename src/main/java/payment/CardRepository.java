/*
 * Implements the payment repository on top of two Retrofit services, wrapping their calls as
 * RxJava observables through helpers inherited from Rx3Repository. BookingState.INSTANCE serves as
 * a shared cache for the public key, the MPS profile and the client token. Those getters return
 * the cached value when present and otherwise fetch it, and a store step saves any OK result for
 * later calls. Adding a card first obtains the public key; CardSaveFlow then encrypts the card and
 * saves it through saveCardRemote, which needs the MPS profile already cached. Most other methods
 * wrap one service call directly.
 */
package payment;

import com.landavo.api.ro.BccUserV2;
import com.landavo.api.ro.Card;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.api.ro.MPSProfile;
import com.landavo.api.ro.gpay.MPSNonceResponse;
import com.landavo.base.v5.entities.BaseRepository;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.RestApiUnknownFailedResponse;
import com.landavo.base.v5.retrofit.payment.CabChargeValidationRequest;
import com.landavo.base.v5.retrofit.payment.CabChargeValidationResponse;
import com.landavo.base.v5.retrofit.payment.MPSApiService;
import com.landavo.base.v5.retrofit.payment.PayPalCardRequest;
import com.landavo.base.v5.retrofit.payment.PaymentApiService;
import com.landavo.base.v5.retrofit.payment.SaveCardRequest;
import com.landavo.base.v5.retrofit.payment.SavedDefaultCardResponse;

import booking.state.BookingState;

import io.reactivex.rxjava3.core.Observable;

import java.security.PublicKey;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import repository.PaymentRepository;

import retrofit2.Call;

/**
 * Handles payment and cards operations
 */
public class CardRepository extends Rx3Repository implements PaymentRepository {

    private final PaymentApiService paymentApi;

    private final MPSApiService mpsApi;

    public CardRepository(final PaymentApiService api, final MPSApiService mpsApi) {
        this.paymentApi = api;
        this.mpsApi = mpsApi;
    }

    /**
     * Lets the card save flow reach {@link #saveCardRemote}.
     */
    public static void saveCardForUser(CardRepository repository,
                                       MPSProfile profile,
                                       Card card,
                                       BccUserV2 user,
                                       String referenceId,
                                       Function1<? super RestApiResponse<CardToDisplay>, Unit> callback) {
        repository.saveCardRemote(profile, card, user, referenceId, callback);
    }

    /**
     * Emits the cached key when BookingState has one. Otherwise it downloads the key, and
     * PublicKeyParser turns an OK body into a cached key and turns a failure or an empty body into
     * an observable error, so the add-card chain stops rather than continuing without a key.
     */
    private Observable<PublicKey> getPublicKey() {
        PublicKey publicKey = BookingState.INSTANCE.getPublicKey();

        Observable<PublicKey> result = null;

        if (publicKey != null) {
            result = Observable.just(publicKey);
        }

        if (result == null) {
            Observable<RestApiResponse<String>> certificate = fromGenericResult(paymentApi.downloadPublicKey());

            result = certificate.switchMap(PublicKeyParser.INSTANCE::invoke);
        }

        return result;
    }


    /**
     * Only starts the save call and returns; the result reaches the callback later through
     * AddCardCallback. The phone number keeps only digits and dots, so "+1 (555) 010-0199" is sent
     * as "15550100199". The profile must be non-null, which CardSaveFlow checks before calling.
     */
    private void saveCardRemote(MPSProfile profile,
                                Card card,
                                BccUserV2 user,
                                String referenceId,
                                Function1<? super RestApiResponse<CardToDisplay>, Unit> callback) {
        // the phone number is sent with digits and dots only
        Call<String> cardCall = mpsApi.saveCard(
                profile.appId,
                profile.partnerId,
                user.userId,
                card.getCardClass(),
                card.cardType.name(),
                card.cardName,
                card.cardNumberEnc,
                card.cardExpiryEnc,
                card.cvvEnc,
                referenceId, new Regex("[^\\d.]").replace(user.contactPhone, ""),
                card.cardHolderName,
                card.verificationToken
        );

        // Both the failure and the response paths of AddCardCallback end in a single invocation of
        // the callback.
        cardCall.enqueue(new AddCardCallback(callback));

        Observable.just(Unit.INSTANCE);
    }


    /**
     * The value BookingState holds as the trip reference doubles as the client token. A null or
     * blank value triggers a fetch, and ClientTokenStore stores any OK result back there; a stored
     * value is returned as OK with no network call.
     */
    public Observable<RestApiResponse<String>> requestClientToken(int appId, int partnerId) {
        String clientToken = BookingState.INSTANCE.getTripReference();

        if (clientToken == null || StringsKt.isBlank(clientToken)) {
            Observable<RestApiResponse<String>> response = fromGenericResult(mpsApi.getClientToken(appId, partnerId));

            return response.switchMap(ClientTokenStore.INSTANCE::invoke);
        } else {
            RestApiResponse<String> result = new RestApiOKResponse<>(clientToken);

            return Observable.just(result);
        }
    }

    @Override
    public Observable<RestApiResponse<CardToDisplay>> addCard(Card card,
                                                              BccUserV2 user,
                                                              String referenceId) {
        Observable<PublicKey> certificateString = getPublicKey();

        // concatMap waits for the key before running CardSaveFlow, which encrypts the card with
        // it; a non-OK or empty key response ends the stream with an error before any save is
        // attempted.
        return certificateString.concatMap(new CardSaveFlow(card, this, user, referenceId)::invoke);
    }

    @Override
    public Observable<RestApiResponse<CardToDisplay>> getCardById(String cardId) {
        Observable<RestApiResponse<ArrayList<CardToDisplay>>> cards = fromGenericResult(paymentApi.fetchCardsWithStatusCode(cardId));

        // The card id is passed both to the fetch and to CardFinder, which picks the matching card
        // out of the returned list.
        return cards.switchMap(new CardFinder(cardId)::invoke);
    }

    /**
     * Gets client token for MPS
     */

    @Override
    public Observable<RestApiResponse<String>> getClientToken() {
        Observable<RestApiResponse<MPSProfile>> mpsProfile = this.getMPSProfile();

        Function1<RestApiResponse<MPSProfile>, Observable<RestApiResponse<String>>> profileToClientToken = new Function1<RestApiResponse<MPSProfile>, Observable<RestApiResponse<String>>>() {

            @Override
            public Observable<RestApiResponse<String>> invoke(RestApiResponse<MPSProfile> mpsProfileApiResponse) {

                Observable<RestApiResponse<String>> tokenResponse = null;

                // A missing profile inside an OK response becomes an IllegalArgumentException
                // error signal, while a failed profile response becomes an unknown-failure value
                // carrying its message, so subscribers must handle both forms.
                if (mpsProfileApiResponse instanceof RestApiOKResponse) {
                    MPSProfile mpsProfile = mpsProfileApiResponse.getResponse();

                    if (mpsProfile != null) {
                        tokenResponse = requestClientToken(mpsProfile.appId, mpsProfile.partnerId);
                    }

                    if (tokenResponse == null) {
                        tokenResponse = Observable.error(new IllegalArgumentException("Client token cannot be null"));
                    }
                } else {
                    RestApiUnknownFailedResponse<String> result = new RestApiUnknownFailedResponse<>(mpsProfileApiResponse.getMessage());
                    tokenResponse = Observable.just(result);
                }

                return tokenResponse;
            }
        };


        return mpsProfile.concatMap(profileToClientToken::invoke);
    }

    /**
     * Create PayPal nonce
     *
     * @param card       PayPal card data
     * @param customerID customer ID
     */
    @Override
    public Observable<RestApiResponse<MPSNonceResponse>> createPayPalNonce(PayPalCardRequest card, String customerID) {
        return fromGenericResultWithErrorHandling(mpsApi.paypalPaymentMethodNonceWithResponse(card, customerID));
    }

    /**
     * Fetches the saved cards.
     *
     * @return Observable to fetch data
     */
    @Override
    public Observable<RestApiResponse<ArrayList<CardToDisplay>>> fetchCards(String cardId) {
        return fromGenericResult(paymentApi.fetchCardsWithStatusCode(cardId));
    }

    /**
     * Sets a card as default card
     *
     * @return Observable to get the result
     */
    @Override
    public Observable<RestApiResponse<SavedDefaultCardResponse>> setDefaultCard(String cardId, SaveCardRequest request) {
        return fromGenericResult(paymentApi.saveDefaultCard(cardId, request));
    }

    /**
     * Fetches MPS Profile
     */
    @Override
    public Observable<RestApiResponse<MPSProfile>> getMPSProfile() {
        Observable<RestApiResponse<MPSProfile>> mpsResponse;

        MPSProfile cachedMpsProfile = BookingState.INSTANCE.getMpsProfile();

        // A cached profile skips the network. Otherwise MpsProfileStore caches any OK result,
        // which also makes it available to card saving.
        if (cachedMpsProfile != null) {
            mpsResponse = Observable.just(new RestApiOKResponse<>(cachedMpsProfile));
        } else {
            mpsResponse = null;
        }

        if (mpsResponse == null) {
            Observable<RestApiResponse<MPSProfile>> profile = fromGenericResult(paymentApi.getMPSProfileWithStatusCode());

            mpsResponse = profile.switchMap(MpsProfileStore.INSTANCE::invoke);
        }

        return mpsResponse;
    }

    /**
     * Deletes a payment card
     */
    @Override
    public Observable<RestApiResponse<String>> deleteCard(String cardId){
        return fromGenericResultWithErrorHandling(paymentApi.deletePaymentCard(cardId));
    }

    @Override
    public Observable<RestApiResponse<CabChargeValidationResponse>> validateCabCharge(CabChargeValidationRequest request){
        return fromGenericResult(paymentApi.validateCabChargePhysicalProduct(request));
    }

    @Override
    public Observable<RestApiResponse<ArrayList<CardToDisplay>>> getCardsOrCached(boolean isForced, ArrayList<CardToDisplay> cachedCards) {
        Observable<RestApiResponse<ArrayList<CardToDisplay>>> cardList;

        // Fetches when forced or when the cache is null or empty. With isForced false and two
        // cached cards, those two are returned at once, while an empty list always fetches. After
        // a fetch, CardListFallback substitutes the cached list for a failed response.
        if (isForced || cachedCards == null || cachedCards.isEmpty()) {
            Observable<RestApiResponse<ArrayList<CardToDisplay>>> cards = fromGenericResult(paymentApi.fetchCardsWithStatusCode(null));

            cardList = cards.switchMap(new CardListFallback(cachedCards)::invoke);
        } else {
            RestApiResponse<ArrayList<CardToDisplay>> cardListResponse = new RestApiOKResponse<>(cachedCards);

            cardList = Observable.just(cardListResponse);
        }

        return cardList;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
