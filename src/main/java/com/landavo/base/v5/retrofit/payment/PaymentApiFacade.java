/*
 * Fronts the app's card-payment calls. It fetches the user's cards, keeps them in memory and in
 * CacheStore, and tells observers when they change. It also saves new cards through a chain of
 * asynchronous steps: the MPS profile, then device data (which may first need a client token),
 * then the encryption key, then the card is encrypted and posted. The handler classes below are
 * the links of that chain, and each passes its result to the next through a callback. The profile,
 * client token, device data, public key and card list are held on the instance, filled in by those
 * handlers and cleared together by clearCache.
 */
package com.landavo.base.v5.retrofit.payment;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import cache.CacheStore;

import com.landavo.api.global.CardType;
import com.landavo.api.global.CreditCardUtil;
import com.landavo.api.global.SecurityOption;
import com.landavo.api.ro.BccUserV2;
import com.landavo.api.ro.Card;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.api.ro.MPSProfile;
import com.landavo.api.ro.gpay.AndroidPayCard;
import com.landavo.api.ro.gpay.MPSNonceResponse;
import com.landavo.base.v5.di.GsonExtKt;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.retrofit.AbstractApiFacade;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.RestApiUnknownFailedResponse;
import com.braintreepayments.api.BraintreeClient;
import com.braintreepayments.api.DataCollector;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import booking.state.BookingState;

import com.landavo.base.v5.global.GPayConstants;
import util.AppLog;

/**
 * The one facade the DI graph builds for payment calls. Constructing it replaces the static
 * instance returned by getInstance.
 */
