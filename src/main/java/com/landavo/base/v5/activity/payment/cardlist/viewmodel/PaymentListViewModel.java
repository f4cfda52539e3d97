/*
 * Drives the payment method list: loadCards fetches cards through the sync use case, adds a Google
 * Pay entry and a cash or TSS entry where BookingState calls for one, and reports each outcome to
 * the view as a PaymentCardListState through updateView. Card clicks, deletion and default saving
 * all edit the shared cards list, the local Google Pay and cash preferences, and the card held by
 * BookingState.instance. Every request runs on the thread executor, is observed on the
 * post-execution scheduler and is added to getSubscriptions. initState should run first, since
 * click handling, product checks and loadMpsProfile read the flags and product it stores.
 */
package com.landavo.base.v5.activity.payment.cardlist.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.landavo.api.global.CardType;
import com.landavo.api.global.LibUtilities;
import com.landavo.api.global.SecurityOption;
import com.landavo.api.ro.BccBaseCard;
import com.landavo.api.ro.BccUserV2;
import com.landavo.api.ro.Card;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.api.ro.DigitalProduct;
import com.landavo.api.ro.DigitalProductKt;
import com.landavo.api.ro.DigitalProductStatus;
import com.landavo.api.ro.DigitalProductType;
import com.landavo.api.ro.MPSProfile;
import com.landavo.base.v5.activity.payment.paymentchoice.viewmodel.PaymentChoiceViewModel;
import com.landavo.base.v5.base.BaseViewModel2;
import com.landavo.base.v5.base.BaseViewState;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.retrofit.RestApi409FailedResponse;
import com.landavo.base.v5.retrofit.RestApiNetworkErrorResponse;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.RestApiUnknownFailedResponse;
import com.landavo.base.v5.retrofit.pass.DigitalCustomer;
import com.landavo.base.v5.retrofit.payment.SaveCardRequest;
import com.landavo.base.v5.retrofit.payment.SavedDefaultCardResponse;
import com.google.gson.reflect.TypeToken;

import booking.state.BookingState;

import cache.CacheStore;

import kotlin.text.StringsKt;

import base.BaseRequest;
import executor.PostExecutionThread;
import executor.ThreadExecutor;

import io.reactivex.schedulers.Schedulers;

import kotlin.TuplesKt;
import kotlin.Unit;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import pass.usecase.CardToDisplayUseCase;
import pass.usecase.PassValidationUseCase;

import payment.state.CardListUpdateState;
import payment.state.CardReference;
import payment.state.PaymentCardListState;
import payment.usecase.CardSettingsUseCase;
import payment.usecase.DeletePaymentMethodUseCase;
import payment.usecase.MpsProfileUseCase;
import payment.usecase.SyncCardListUseCase;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

public final class PaymentListViewModel extends BaseViewModel2<PaymentCardListState> {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private final SharedPreferencesHelper preferencesHelper;
    private final SyncCardListUseCase syncCardListUseCase;
    private final CardToDisplayUseCase addDigitalPassUseCase;
    private final MpsProfileUseCase mpsProfileUseCase;
    private final CardSettingsUseCase saveDefaultCardSettingsUseCase;
    private final DeletePaymentMethodUseCase deletePaymentMethodUseCase;
    private final PassValidationUseCase validatePassUseCase;
    private boolean ready;
    /**
     * Working list that the view receives in CardsLoadedState. loadCards and the save-default
     * answer replace it through setCards. selectCard and applyGpayDefault change flags and order
     * on its entries in place.
     */
    private List<CardToDisplay> cards = new ArrayList<>();
    /**
     * Carries only the CardListUpdateState that UpdateDigitalProductCallback posts through
     * postCardState. All screen states go through updateView instead, and getUpdateState exposes
     * this field as LiveData.
     */
    private final MutableLiveData<CardListUpdateState> viewState = new MutableLiveData<>();
    /**
     * Set by initState. While it is true, a click made outside pending selection is tracked and
     * selected at once, without the app-payment check in onCardClicked.
     */
    private boolean firstLoad = true;
    /**
     * True when the screen is used to pick a card, in which case clicks set pendingSelect before
     * selectCard. checkDefaultSelection clears it when BookingState already holds a card, and a
     * successful delete of that card clears it too.
     */
    private boolean pendingSelection;
    /**
     * One-shot flag. Whichever of selectCard, the save-default answer or a card list load sees it
     * first resets it and emits FinishWithCardState instead of the list. onCardClicked and
     * SaveCustomerResultCallback set it.
     */
    private boolean pendingSelect;
    /**
     * Set after the card held in BookingState is deleted. It lets one later click pass the
     * app-payment check in onCardClicked, which then clears it.
     */
    private boolean autoSelect;
    /**
     * Both set by initState. The first gates card clicks after the first load, and the second is
     * passed to ShowCardsState.
     */
    private boolean isAppPaymentAvailable;
    private boolean isSkippable;
    /**
     * Product from initState. saveDigitalCustomer sends it with the customer, while
     * checkProductStatus, trackPaymentScreen and the save error toasts read its type and status.
     */
    private DigitalProduct digitalProduct;

    static {
        $stable = 8;
    }

    public PaymentListViewModel(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                SharedPreferencesHelper preferencesHelper, SyncCardListUseCase syncCardListUseCase,
                                CardToDisplayUseCase addDigitalPassUseCase, MpsProfileUseCase mpsProfileUseCase,
                                CardSettingsUseCase saveDefaultCardSettingsUseCase,
                                DeletePaymentMethodUseCase deletePaymentMethodUseCase, PassValidationUseCase validatePassUseCase) {
        // Each dependency is checked here, so a null argument fails at construction rather than
        // when the first request is built.
        Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
        Intrinsics.checkNotNullParameter(syncCardListUseCase, "syncCardListUseCase");
        Intrinsics.checkNotNullParameter(addDigitalPassUseCase, "addDigitalPassUseCase");
        Intrinsics.checkNotNullParameter(mpsProfileUseCase, "mpsProfileUseCase");
        Intrinsics.checkNotNullParameter(saveDefaultCardSettingsUseCase, "saveDefaultCardSettingsUseCase");
        Intrinsics.checkNotNullParameter(deletePaymentMethodUseCase, "deletePaymentMethodUseCase");
        Intrinsics.checkNotNullParameter(validatePassUseCase, "validatePassUseCase");
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.preferencesHelper = preferencesHelper;
        this.syncCardListUseCase = syncCardListUseCase;
        this.addDigitalPassUseCase = addDigitalPassUseCase;
        this.mpsProfileUseCase = mpsProfileUseCase;
        this.saveDefaultCardSettingsUseCase = saveDefaultCardSettingsUseCase;
        this.deletePaymentMethodUseCase = deletePaymentMethodUseCase;
        this.validatePassUseCase = validatePassUseCase;
        this.ready = true;
    }