public final class PaymentApiFacade
extends AbstractApiFacade
implements PaymentApi,
PaymentObservable {
    /**
     * Static access in Kotlin companion form, built through the synthetic constructor with a null
     * marker.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Key under which SyncHandler stores the fetched card list in CacheStore.
     */
    public static final String kCardList = "kCards";
    /**
     * In-memory card list. It is null until a fetch succeeds and again after clearCache. While it
     * is non-null, sync without force answers from it with no network call.
     */
    private List<? extends CardToDisplay> __cardList;
    /**
     * Client token. ClientTokenCallback sets it from the response body, and withClientToken reuses
     * it only while it is non-null.
     */
    String clientToken;
    private final Context context;
    /**
     * Device data string. onDeviceData stores it only when it is non-blank, so a failed collection
     * is retried on the next call.
     */
    String deviceData;
    /**
     * MPS profile. It is stored when ClientTokenHandler receives it, and withMPSProfile then
     * reuses it.
     */
    private MPSProfile mpsProfile;
    private final MPSApiService mpsApiService;
    private final PaymentApiService paymentApiService;
    /**
     * Backing list for the PaymentObservable default methods, exposed through getObservers.
     */
    private final ArrayList<PaymentObserver> observers;
    final SharedPreferencesHelper preferencesHelper;
    /**
     * RSA key used to encrypt card fields. CertificateHandler sets it after a successful download.
     */
    private PublicKey publicKey;

    public PaymentApiFacade(Context context, PaymentApiService paymentApiService, MPSApiService mpsApiService, SharedPreferencesHelper preferencesHelper) {
        this.context = context;
        this.paymentApiService = paymentApiService;
        this.mpsApiService = mpsApiService;
        this.preferencesHelper = preferencesHelper;
        this.observers = new ArrayList();
        // Publishing this before the constructor returns means getInstance, on either the class or
        // the Companion, yields whichever facade was built most recently.
        latest = this;
    }

    /**
     * The facade the app component built last: the process's card and token cache, which signing
     * out clears.
     */
    private static volatile PaymentApiFacade latest;

    /** The latest facade the graph built; the static form Kotlin callers reach. */
    public static PaymentApiFacade getInstance() {
        return latest;
    }

    /**
     * Builds a fresh Card rather than changing the argument. It copies only id, type, number, name
     * and expiry, then forces AUTO security and the default flag. The encrypted number, CVV and
     * expiry are not copied, so the request built from the copy carries whatever a new Card holds
     * for them.
     */
    private final Card prepareCardAsDefault(Card card) {
        Card card2 = new Card();
        card2.cardId = card.cardId;
        card2.cardType = card.cardType;
        card2.cardNumber = card.cardNumber;
        card2.cardName = card.cardName;
        card2.securityOption = SecurityOption.AUTO;
        card2.expiryYear = card.expiryYear;
        card2.expiryMonth = card.expiryMonth;
        card2.isDefault = true;
        return card2;
    }

    /**
     * Answers at once when a token is cached. Otherwise the token is obtained through the profile,
     * so the handler runs later and may receive null if the token call fails.
     */
    private final void withClientToken(Function1<? super String, Unit> handler) {
        String clientToken = this.clientToken;
        if (clientToken != null) {
            handler.invoke(clientToken);
            return;
        }
        this.withMPSProfile(new ClientTokenHandler(this, handler));
    }

    @Override
    public void add(PaymentObserver observer) {
        // Delegates to the interface's default implementation, which works on the list from
        // getObservers.
        PaymentObservable.DefaultImpls.add(this, observer);
    }

    @Override
    public void clearCache() {
        // Drops every cached value, so the next calls fetch the profile, token, device data, key
        // and card list again. Observers and the static instance are kept.
        this.mpsProfile = null;
        this.deviceData = null;
        this.clientToken = null;
        this.publicKey = null;
        this.__cardList = null;
    }

    @Override
    public void fetchCard(String cardId, Function1<? super RestApiResponse<ArrayList<CardToDisplay>>, Unit> handler) {
        // Requests the cards with this id. fetchCardList below passes null to the same service
        // call for the full list.
        this.addJob(this.paymentApiService.fetchCards(cardId), handler);
    }

    @Override
    public void fetchCardList(Function1<? super RestApiResponse<ArrayList<CardToDisplay>>, Unit> handler) {
        this.addJob(this.paymentApiService.fetchCards(null), handler);
    }

    @Override
    public ArrayList<PaymentObserver> getObservers() {
        return this.observers;
    }

    @Override
    public void getVaultedCardPayment(String cardId, Function1<? super RestApiResponse<VaultedCardNonce>, Unit> handler) {
        // Wraps the id in a VaultedCard body to ask the server for a nonce for that stored card.
        this.addResponseJob(this.paymentApiService.getPaymentCardNonce(new VaultedCard(cardId)), handler);
    }

    @Override
    public void gpayTokenToCardId(AndroidPayCard card, String customerId, Function1<? super RestApiResponse<MPSNonceResponse>, Unit> handler) {
        // Sends the Google Pay card and customer id to the MPS service to exchange them for a
        // nonce response.
        this.addJob(this.mpsApiService.paymentMethodNonce(card, customerId), handler);
    }

    @Override
    public void paymentChanged() {
        PaymentObservable.DefaultImpls.paymentChanged(this);
    }

    /**
     * Builds the list the UI shows: an optional Google Pay entry, then the given cards, with the
     * first default card that isn't blocked moved to the top. Example: Google Pay available but
     * not default, old list [A, B(default)]. This gives [GPay, A, B], then B is moved up, giving
     * [B, GPay, A]. With no usable default the order is left as built.
     */
    public final List<CardToDisplay> prepareCardList(List<? extends CardToDisplay> oldCardList) {
        ArrayList arrayList = new ArrayList();
        // The Google Pay entry is added only when the device supports it.
        if (GPayConstants.isGPayAvailable(this.context)) {
            CardToDisplay cardToDisplay = new CardToDisplay();
            cardToDisplay.cardType = CardType.GPAY;
            cardToDisplay.cardName = "Google Pay";
            if (this.preferencesHelper.isGPayDefault()) {
                cardToDisplay.isDefault = true;
                // When Google Pay is the default, this clears the flag on the caller's own card
                // objects, not on copies. Google Pay then wins the move to the top. For example,
                // [A(default), B] ends as [GPay, A, B] with A no longer default.
                for (CardToDisplay oldCard : oldCardList) {
                    oldCard.isDefault = false;
                }
            }
            arrayList.add(cardToDisplay);
        }
        arrayList.addAll(oldCardList);
        ArrayList arrayList2 = new ArrayList();
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            CardToDisplay cardToDisplay = (CardToDisplay)next;
            // Blocked cards are never picked as default, even when flagged.
            if (!cardToDisplay.isDefault || cardToDisplay.isBlocked) continue;
            arrayList2.add(next);
        }
        // The first usable default card is moved to the top of the list.
        if (!arrayList2.isEmpty()) {
            CardToDisplay cardToDisplay = (CardToDisplay)arrayList2.get(0);
            arrayList.remove(cardToDisplay);
            arrayList.add(0, cardToDisplay);
            // The chosen card also becomes the booking flow's current card. BookingState is left
            // unchanged when nothing qualifies.
            BookingState.instance.setCardToDisplay(cardToDisplay);
        }
        return arrayList;
    }

    @Override
    public void remove(PaymentObserver observer) {
        PaymentObservable.DefaultImpls.remove(this, observer);
    }

    @Override
    public void saveCard(AppCompatActivity activity, Card card, Function1<? super RestApiResponse<CardToDisplay>, Unit> handler) {
        // Entry point of the add-card chain. Profile, then device data, then certificate key, then
        // encrypt and post.
        this.withMPSProfile(new ProfileHandler(this, activity, card, handler));
    }

    final void saveCard(BccUserV2 user, Card card, String deviceData, MPSProfile profile, Function1<? super RestApiResponse<CardToDisplay>, Unit> handler) {
        // Keeps only digits and dots of the contact phone.
        String phoneDigits = new Regex("[^\\d.]").replace((CharSequence)user.contactPhone, "");
        // The arguments are positional in the service call. The three encrypted card fields must
        // already be filled, which SaveCardCertificateHandler does by calling encryptCard just
        // before. CardSaveHandler turns the raw string reply into a display card.
        this.addJob(this.mpsApiService.saveCard(profile.appId, profile.partnerId, user.userId, card.getCardClass(), card.cardType.name(), card.cardName, card.cardNumberEnc, card.cardExpiryEnc, card.cvvEnc, deviceData, phoneDigits, card.cardHolderName, card.verificationToken), new CardSaveHandler(this, handler));
    }

    @Override
    public void saveCardSettings(Card card, Function1<? super RestApiResponse<Object>, Unit> handler) {
        String cardNumberEnc = card.cardNumberEnc;
        String cvvEnc = card.cvvEnc;
        String cardExpiryEnc = card.cardExpiryEnc;
        boolean isDefault = card.isDefault;
        // Sends the card's encrypted fields as they stand, together with name, security option
        // value, card class and default flag, as an update to the card with this cardId.
        SaveCardRequest saveCardRequest = new SaveCardRequest(cardNumberEnc, cvvEnc, cardExpiryEnc, card.cardName, card.securityOption.value, card.getCardClass(), isDefault);
        PaymentApiService paymentApiService = this.paymentApiService;
        this.addJob(paymentApiService.saveCard(card.cardId, saveCardRequest), handler);
    }

    @Override
    public void setCardDefault(Card card, Function1<? super RestApiResponse<Object>, Unit> handler) {
        // Marks a card as default by re-saving a trimmed copy, not by changing the caller's card.
        this.saveCardSettings(this.prepareCardAsDefault(card), handler);
    }

    @Override
    public void setGPayDefault(boolean isDefault) {
        // Stored only in preferences, with no server call. It takes effect the next time
        // prepareCardList runs.
        this.preferencesHelper.setGPayDefault(isDefault);
    }

    @Override
    public void sync(boolean force, Function1<? super List<? extends CardToDisplay>, Unit> handler) {
        // Without force, a non-null cached list is prepared and handed back at once, on the
        // calling thread.
        if (!force) {
            List<? extends CardToDisplay> cardList = this.__cardList;
            if (cardList != null) {
                Unit result;
                if (cardList != null) {
                    handler.invoke(this.prepareCardList(cardList));
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                if (result == null) {
                    CacheStore cacheStore = CacheStore.Companion.getInstance();
                    String key = kCardList;
                    Type type = new TypeToken<ArrayList<CardToDisplay>>(){}.getType();
                    Object cached = cacheStore.get(key, type);
                    List<? extends CardToDisplay> cachedList = cached instanceof List ? (List<? extends CardToDisplay>)cached : null;
                    this.__cardList = cachedList;
                    handler.invoke(this.prepareCardList(cachedList));
                }
                return;
            }
        }
        // Reached when force is true or nothing is cached. SyncHandler refreshes the caches and
        // notifies observers.
        this.fetchCardList(new SyncHandler(this, handler));
    }

    /**
     * Hands back the cached key at once, or downloads the certificate first. On a failed download
     * the handler receives null and nothing is cached.
     */
    final void withCertificate(Function1<? super PublicKey, Unit> handler) {
        PublicKey publicKey = this.publicKey;
        if (publicKey != null) {
            handler.invoke(publicKey);
            return;
        }
        PaymentApiService paymentApiService = this.paymentApiService;
        CertificateHandler certificateHandler = new CertificateHandler(this, handler);
        this.addJob(paymentApiService.downloadCertificate(), certificateHandler);
    }

    @Override
    public void withDeviceData(AppCompatActivity activity, Function1<? super String, Unit> handler) {
        String deviceData = this.deviceData;
        if (deviceData != null) {
            handler.invoke(deviceData);
            return;
        }
        this.withClientToken(new DeviceDataHandler(this, activity, handler));
    }

    @Override
    public void withMPSProfile(Function1<? super MPSProfile, Unit> handler) {
        MPSProfile mpsProfile = this.mpsProfile;
        if (mpsProfile != null) {
            handler.invoke(mpsProfile);
            return;
        }
        PaymentApiService paymentApiService = this.paymentApiService;
        MPSProfileHandler profileHandler = new MPSProfileHandler(handler);
        this.addJob(paymentApiService.getMPSProfile(), profileHandler);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Used by the Companion field initializer, which passes null for the Kotlin
         * default-constructor marker.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The facade the app component built last; null before it has built one.
         */
        public final PaymentApiFacade getInstance() {
            return latest;
        }

        /**
         * Lets SyncHandler read the cache key in the same Companion form Kotlin callers use.
         */
        public final String getKCardList() {
            return PaymentApiFacade.kCardList;
        }
    }

    /**
     * Second link of the add-card chain. With the profile known, it asks for device data and
     * carries the profile along for the final request.
     */
    private static final class ProfileHandler implements Function1<MPSProfile, Unit> {
        private final PaymentApiFacade facade;
        private final AppCompatActivity activity;
        private final Card card;
        private final Function1<? super RestApiResponse<CardToDisplay>, Unit> handler;

        ProfileHandler(PaymentApiFacade facade, AppCompatActivity activity, Card card, Function1<? super RestApiResponse<CardToDisplay>, Unit> handler) {
            this.facade = facade;
            this.activity = activity;
            this.card = card;
            this.handler = handler;
        }

        @Override
        public Unit invoke(MPSProfile profile) {
            facade.withDeviceData(activity, new SaveCardDeviceDataHandler(facade, card, handler, profile));
            return Unit.INSTANCE;
        }
    }

    /**
     * Third link. With device data known, it asks for the encryption key, keeping the card,
     * handler, profile and device data together.
     */
    private static final class SaveCardDeviceDataHandler implements Function1<String, Unit> {
        private final PaymentApiFacade facade;
        private final Card card;
        private final Function1<? super RestApiResponse<CardToDisplay>, Unit> handler;
        private final MPSProfile profile;

        SaveCardDeviceDataHandler(PaymentApiFacade facade, Card card, Function1<? super RestApiResponse<CardToDisplay>, Unit> handler, MPSProfile profile) {
            this.facade = facade;
            this.card = card;
            this.handler = handler;
            this.profile = profile;
        }

        @Override
        public Unit invoke(String deviceData) {
            facade.withCertificate(new SaveCardCertificateHandler(card, handler, facade, deviceData, profile));
            return Unit.INSTANCE;
        }
    }

    /**
     * Last link before the network call. It encrypts and checks the card, then posts it for the
     * current user.
     */
    private static final class SaveCardCertificateHandler implements Function1<PublicKey, Unit> {
        private final Card card;
        private final Function1<? super RestApiResponse<CardToDisplay>, Unit> handler;
        private final PaymentApiFacade facade;
        private final String deviceData;
        private final MPSProfile profile;

        SaveCardCertificateHandler(Card card, Function1<? super RestApiResponse<CardToDisplay>, Unit> handler, PaymentApiFacade facade, String deviceData, MPSProfile profile) {
            this.card = card;
            this.handler = handler;
            this.facade = facade;
            this.deviceData = deviceData;
            this.profile = profile;
        }

        @Override
        public Unit invoke(PublicKey key) {
            // Encryption fills the card's encrypted fields in place. isValid is checked only
            // afterwards, so a card that fails encryption is reported without any request being
            // sent.
            card.encryptCard(key);
            if (!card.isValid()) {
                handler.invoke(new RestApiUnknownFailedResponse<CardToDisplay>("Cannot save the card"));
            } else {
                // The user comes from preferences, whose phone and id go into the save request.
                BccUserV2 user = facade.preferencesHelper.getCurrentUser();
                facade.saveCard(user, card, deviceData, profile, handler);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Turns the save reply into the caller's result. A success body is read as an MPSNonceResponse
     * and converted to a display card. A failure message is read as an AddCardErrorResponse.
     */
    private static final class CardSaveHandler implements Function1<RestApiResponse<String>, Unit> {
        private final PaymentApiFacade facade;
        private final Function1<? super RestApiResponse<CardToDisplay>, Unit> handler;

        CardSaveHandler(PaymentApiFacade facade, Function1<? super RestApiResponse<CardToDisplay>, Unit> handler) {
            this.facade = facade;
            this.handler = handler;
        }

        @Override
        public Unit invoke(RestApiResponse<String> it) {
            if (it instanceof RestApiOKResponse) {
                try {
                    CardToDisplay display = GsonExtKt.create(new GsonBuilder(), facade.context)
                            .fromJson(it.getResponse(), MPSNonceResponse.class).toDisplayCard();
                    // The converted card is tagged with payment type "Card".
                    display.paymentType = "Card";
                    handler.invoke(new RestApiOKResponse<CardToDisplay>(display));
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.invoke(new RestApiUnknownFailedResponse<CardToDisplay>("Unknown error"));
                }
                handler.invoke(new RestApiOKResponse<CardToDisplay>(null));
            } else {
                // If reading the error JSON or its message throws anything, the caller gets a
                // generic card-number message instead of an exception.
                try {
                    AddCardErrorResponse errorResponse = GsonExtKt.create(new GsonBuilder(), facade.context)
                            .fromJson(it.getMessage(), AddCardErrorResponse.class);
                    handler.invoke(new RestApiUnknownFailedResponse<CardToDisplay>(errorResponse.getMessage()));
                } catch (Throwable e) {
                    handler.invoke(new RestApiUnknownFailedResponse<CardToDisplay>("Please enter a valid card number."));
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Caches the key parsed from a successful certificate download. On failure it passes null on
     * without touching the cache.
     */
    private static final class CertificateHandler implements Function1<RestApiResponse<String>, Unit> {
        private final PaymentApiFacade facade;
        private final Function1<? super PublicKey, Unit> handler;

        CertificateHandler(PaymentApiFacade facade, Function1<? super PublicKey, Unit> handler) {
            this.facade = facade;
            this.handler = handler;
        }

        @Override
        public Unit invoke(RestApiResponse<String> it) {
            if (it instanceof RestApiOKResponse) {
                String response = it.getResponse();
                facade.publicKey = CreditCardUtil.parseRsa64Str(response);
                handler.invoke(facade.publicKey);
            } else {
                handler.invoke(null);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Stores the profile on the facade, then asks for the client token with a direct Retrofit
     * enqueue rather than through addJob.
     */
    private static final class ClientTokenHandler implements Function1<MPSProfile, Unit> {
        private final PaymentApiFacade facade;
        private final Function1<? super String, Unit> handler;

        ClientTokenHandler(PaymentApiFacade facade, Function1<? super String, Unit> handler) {
            this.facade = facade;
            this.handler = handler;
        }

        @Override
        public Unit invoke(MPSProfile result) {
            facade.mpsProfile = result;
            facade.mpsApiService.getKountClientToken(result.appId, result.partnerId)
                    .enqueue(new ClientTokenCallback(handler, facade));
            return Unit.INSTANCE;
        }
    }

    /**
     * Retrofit callback for the token request. On a transport failure it logs the stack trace and
     * passes null.
     */
    private static final class ClientTokenCallback implements Callback<String> {
        private final Function1<? super String, Unit> handler;
        private final PaymentApiFacade facade;

        ClientTokenCallback(Function1<? super String, Unit> handler, PaymentApiFacade facade) {
            this.handler = handler;
            this.facade = facade;
        }

        @Override
        public void onFailure(Call<String> call, Throwable t) {
            t.printStackTrace();
            handler.invoke(null);
        }

        @Override
        public void onResponse(Call<String> call, Response<String> response) {
            // Retrofit's body() is null for an unsuccessful status. In that case the stored token
            // stays null, and the next withClientToken asks again.
            facade.clientToken = response.body();
            handler.invoke(facade.clientToken);
        }
    }

    /**
     * Collects device data with the Braintree library. It builds a BraintreeClient from the
     * activity and token, and wraps it in a DataCollector.
     */
    private static final class DeviceDataHandler implements Function1<String, Unit> {
        private final PaymentApiFacade facade;
        private final AppCompatActivity activity;
        private final Function1<? super String, Unit> handler;

        DeviceDataHandler(PaymentApiFacade facade, AppCompatActivity activity, Function1<? super String, Unit> handler) {
            this.facade = facade;
            this.activity = activity;
            this.handler = handler;
        }

        @Override
        public Unit invoke(String clientToken) {
            if (clientToken != null) {
                BraintreeClient client = new BraintreeClient(activity, clientToken);
                DataCollector collector = new DataCollector(client);
                PaymentApiFacade facade = this.facade;
                Function1<? super String, Unit> handler = this.handler;
                // The facade and handler are copied into locals so the lambda can hand them to the
                // static onDeviceData.
                collector.collectDeviceData(activity, (deviceData, error) -> onDeviceData(facade, handler, deviceData, error));
            } else {
                // Without a token no collection is attempted and the caller receives null.
                handler.invoke(null);
            }
            return Unit.INSTANCE;
        }

        /**
         * Caches and returns device data only when it is non-blank. When collection reports an
         * error, it logs the error and passes null.
         */
        private static void onDeviceData(PaymentApiFacade facade, Function1<? super String, Unit> handler, String deviceData, Exception error) {
            if (deviceData != null && !StringsKt.isBlank(deviceData)) {
                facade.deviceData = deviceData;
                handler.invoke(deviceData);
                return;
            }
            if (error != null) {
                AppLog.log(6, "PaymentApi", error.toString());
                handler.invoke(null);
            }
        }
    }

    /**
     * Handles the card-list fetch made by sync. It notifies the caller first and the observers
     * second.
     */
    private static final class SyncHandler implements Function1<RestApiResponse<ArrayList<CardToDisplay>>, Unit> {
        private final PaymentApiFacade facade;
        private final Function1<? super List<? extends CardToDisplay>, Unit> handler;

        SyncHandler(PaymentApiFacade facade, Function1<? super List<? extends CardToDisplay>, Unit> handler) {
            this.facade = facade;
            this.handler = handler;
        }

        @Override
        public Unit invoke(RestApiResponse<ArrayList<CardToDisplay>> it) {
            List<? extends CardToDisplay> list;
            if (it instanceof RestApiOKResponse) {
                // A successful result is copied into a new list, kept as the in-memory cache and
                // written to CacheStore under kCardList.
                facade.__cardList = new ArrayList<>(it.getResponse());
                CacheStore.Companion.getInstance().put(facade.__cardList, PaymentApiFacade.Companion.getKCardList());
                list = facade.__cardList;
            } else {
                // On failure the caller sees an empty list (plus any Google Pay entry), while the
                // previous cache is left as it was.
                list = new ArrayList<>();
            }
            handler.invoke(facade.prepareCardList(list));
            // Observers are told after the handler has received the list, on success and on
            // failure.
            facade.paymentChanged();
            return Unit.INSTANCE;
        }
    }

    /**
     * Unwraps the profile response and forwards the profile only when the response is an OK one.
     */
    private static final class MPSProfileHandler implements Function1<RestApiResponse<MPSProfile>, Unit> {
        private final Function1<? super MPSProfile, Unit> handler;

        MPSProfileHandler(Function1<? super MPSProfile, Unit> handler) {
            this.handler = handler;
        }

        @Override
        public Unit invoke(RestApiResponse<MPSProfile> it) {
            if (it instanceof RestApiOKResponse) {
                handler.invoke(it.getResponse());
            }
            return Unit.INSTANCE;
        }
    }

}