    /**
     * Requests the MPS profile. An OK answer that carries a profile continues into
     * saveDigitalCustomer, which adds the digital product and saves it as default; any other
     * answer or error ends the chain without emitting anything.
     */
    public final void loadMpsProfile() {
        CompositeDisposable disposables = getSubscriptions();
        // The $default helper is called with mask 1, so the use case gets its default parameter in
        // place of the null passed.
        Observable observable = BaseRequest.buildUseCaseObservable$default(mpsProfileUseCase, null, 1, null)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
        final class SaveMpsProfileHandler extends Lambda implements Function1 {
            public SaveMpsProfileHandler() {
                super(1);
            }

            public final void invoke(RestApiResponse<MPSProfile> it) {
                if (it instanceof RestApiOKResponse) {
                    MPSProfile profile = it.getResponse();
                    if (profile != null) {
                        PaymentListViewModel.this.saveDigitalCustomer(profile);
                    }
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke((RestApiResponse) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 callback = new SaveMpsProfileHandler();
        Consumer onSuccess = obj -> onMpsProfileResponse(callback, obj);
        // EmptyThrowableCallback gives the subscription an error consumer that ignores the
        // Throwable, so a failed profile request ends quietly instead of reaching the RxJava
        // global error handler.
        Function1 onError = EmptyThrowableCallback.INSTANCE;
        disposables.add(observable.subscribe(onSuccess, obj -> onMpsProfileError(onError, obj)));
    }

    /**
     * Builds a DigitalCustomer from the stored user and the profile, and sends it with
     * digitalProduct to addDigitalPassUseCase. On success the returned card is saved as the server
     * default, and the answer to that save reloads the list with pendingSelect set.
     */
    private final void saveDigitalCustomer(MPSProfile profile) {
        BccUserV2 user = preferencesHelper.getUser();
        // Without a stored user, nothing is requested and no state is emitted.
        if (user != null) {
            String str = profile.custId;
            // custId here and contactEmail below must be non-null; otherwise these checks fail
            // before any request starts.
            Intrinsics.checkNotNullExpressionValue(str, "custId");
            String str2 = String.valueOf(profile.appId);
            String str3 = String.valueOf(profile.partnerId);
            long j = user.userId;
            String firstName = user.firstName;
            String lastName = user.lastName;
            String firstName2 = user.firstName;
            String email = user.contactEmail;
            Intrinsics.checkNotNullExpressionValue(email, "contactEmail");

            // Blank names are replaced. A null or empty first name becomes an empty string in both
            // argument positions that carry it, and a null or empty last name becomes a
            // non-breaking space, so the last name is never empty.
            DigitalCustomer customer = new DigitalCustomer(str, str2, str3, j,
                    firstName == null || firstName.length() == 0 ? "" : user.firstName,
                    lastName == null || lastName.length() == 0 ? "\u00A0" : user.lastName,
                    firstName2 == null || firstName2.length() == 0 ? "" : user.firstName,
                    email
            );
            DigitalProduct digitalProduct = this.digitalProduct;
            if (digitalProduct != null) {
                DigitalProductKt.createNickname(digitalProduct);
            }
            CompositeDisposable disposables = getSubscriptions();
            // The request map uses two keys: customer_key holds the DigitalCustomer and
            // product_key holds digitalProduct, which is null if initState was given no product.
            Observable observable = this.addDigitalPassUseCase.buildUseCaseObservable(MapsKt.mapOf(
                    TuplesKt.to("customer_key", customer),
                    TuplesKt.to("product_key", this.digitalProduct)
            )).subscribeOn(Schedulers.from(this.threadExecutor)).observeOn(this.postExecutionThread.getScheduler());
            final class AddDigitalPassHandler extends Lambda implements Function1 {
                public AddDigitalPassHandler() {
                    super(1);
                }

                public final void invoke(RestApiResponse<CardToDisplay> restApiResponse) {
                    if (restApiResponse instanceof RestApiOKResponse) {
                        CardToDisplay response = restApiResponse.getResponse();
                        if (response != null) {
                            PaymentListViewModel viewModel = PaymentListViewModel.this;
                            // The Google Pay and cash preferences are cleared. With Google Pay
                            // off, applyGpayDefault in the reload that follows keeps the server
                            // default flags instead of clearing them in favour of Google Pay.
                            preferencesOf(viewModel).setGooglePayDefault(false);
                            preferencesOf(viewModel).setCashDefault(false);
                            // toCard marks the returned card as default and keeps its digital
                            // product. SaveCustomerResultCallback then reloads the list whatever
                            // the save answer is.
                            postSaveCard(
                                    viewModel,
                                    toCardOf(viewModel, response),
                                    new SaveCustomerResultCallback(viewModel, response)
                            );
                        }
                    } else {
                        // The product name falls back to the digital pass name unless the product
                        // type equals the fastcard value, and this includes the case where no
                        // product is set.
                        if (restApiResponse instanceof RestApiUnknownFailedResponse) {
                            DigitalProduct product = PaymentListViewModel.this.getDigitalProduct();
                            String productType = product != null ? product.getProductType() : null;
                            String p = Intrinsics.areEqual(productType, DigitalProductType.DIGITAL_FASTCARD.getValue())
                                    ? DigitalProductType.DIGITAL_FASTCARD.getProductName()
                                    : DigitalProductType.DIGITAL_PASS.getProductName();
                            emitState(PaymentListViewModel.this,
                                    new PaymentCardListState.ShowToastState("Unable to save " + p));
                            return;
                        }
                        // A 409 answer gets the already-saved toast. Network errors and any other
                        // response types fall through with no message.
                        if (restApiResponse instanceof RestApi409FailedResponse) {
                            DigitalProduct product = PaymentListViewModel.this.getDigitalProduct();
                            String productType = product != null ? product.getProductType() : null;
                            String p = Intrinsics.areEqual(productType, DigitalProductType.DIGITAL_FASTCARD.getValue())
                                    ? DigitalProductType.DIGITAL_FASTCARD.getProductName()
                                    : DigitalProductType.DIGITAL_PASS.getProductName();
                            emitState(PaymentListViewModel.this,
                                    new PaymentCardListState.ShowToastState("This " + p + " is already saved."));
                        }
                    }
                }

                @Override
                public Object invoke(Object obj) {
                    invoke((RestApiResponse) obj);
                    return Unit.INSTANCE;
                }
            }
            Function1 callback = new AddDigitalPassHandler();
            Consumer domainResponse = obj -> onSaveCustomerResponse(callback, obj);
            // A stream error, unlike a failed response, always shows the generic error state.
            disposables.add(observable.subscribe(domainResponse, th -> emitState(PaymentListViewModel.this,
                    new PaymentCardListState.ShowErrorState("Something is wrong. Please try later."))));
        }
    }

    /**
     * Adapts the value an RxJava Consumer receives to a Kotlin Function1 handler. Every
     * subscription in this class uses the same shape, and each one rejects a null handler.
     */
    private static final void onSaveCustomerResponse(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    /**
     * Reads the previous server list that cacheCards stored under kCards, passing the list type
     * from a Gson TypeToken. loadCards sends the result to the sync use case.
     */
    private final List<CardToDisplay> cachedCardsList() {
        CacheStore cacheManager = CacheStore.Companion.getInstance();
        Type type = new TypeToken<List<? extends CardToDisplay>>() {}.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        Object cached = cacheManager.get("kCards", type);
        // Anything other than a List, including an absent entry, gives null. The elements are cast
        // without being checked.
        if (cached instanceof List) {
            return (List<CardToDisplay>) cached;
        }
        return null;
    }

    /**
     * Rebuilds a list entry from a saved Card so that the save-default answer can store it in
     * BookingState. The default flag is copied, so a card saved as non-default yields a
     * non-default entry.
     */
    private final CardToDisplay toCardToDisplay(Card card) {
        CardToDisplay cardToDisplay = new CardToDisplay();
        cardToDisplay.digitalProduct = card.digitalProduct;
        cardToDisplay.cardId = card.cardId;
        cardToDisplay.cardType = card.cardType;
        cardToDisplay.cardNumberDisplay = card.cardNumber;
        cardToDisplay.cardName = card.cardName;
        cardToDisplay.securityOption = SecurityOption.AUTO;
        cardToDisplay.isDefault = card.isDefault;
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        // Each number is space-padded to two digits, so month 3 and year 27 give " 3/27".
        cardToDisplay.expiryDate = String.format("%2d/%2d", card.expiryMonth, card.expiryYear);
        return cardToDisplay;
    }

    private static final void onMpsProfileResponse(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    private static final void onMpsProfileError(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    /**
     * When no card is selected yet, takes the first default entry unless that entry is TSS or
     * cash. For example, with [cash (default), visa] the loop stops at cash and BookingState stays
     * empty. CloseScreenState is emitted in every case.
     */
    public final void checkDefaultSelection() {
        if (BookingState.instance.getCardToDisplay() == null) {
            // Only the first default card is considered
            for (CardToDisplay card : cards) {
                if (card.isDefault) {
                    if (card.cardType != CardType.TSS && card.cardType != CardType.CASH) {
                        BookingState.instance.setCardToDisplay(card);
                    }
                    break;
                }
            }
        } else {
            this.pendingSelection = false;
        }
        updateView(PaymentCardListState.CloseScreenState.INSTANCE);
    }

    /**
     * Routes a click. Blocked cards emit OpenDisplayCardState whatever the mode. Pending selection
     * marks the click as the final pick. The first load selects at once after tracking, and later
     * clicks need app payments or autoSelect. cardCount only feeds the tracking label.
     */
    public final void onCardClicked(CardToDisplay item, int cardCount) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.isBlocked) {
            updateView(new PaymentCardListState.OpenDisplayCardState(item));
            return;
        }
        if (pendingSelection) {
            // Expired cards are refused with a popup in both pending and first-load modes, before
            // any flag changes.
            if (item.isExpired()) {
                updateView(PaymentCardListState.ShowExpiredPopupState.INSTANCE);
                return;
            }
            pendingSelect = true;
            // Google Pay is not a server card, so choosing it sets the local preference; selectCard's
            // Google Pay branch flags it and sends the old default card to the server as non-default.
            if (item.cardType == CardType.GPAY) {
                preferencesHelper.setGooglePayDefault(true);
            }
        } else {
            if (firstLoad) {
                if (item.isExpired()) {
                    updateView(PaymentCardListState.ShowExpiredPopupState.INSTANCE);
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("eventCategory", "Button");
                map.put("eventAction", "Touch");
                // A cardCount of 0 gives the label Method 1.
                map.put("eventLabel", "Method " + (cardCount + 1));
                updateView(new PaymentCardListState.TrackEventState(map));
                // selectCard returns false when the tapped entry is already the selected default
                // or when saveDefaultCard refuses the card; only then is an extra RefreshState
                // emitted.
                if (selectCard(item)) {
                    return;
                }
                updateView(PaymentCardListState.RefreshState.INSTANCE);
                return;
            }
            // After the first load, clicks are blocked with a dialog unless app payments are
            // available or a delete has just set autoSelect.
            if (!isAppPaymentAvailable && !autoSelect) {
                updateView(new PaymentCardListState.ShowErrorDialogState("Please Check", "App payments are not available for this pickup location"));
                return;
            }
            if (autoSelect) {
                autoSelect = false;
            }
        }
        // Reached from pending selection and from later clicks that passed the gate. The result is
        // ignored here.
        selectCard(item);
    }

    /**
     * Emits ShowCardsState with three ready-made tracking events for Back, Skip and Add payment
     * Method. It also passes whether the status of digitalProduct resolves to VALID, which is
     * false when there is no product.
     */
    private final void trackPaymentScreen() {
        boolean validProduct = false;
        if (digitalProduct != null) {
            DigitalProductStatus productStatus = DigitalProductStatus.Companion.getProductStatus(digitalProduct.getProductStatus());
            if (productStatus == DigitalProductStatus.VALID) {
                validProduct = true;
            }
        }
        HashMap<String, Object> backEvent = new HashMap<>();
        backEvent.put("eventCategory", "Button");
        backEvent.put("eventAction", "Touch");
        backEvent.put("eventLabel", "Back");
        HashMap<String, Object> skipEvent = new HashMap<>();
        skipEvent.put("eventCategory", "Button");
        skipEvent.put("eventAction", "Touch");
        skipEvent.put("eventLabel", "Skip");
        HashMap<String, Object> addEvent = new HashMap<>();
        addEvent.put("eventCategory", "Button");
        addEvent.put("eventAction", "Touch");
        addEvent.put("eventLabel", "Add payment Method");
        updateView(new PaymentCardListState.ShowCardsState(isSkippable, backEvent, skipEvent, addEvent, validProduct));
    }

    /**
     * Works out a cash entry for non-corporate bookings, default only when no given card is
     * default. That entry comes first in the list, followed by a copy of data
     * (empty for null).
     */
    private final List<CardToDisplay> addCashOption(List<? extends CardToDisplay> data) {
        List<CardToDisplay> newData = new ArrayList<>();
        if (!BookingState.instance.isCorporate()) {
            CardToDisplay cash = new CardToDisplay();
            cash.cardType = CardType.CASH;
            cash.cardName = "Paying the Driver Directly";
            cash.cardNumberDisplay = "Cash/ETFPOS";
            cash.isDefault = true;
            cash.shouldCheckFor3DS = Boolean.FALSE;
            if (data != null) {
                List<CardToDisplay> defaultCards = new ArrayList<>();
                for (CardToDisplay item : data) {
                    if (item.isDefault) {
                        defaultCards.add(item);
                    }
                }
                // With data [visa (default)], cash becomes non-default with order 9999 and the
                // result is [cash, visa]. When no entry in data is default, cash stays default.
                if (!defaultCards.isEmpty()) {
                    cash.isDefault = false;
                    cash.order = 9999;
                }
            }
            newData.add(cash);
        }
        if (data != null) {
            newData.addAll(data);
        }
        return newData;
    }

    /**
     * Used in place of the server list whenever the booking uses a subsidy, on both load success
     * and failure. The TSS entry is default.
     */
    private final List<CardToDisplay> createTssCard() {
        List<CardToDisplay> newData = new ArrayList<>();
        CardToDisplay tss = new CardToDisplay();
        tss.cardType = CardType.TSS;
        tss.cardName = "Taxi Subsidy Scheme Member";
        tss.cardNumberDisplay = "Provide Driver with subsidy";
        tss.isDefault = true;
        tss.shouldCheckFor3DS = Boolean.FALSE;
        newData.add(0, tss);
        return newData;
    }

    /**
     * Each default entry is inserted at index 0, so defaults end up first in reverse order: [a,
     * B*, c, D*] becomes [D*, B*, a, c]. A null list gives an empty one.
     */
    private final List<CardToDisplay> sortDefaultFirst(List<? extends CardToDisplay> data) {
        List<CardToDisplay> newData = new ArrayList<>();
        if (data != null) {
            for (CardToDisplay item : data) {
                if (item.isDefault) {
                    newData.add(0, item);
                } else {
                    newData.add(item);
                }
            }
        }
        return newData;
    }

    private final void saveIfDefault(CardToDisplay cardToDisplay) {
        // The card was the default when selectCard took it; the Google Pay branch has already
        // cleared its flag in the list.
        saveDefaultCard(toNonDefaultCard(cardToDisplay));
    }

    /**
     * Tracks the delete, then asks the server to remove cardId. The answer always emits
     * RefreshState first; response types other than the three handled stop there.
     */
    public final void deletePaymentMethod(String cardId, String cardName, String token) {
        updateView(new PaymentCardListState.TrackCardEventState(token, cardName));
        CompositeDisposable disposables = getSubscriptions();
        Observable observable = deletePaymentMethodUseCase.buildUseCaseObservable(cardId)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
        final class DeletePaymentHandler extends Lambda implements Function1 {
            public DeletePaymentHandler() {
                super(1);
            }

            public final void invoke(RestApiResponse<String> restApiResponse) {
                emitState(PaymentListViewModel.this, PaymentCardListState.RefreshState.INSTANCE);
                if (restApiResponse instanceof RestApiOKResponse) {
                    BccBaseCard bccBaseCard = BookingState.instance.getCardToDisplay();
                    // If the deleted card was the booking card, the selection is cleared, pending
                    // selection ends, and autoSelect lets the next click through the app-payment
                    // check.
                    boolean b = Intrinsics.areEqual(bccBaseCard != null ? bccBaseCard.cardId : null, cardId);
                    if (b) {
                        BookingState.instance.setCardToDisplay(null);
                        pendingSelection = false;
                        autoSelect = true;
                    }
                    emitState(PaymentListViewModel.this, PaymentCardListState.PaymentDeletedState.INSTANCE);
                    // Deleting an entry whose name matches the PAYPAL display name, ignoring case,
                    // also clears the stored key for the current user.
                    if (cardName != null && StringsKt.equals(cardName, CardType.PAYPAL.getDisplayName(), true)) {
                        SharedPreferencesHelper sharedPreferencesHelper = preferencesOf(PaymentListViewModel.this);
                        PaymentChoiceViewModel.Companion.clearUserKey(sharedPreferencesHelper.getUser().userId);
                    }
                } else if (restApiResponse instanceof RestApiNetworkErrorResponse) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Delete payment method failed with message : ");
                    sb.append(restApiResponse.getMessage());
                    emitState(PaymentListViewModel.this, new PaymentCardListState.ShowErrorState("Something is wrong. Please try later."));
                } else if (restApiResponse instanceof RestApiUnknownFailedResponse) {
                    emitState(PaymentListViewModel.this, new PaymentCardListState.ShowErrorState("Please check your connection and try again"));
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke((RestApiResponse) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 callback = new DeletePaymentHandler();
        Consumer domainResponse = obj -> onDeletePaymentResponse(callback, obj);
        final class DeletePaymentError extends Lambda implements Function1 {
            public DeletePaymentError() {
                super(1);
            }

            /**
             * A stream error also refreshes before showing the generic error.
             */
            public final void invoke(Throwable th) {
                emitState(PaymentListViewModel.this, PaymentCardListState.RefreshState.INSTANCE);
                emitState(PaymentListViewModel.this, new PaymentCardListState.ShowErrorState("Something is wrong. Please try later."));
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new DeletePaymentError();
        disposables.add(observable.subscribe(domainResponse, obj -> onDeletePaymentError(onError, obj)));
    }

    /**
     * Applies a tapped entry as the selection. It returns true when something was applied or a
     * save request went out, and false when the entry is already the selected default or
     * saveDefaultCard refused it. A non-default entry first goes through a type branch: Google
     * Pay, TSS and cash are set locally and any previous server default is remembered in
     * defaultCard, while a regular card is saved to the server unless the booking uses a subsidy.
     */
    private final boolean selectCard(CardToDisplay cardToDisplay) {
        CardToDisplay defaultCard;
        // An entry that is already default skips the type branches and goes straight to the
        // comparison below.
        if (!cardToDisplay.isDefault) {
            // Mapped card types: 1 = CASH, 2 = GPAY, 3 = TSS, -1 = none
            CardType selectedType = cardToDisplay.cardType;
            int selected = selectedType == null ? -1 : WhenMappings.$SwitchMap$com$bcc$api$global$CardType[selectedType.ordinal()];
            switch (selected) {
                // Google Pay: the preference becomes true, and cash and TSS entries lose default
                // and move to order 9999. A server default found in the list is cleared and kept
                // as defaultCard; if there are several, the last one wins.
                case 2: {
                    defaultCard = null;
                    preferencesHelper.setCashDefault(false);
                    preferencesHelper.setGooglePayDefault(true);
                    for (int index = 0; index < cards.size(); index++) {
                        CardToDisplay card = cards.get(index);
                        CardType cardType = card.cardType;
                        switch (cardType == null ? -1 : WhenMappings.$SwitchMap$com$bcc$api$global$CardType[cardType.ordinal()]) {
                            case 2: {
                                card.isDefault = true;
                                break;
                            }
                            case 3:
                            case 1: {
                                card.isDefault = false;
                                card.order = 9999;
                                break;
                            }
                            default: {
                                if (card.isDefault) {
                                    defaultCard = card;
                                    if (preferencesHelper.isGooglePayDefault()) {
                                        card.isDefault = false;
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
                // TSS: its entry becomes default at order 0, and Google Pay and cash entries lose
                // default. A server default is remembered but keeps its flag until the save answer
                // arrives.
                case 3: {
                    defaultCard = null;
                    preferencesHelper.setCashDefault(false);
                    preferencesHelper.setGooglePayDefault(false);
                    for (int index = 0; index < cards.size(); index++) {
                        CardToDisplay card = cards.get(index);
                        CardType cardType = card.cardType;
                        switch (cardType == null ? -1 : WhenMappings.$SwitchMap$com$bcc$api$global$CardType[cardType.ordinal()]) {
                            case 3: {
                                card.isDefault = true;
                                card.order = 0;
                                break;
                            }
                            case 2:
                            case 1: {
                                card.isDefault = false;
                                break;
                            }
                            default: {
                                if (card.isDefault) {
                                    defaultCard = card;
                                }
                            }
                        }
                    }
                    break;
                }
                // Cash follows the TSS pattern: the cash preference is set, the cash entry becomes
                // default at order 0, and a server default is remembered.
                case 1: {
                    defaultCard = null;
                    preferencesHelper.setCashDefault(true);
                    preferencesHelper.setGooglePayDefault(false);
                    for (int index = 0; index < cards.size(); index++) {
                        CardToDisplay card = cards.get(index);
                        CardType cardType = card.cardType;
                        switch (cardType == null ? -1 : WhenMappings.$SwitchMap$com$bcc$api$global$CardType[cardType.ordinal()]) {
                            case 1: {
                                card.isDefault = true;
                                card.order = 0;
                                break;
                            }
                            case 3:
                            case 2: {
                                card.isDefault = false;
                                break;
                            }
                            default: {
                                if (card.isDefault) {
                                    defaultCard = card;
                                }
                            }
                        }
                    }
                    break;
                }
                // Regular card: cash entries move to order 9999 and both local preferences are
                // turned off. Outside subsidy bookings the result then depends on saveDefaultCard,
                // whose answer updates BookingState later.
                default: {
                    for (int index = 0; index < cards.size(); index++) {
                        CardToDisplay card = cards.get(index);
                        if (card.cardType == CardType.CASH) {
                            card.order = 9999;
                        }
                    }
                    if (preferencesHelper.isGooglePayDefault()) {
                        preferencesHelper.setGooglePayDefault(false);
                    }
                    if (preferencesHelper.isCashDefault()) {
                        preferencesHelper.setCashDefault(false);
                    }
                    if (!BookingState.instance.isUseSubsidy()) {
                        return saveDefaultCard(toCard(cardToDisplay));
                    }
                    defaultCard = null;
                    break;
                }
            }
        } else {
            updateView(PaymentCardListState.RefreshState.INSTANCE);
            defaultCard = null;
        }
        // A remembered server default is cleared from BookingState and saved back as non-default.
        // Example: with [TSS, visa (default)], tapping TSS makes TSS default, visa becomes
        // defaultCard, and visa is sent with isDefault false.
        if (defaultCard != null) {
            BookingState.instance.setCardToDisplay(null);
            saveIfDefault(defaultCard);
            // The list shows the new default at once (the Google Pay answer redraws nothing).
            updateView(PaymentCardListState.RefreshState.INSTANCE);
        } else {
            updateView(PaymentCardListState.RefreshState.INSTANCE);
            BccBaseCard cardToDisplay2 = BookingState.instance.getCardToDisplay();
            // Tapping the card that is already the selected default is a no-op.
            // Cash and Google Pay carry no card id, so the entry's type counts too (no booking card is cash).
            if (Intrinsics.areEqual(cardToDisplay2 != null ? cardToDisplay2.cardId : null, cardToDisplay.cardId)
                    && (cardToDisplay2 != null ? cardToDisplay2.cardType : CardType.CASH) == cardToDisplay.cardType && cardToDisplay.isDefault) {
                return false;
            }
            // Local selection: the entry is removed, every remaining entry loses default, and the
            // entry becomes the booking card.
            cards.remove(cardToDisplay);
            for (CardToDisplay card : cards) {
                card.isDefault = false;
            }
            BookingState.instance.setCardToDisplay(cardToDisplay);
            // With pendingSelect, the entry is not put back into cards, because
            // FinishWithCardState is emitted instead of the list. Otherwise it returns at index 0
            // as the only default.
            if (pendingSelect) {
                pendingSelect = false;
                updateView(new PaymentCardListState.FinishWithCardState(cardToDisplay));
            } else {
                cardToDisplay.isDefault = true;
                cards.add(0, cardToDisplay);
                updateView(new PaymentCardListState.CardsLoadedState(cards));
            }
        }
        return true;
    }

    /**
     * Copy used to save a card as default. Unlike toNonDefaultCard, it keeps the digital product.
     */
    private final Card toCard(CardToDisplay cardToDisplay) {
        Card card = new Card();
        card.cardId = cardToDisplay.cardId;
        card.cardType = cardToDisplay.cardType;
        card.cardNumber = cardToDisplay.cardNumberDisplay;
        card.cardName = cardToDisplay.cardName;
        card.securityOption = SecurityOption.AUTO;
        CardToDisplay.copyExpiryDate(cardToDisplay, card);
        card.isDefault = true;
        card.digitalProduct = cardToDisplay.digitalProduct;
        return card;
    }

    /**
     * Copy used by saveIfDefault to send the previous default back with isDefault false.
     */
    private final Card toNonDefaultCard(CardToDisplay cardToDisplay) {
        Card card = new Card();
        card.cardId = cardToDisplay.cardId;
        card.cardType = cardToDisplay.cardType;
        card.cardNumber = cardToDisplay.cardNumberDisplay;
        card.cardName = cardToDisplay.cardName;
        card.securityOption = SecurityOption.AUTO;
        CardToDisplay.copyExpiryDate(cardToDisplay, card);
        card.isDefault = false;
        return card;
    }

    /**
     * Sends card as the new server default when card.isEditable() holds, and returns true at once;
     * the answer arrives later in SaveDefaultCardCallback. Otherwise the card errors are shown in
     * a dialog and false is returned.
     */
    private final boolean saveDefaultCard(Card card) {
        boolean validCard = true;
        if (card.cardType != CardType.TSS || card.cardType != CardType.CASH) {
            if (card.isEditable()) {
                final class SaveDefaultCardCallback extends Lambda implements Function1 {
                    public SaveDefaultCardCallback() {
                        super(1);
                    }

                    /**
                     * Handles the save answer. When Google Pay is not the local default, the saved
                     * card becomes the booking card and the list flags are rebuilt around it. When
                     * Google Pay is default, only a pending selection is finished, with a fresh
                     * Google Pay entry. Any non-OK answer shows an error dialog.
                     */
                    public final void invoke(RestApiResponse<SavedDefaultCardResponse> restApiResponse) {
                        Intrinsics.checkNotNullParameter(restApiResponse, "it");
                        if (restApiResponse instanceof RestApiOKResponse) {
                            if (!preferencesOf(PaymentListViewModel.this).isGooglePayDefault()) {
                                // convertCard copies the default flag of the saved Card. A card
                                // saved through saveIfDefault therefore comes back non-default and
                                // is removed from BookingState a few steps below.
                                BookingState.instance.setCardToDisplay(convertCard(PaymentListViewModel.this, card));
                                // Example: saving mc as default sets the mc entry to true, the
                                // Google Pay and cash entries to false, and every other entry to
                                // false. When the booking card is non-default, the Google Pay and
                                // cash entries keep their flags.
                                for (CardToDisplay item : cards) {
                                    String cardId = item.cardId;
                                    BccBaseCard bccBaseCard = BookingState.instance.getCardToDisplay();
                                    if (Intrinsics.areEqual(cardId, bccBaseCard != null ? bccBaseCard.cardId : null)) {
                                        CardToDisplay cardToDisplay = BookingState.instance.getCardToDisplay();
                                        item.isDefault = cardToDisplay != null ? cardToDisplay.isDefault : false;
                                    } else if (item.cardType == CardType.GPAY || item.cardType == CardType.CASH) {
                                        CardToDisplay cardToDisplay = BookingState.instance.getCardToDisplay();
                                        if (cardToDisplay != null && cardToDisplay.isDefault) {
                                            item.isDefault = false;
                                        }
                                    } else {
                                        item.isDefault = false;
                                    }
                                }
                                CardToDisplay cardToDisplay = BookingState.instance.getCardToDisplay();
                                if (cardToDisplay != null && !cardToDisplay.isDefault) {
                                    BookingState.instance.setCardToDisplay(null);
                                }
                                // sortDefault builds a new list, so cards is replaced before
                                // caching and emitting.
                                setCards(sortDefault(PaymentListViewModel.this, cards));
                                // Only server cards are cached. Google Pay, cash and TSS entries
                                // are dropped, and the rest is copied into the ArrayList type that
                                // cacheCards takes.
                                List localCards = new ArrayList();
                                for (Object obj : cards) {
                                    CardType cardType = ((CardToDisplay) obj).cardType;
                                    if (cardType != CardType.GPAY && cardType != CardType.CASH && cardType != CardType.TSS) {
                                        localCards.add(obj);
                                    }
                                }
                                ArrayList newLocalCards = new ArrayList();
                                Iterator iterator = localCards.iterator();
                                while (iterator.hasNext()) {
                                    newLocalCards.add((CardToDisplay) iterator.next());
                                }
                                cacheCardsFor(PaymentListViewModel.this, newLocalCards);
                                if (pendingSelect) {
                                    pendingSelect = false;
                                    emitState(PaymentListViewModel.this, new PaymentCardListState.FinishWithCardState(BookingState.instance.getCardToDisplay()));
                                } else {
                                    emitState(PaymentListViewModel.this, new PaymentCardListState.CardsLoadedState(cards));
                                }
                            } else if (pendingSelect) {
                                pendingSelect = false;
                                emitState(PaymentListViewModel.this, new PaymentCardListState.FinishWithCardState(gpayCardOf(PaymentListViewModel.this)));
                            }
                        } else {
                            emitState(PaymentListViewModel.this, new PaymentCardListState.ShowErrorDialogState("Please Check", "Something is wrong. Please try later."));
                        }
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((RestApiResponse) obj);
                        return Unit.INSTANCE;
                    }
                }
                // The callback captures this same card and converts it into the booking card on
                // success.
                postSaveDefaultCard(card, new SaveDefaultCardCallback());
                return validCard;
            }
            // The text of card.errors becomes the dialog message.
            String message = card.errors.toString();
            Intrinsics.checkNotNullExpressionValue(message, "toString(...)");
            updateView(new PaymentCardListState.ShowErrorDialogState("Please Check", message));
            return false;
        }
        validCard = false;
        return validCard;
    }

    /**
     * Asks the validation use case to UPDATE the digital product of the card, and
     * UpdateDigitalProductCallback posts the refreshed card with reference and builder to
     * viewState. The type and identifier are null when the card has no product.
     */
    public final void updateDigitalProduct(final CardToDisplay cardToDisplay, final CardReference reference, final StringBuilder builder) {
        Intrinsics.checkNotNullParameter(cardToDisplay, "cardToDisplay");
        Intrinsics.checkNotNullParameter(reference, "reference");
        Intrinsics.checkNotNullParameter(builder, "builder");
        Map parameters = MapsKt.mapOf(
                TuplesKt.to("method_key", "UPDATE"),
                TuplesKt.to("product_type_key", cardToDisplay.digitalProduct != null
                        ? cardToDisplay.digitalProduct.getProductType()
                        : null
                ),
                TuplesKt.to("identifier_key", cardToDisplay.digitalProduct != null
                        ? cardToDisplay.digitalProduct.getProductIdentifier()
                        : null
                )
        );
        CompositeDisposable disposables = getSubscriptions();
        Observable domainObservable = validatePassUseCase.buildUseCaseObservable(parameters)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
        Function1 callback = new UpdateDigitalProductCallback(cardToDisplay, this, reference, builder);
        Consumer domainResponse = obj -> onUpdateProductResponse(callback, obj);
        // A stream error shows the generic error state. Failed responses are left to the callback,
        // which acts only on OK.
        disposables.add(domainObservable.subscribe(domainResponse, th -> emitState(PaymentListViewModel.this,
                new PaymentCardListState.ShowErrorState("Something is wrong. Please try later."))));
    }

    private static final void onDeletePaymentResponse(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    private static final void onDeletePaymentError(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    private static final void onUpdateProductResponse(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    /**
     * Sends a SaveCardRequest keyed by the card id and built from the encrypted number, CVV and
     * expiry fields, the name, the security option value, the card class and the default flag. The
     * answer reaches callback through SaveDefaultCardForwarder, and the subscription sets only a
     * success consumer.
     */
    private final void postSaveDefaultCard(Card card, Function1<? super RestApiResponse<SavedDefaultCardResponse>, Unit> callback) {
        Map parameters = MapsKt.mapOf(
                TuplesKt.to("cardID", card.cardId),
                TuplesKt.to("cardRequest", new SaveCardRequest(
                        card.cardNumberEnc,
                        card.cvvEnc,
                        card.cardExpiryEnc,
                        card.cardName,
                        card.securityOption.value,
                        card.getCardClass(),
                        card.isDefault
                ))
        );
        CompositeDisposable disposables = getSubscriptions();
        Observable observable = saveDefaultCardSettingsUseCase.buildUseCaseObservable(parameters)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
        Function1 forwarder = new SaveDefaultCardForwarder(callback);
        disposables.add(observable.subscribe(obj -> onSaveDefaultCardResponse(forwarder, obj)));
    }

    private static final void onSaveDefaultCardResponse(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    /**
     * Stores the list under kCards, the key cachedCardsList reads, so the next loadCards sends
     * this list to the sync use case.
     */
    private final void cacheCards(ArrayList<CardToDisplay> cardList) {
        CacheStore.Companion.getInstance().put(cardList, "kCards");
    }

    /**
     * Prepends a Google Pay entry to data, which must be non-null. When the Google Pay preference
     * is set, that entry is default and every item of data loses its default flag. The first
     * non-blocked default entry then moves to the head and becomes the booking card. Example: with
     * the preference off, data [visa, mc (default)] gives [mc, Google Pay, visa] and BookingState
     * holds mc.
     */
    private final List<CardToDisplay> applyGpayDefault(List<? extends CardToDisplay> data) {
        List<CardToDisplay> result = new ArrayList<>();
        CardToDisplay gpayCard = new CardToDisplay();
        gpayCard.cardType = CardType.GPAY;
        gpayCard.cardName = "Google Pay";
        if (preferencesHelper.isGooglePayDefault()) {
            gpayCard.isDefault = true;
            for (CardToDisplay item : data) {
                item.isDefault = false;
            }
        }
        result.add(gpayCard);
        result.addAll(data);
        List<CardToDisplay> defaultCards = new ArrayList<>();
        for (CardToDisplay item : result) {
            if (item.isDefault && !item.isBlocked) {
                defaultCards.add(item);
            }
        }
        if (!defaultCards.isEmpty()) {
            CardToDisplay cardToDisplay = defaultCards.get(0);
            result.remove(cardToDisplay);
            result.add(0, cardToDisplay);
            BookingState.instance.setCardToDisplay(cardToDisplay);
        }
        return result;
    }

    /**
     * Fresh Google Pay entry whose default flag follows the preference. It is used to finish a
     * pending selection after a Google Pay save.
     */
    private final CardToDisplay createGpayCard() {
        CardToDisplay gpayCard = new CardToDisplay();
        gpayCard.cardType = CardType.GPAY;
        gpayCard.cardName = "Google Pay";
        gpayCard.isDefault = preferencesHelper.isGooglePayDefault();
        gpayCard.shouldCheckFor3DS = Boolean.FALSE;
        return gpayCard;
    }

    /**
     * Looks up, through PaymentChoiceViewModel, the key stored for the id of the stored user.
     */
    public final String getUserKey() {
        return PaymentChoiceViewModel.Companion.getUserKey(preferencesHelper.getUser().userId);
    }

    /**
     * Returns the live list, so callers see later in-place changes.
     */
    public final List<CardToDisplay> getCards() {
        return cards;
    }

    public final boolean isPendingSelect() {
        return pendingSelect;
    }

    public final LiveData<CardListUpdateState> getUpdateState() {
        return viewState;
    }

    public final DigitalProduct getDigitalProduct() {
        return digitalProduct;
    }

    public final void setCards(List<CardToDisplay> cards) {
        Intrinsics.checkNotNullParameter(cards, "<set-?>");
        this.cards = cards;
    }

    /**
     * Static bridges that reach private fields and methods from outside an instance method. Each
     * one forwards to the matching member and adds no logic.
     */
    public static final void setAutoSelect(PaymentListViewModel viewModel, boolean autoSelect) {
        viewModel.autoSelect = autoSelect;
    }

    public static final void setPendingSelection(PaymentListViewModel viewModel, boolean pendingSelection) {
        viewModel.pendingSelection = pendingSelection;
    }

    public static final void setPendingSelect(PaymentListViewModel viewModel, boolean pendingSelect) {
        viewModel.pendingSelect = pendingSelect;
    }

    /**
     * Hands state and the given LiveData to the base class postState. UpdateDigitalProductCallback
     * calls it with viewState.
     */
    public static final void postCardState(PaymentListViewModel viewModel, MutableLiveData liveData, BaseViewState state) {
        viewModel.postState(liveData, state);
    }

    public static final void emitState(PaymentListViewModel viewModel, PaymentCardListState state) {
        viewModel.updateView(state);
    }

    public static final void saveCustomer(PaymentListViewModel viewModel, MPSProfile profile) {
        viewModel.saveDigitalCustomer(profile);
    }

    public static final CardToDisplay convertCard(PaymentListViewModel viewModel, Card card) {
        return viewModel.toCardToDisplay(card);
    }

    public static final CardToDisplay gpayCardOf(PaymentListViewModel viewModel) {
        return viewModel.createGpayCard();
    }

    public static final MutableLiveData viewStateOf(PaymentListViewModel viewModel) {
        return viewModel.viewState;
    }

    public static final SharedPreferencesHelper preferencesOf(PaymentListViewModel viewModel) {
        return viewModel.preferencesHelper;
    }

    public static final List filterCash(PaymentListViewModel viewModel, List list) {
        return viewModel.addCashOption(list);
    }

    public static final List createTss(PaymentListViewModel viewModel) {
        return viewModel.createTssCard();
    }

    public static final List sortDefault(PaymentListViewModel viewModel, List list) {
        return viewModel.sortDefaultFirst(list);
    }

    public static final Card toCardOf(PaymentListViewModel viewModel, CardToDisplay cardToDisplay) {
        return viewModel.toCard(cardToDisplay);
    }

    public static final List applyGpay(PaymentListViewModel viewModel, List list) {
        return viewModel.applyGpayDefault(list);
    }

    public static final void postSaveCard(PaymentListViewModel viewModel, Card card, Function1 callback) {
        viewModel.postSaveDefaultCard(card, callback);
    }

    public static final void cacheCardsFor(PaymentListViewModel viewModel, ArrayList list) {
        viewModel.cacheCards(list);
    }

    /**
     * Stores the mode flags and the product for the screen, then emits ShowCardsState through
     * trackPaymentScreen. Click handling and later requests read the stored values.
     */
    public final void initState(boolean firstLoad, boolean ready, boolean pendingSelection, boolean appPaymentAvailable, boolean skipButtonIsShown, DigitalProduct digitalProduct) {
        this.firstLoad = firstLoad;
        this.pendingSelection = pendingSelection;
        this.ready = ready;
        isAppPaymentAvailable = appPaymentAvailable;
        isSkippable = skipButtonIsShown;
        this.digitalProduct = digitalProduct;
        trackPaymentScreen();
    }

    /**
     * Default-argument entry point: when bit 2 of mask is set, the passed card is dropped, so mask
     * 2 calls loadCards(z, null). obj is ignored.
     */
    public static void loadCardsWithDefault$default(PaymentListViewModel viewModel, boolean z, CardToDisplay cardToDisplay, int mask, Object obj) {
        if ((mask & 2) != 0) {
            cardToDisplay = null;
        }
        viewModel.loadCards(z, cardToDisplay);
    }

    /**
     * Syncs the card list with the server, sending the cached list and forceUpdate. cardToDisplay,
     * when given, is the card that must stay default after the reload.
     */
    public final void loadCards(boolean forceUpdate, CardToDisplay cardToDisplay) {
        final Map parameters = MapsKt.mapOf(
                TuplesKt.to("card_list_key", cachedCardsList()),
                TuplesKt.to("force_update_key", forceUpdate)
        );
        CompositeDisposable disposables = getSubscriptions();
        Observable observable = syncCardListUseCase.buildUseCaseObservable(parameters)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
        final class SearchSuccessHandler extends Lambda implements Function1 {
            public SearchSuccessHandler() {
                super(1);
            }

            public final void invoke(RestApiResponse<ArrayList<CardToDisplay>> restApiResponse) {
                if (restApiResponse instanceof RestApiOKResponse) {
                    ArrayList<CardToDisplay> response = restApiResponse.getResponse();
                    // An OK answer without a list keeps the previous cards but still runs the
                    // steps below.
                    if (response != null) {
                        cacheCardsFor(PaymentListViewModel.this, response);
                        // The server list is cached before applyGpay prepends Google Pay, so the
                        // cache holds server cards only.
                        PaymentListViewModel.this.setCards(CollectionsKt.toMutableList(applyGpay(PaymentListViewModel.this, response)));
                    }
                    if (cardToDisplay != null) {
                        for (CardToDisplay card : cards) {
                            // Every other default loses its flag. This includes a default Google
                            // Pay entry, as long as the kept card has a non-null id.
                            if (card.isDefault && !Intrinsics.areEqual(card.cardId, cardToDisplay.cardId)) {
                                card.isDefault = false;
                            }
                        }
                    }
                    List<CardToDisplay> cardListToUse = null;
                    // Subsidy bookings show the call-us state and emit only the TSS entry, while
                    // cards keeps the server list. Corporate bookings emit ShowLoadingState and
                    // then cards as is. All other bookings emit ShowLoadingState and get the cash
                    // entry added to cards first.
                    if (BookingState.instance.isUseSubsidy()) {
                        emitState(PaymentListViewModel.this, PaymentCardListState.ShowCallUsState.INSTANCE);

                        cardListToUse = createTss(PaymentListViewModel.this);
                    } else if (BookingState.instance.isCorporate()) {
                        emitState(PaymentListViewModel.this, PaymentCardListState.ShowLoadingState.INSTANCE);

                        cardListToUse = PaymentListViewModel.this.getCards();
                    } else {
                        emitState(PaymentListViewModel.this, PaymentCardListState.ShowLoadingState.INSTANCE);
                        List<CardToDisplay> list = PaymentListViewModel.this.getCards();
                        List<CardToDisplay> cards = filterCash(PaymentListViewModel.this, list);
                        PaymentListViewModel.this.setCards(CollectionsKt.toList(cards));

                        cardListToUse = PaymentListViewModel.this.getCards();
                    }

                    // pendingSelect, set by SaveCustomerResultCallback, finishes the screen with
                    // the booking card as it stood before the loop below.
                    if (pendingSelect) {
                        pendingSelect = false;
                        emitState(PaymentListViewModel.this, new PaymentCardListState.FinishWithCardState(BookingState.instance.getCardToDisplay()));
                    } else {
                        emitState(PaymentListViewModel.this, new PaymentCardListState.CardsLoadedState(cardListToUse));
                    }

                    // Runs after the state is emitted. The last non-blocked default entry that is
                    // not cash, Google Pay or TSS becomes the booking card, so with two such
                    // defaults the later one wins.
                    for (CardToDisplay card : PaymentListViewModel.this.getCards()) {
                        CardType cardType = card.cardType;
                        if (cardType != CardType.CASH
                                && cardType != CardType.GPAY
                                && cardType != CardType.TSS
                                && !card.isBlocked
                                && card.isDefault
                                && (cardType != CardType.TSS
                                || cardType != CardType.GPAY)) {
                            BookingState.instance.setCardToDisplay(card);
                        }
                    }
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke((RestApiResponse) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 callback = new SearchSuccessHandler();
        Consumer domainResponse = obj -> onCardListResponse(callback, obj);

        final class SearchErrorHandler extends Lambda implements Function1 {
            public SearchErrorHandler() {
                super(1);
            }

            /**
             * On failure no server cards are shown: subsidy gets TSS, a pending payment gets an
             * empty list, and other bookings get the cash entry alone.
             */
            public final void invoke(Throwable th) {
                // cards is left as it was, so clicks after a failed load still act on the previous
                // list.
                List<CardToDisplay> cardListToUse = null;
                if (BookingState.instance.isUseSubsidy()) {
                    emitState(PaymentListViewModel.this, PaymentCardListState.ShowCallUsState.INSTANCE);

                    cardListToUse = createTss(PaymentListViewModel.this);
                } else if (BookingState.instance.hasPendingPayment()) {
                    emitState(PaymentListViewModel.this, PaymentCardListState.ShowLoadingState.INSTANCE);

                    cardListToUse = CollectionsKt.emptyList();
                } else {
                    emitState(PaymentListViewModel.this, PaymentCardListState.ShowLoadingState.INSTANCE);

                    cardListToUse = filterCash(PaymentListViewModel.this, CollectionsKt.emptyList());
                }
                if (pendingSelect) {
                    pendingSelect = false;
                    emitState(PaymentListViewModel.this, new PaymentCardListState.FinishWithCardState(BookingState.instance.getCardToDisplay()));
                } else {
                    emitState(PaymentListViewModel.this, new PaymentCardListState.CardsLoadedState(cardListToUse));
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 failCallback = new SearchErrorHandler();

        disposables.add(observable.subscribe(domainResponse, obj -> onCardListError(failCallback, obj)));
    }

    private static final void onCardListResponse(Function1 callback, Object response) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(response);
    }

    private static final void onCardListError(Function1 callback, Object response) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(response);
    }

    /**
     * Only emits TrackCardAddState with the given title and message; nothing else changes.
     */
    public final void showMessage(String title, String message) {
        updateView(new PaymentCardListState.TrackCardAddState(title, message));
    }

    /**
     * Does nothing when there is no product. An expiry date before now takes priority over the
     * stored status. Otherwise VALID shows the product, INVALID and EXPIRED show toasts, and any
     * other status shows nothing.
     */
    public final void checkProductStatus() {
        if (digitalProduct != null) {
            String p = Intrinsics.areEqual(digitalProduct.getProductType(), DigitalProductType.DIGITAL_FASTCARD.getValue())
                    ? DigitalProductType.DIGITAL_FASTCARD.getProductName()
                    : DigitalProductType.DIGITAL_PASS.getProductName();
            if (LibUtilities.dateFromDBDateTime(digitalProduct.getRules().getExpiry()).getTime().getTime() < new Date().getTime()) {
                updateView(new PaymentCardListState.ShowToastState("This " + p + " has expired."));
                return;
            }
            // Mapped statuses: 1 = VALID, 2 = EXPIRED, 3 = INVALID, -1 = unknown
            DigitalProductStatus productStatus = DigitalProductStatus.Companion.getProductStatus(digitalProduct.getProductStatus());
            int status = productStatus == null ? -1 : WhenMappings.$SwitchMap$com$bcc$api$ro$DigitalProductStatus[productStatus.ordinal()];
            switch (status) {
                case 1: {
                    updateView(new PaymentCardListState.ShowDigitalProductState(digitalProduct));
                    return;
                }
                case 3: {
                    updateView(new PaymentCardListState.ShowToastState("Sorry, we're unable to load this " + p + "."));
                    return;
                }
                case 2: {
                    updateView(new PaymentCardListState.ShowToastState("This " + p + " has expired."));
                    return;
                }
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    /**
     * Arrays indexed by enum ordinal. A constant given no number keeps 0, so in the switches above
     * it reaches the default branch, which in selectCard is the regular-card path. Each assignment
     * sits in its own try, so a NoSuchFieldError for one constant leaves its slot at 0 without
     * stopping the others.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$bcc$api$ro$DigitalProductStatus;
        public static final int[] $SwitchMap$com$bcc$api$global$CardType;

        static {
            int[] statusMap = new int[DigitalProductStatus.values().length];
            try {
                statusMap[DigitalProductStatus.VALID.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                statusMap[DigitalProductStatus.EXPIRED.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                statusMap[DigitalProductStatus.INVALID.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$com$bcc$api$ro$DigitalProductStatus = statusMap;
            int[] cardTypeMap = new int[CardType.values().length];
            try {
                cardTypeMap[CardType.CASH.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                cardTypeMap[CardType.GPAY.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                cardTypeMap[CardType.TSS.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$com$bcc$api$global$CardType = cardTypeMap;
        }
    }
}
