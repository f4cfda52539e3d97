/*
 * Runs the street-hail booking screen. It holds the current address, destination, hailed driver,
 * latest fare and pre-booked flag, and turns user actions and activity results into BookingEvent
 * values posted through updateView. Each network call (card sync, fare estimate, client token,
 * reverse geocode, hail booking) runs its use case on the executor's scheduler, is observed on the
 * post-execution thread's scheduler and is added to getSubscriptions(); local Lambda classes turn
 * each result into events. submitBooking reads the state that updateHailContext, onActivityResult,
 * reverseGeocode and fetchFare fill, so it gives a complete booking only after those have run. The
 * selected card is shared through BookingState.instance: prependGooglePay and refreshCards write
 * it, and the digital-pass checks and submitBooking read it.
 */
package com.landavo.base.v5.activity.booking.hail.viewmodel;

import android.content.Intent;
import android.os.Parcelable;

import caching.CacheHelper;

import com.landavo.api.global.CardType;
import com.landavo.api.global.LocationType;
import com.landavo.api.global.TimeMode;
import com.landavo.api.newmodels.BccFareV4;
import com.landavo.api.newmodels.EstimateFare;
import com.landavo.api.newmodels.FixedPrice;
import com.landavo.api.newmodels.Route;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.newmodels.getaddress.Suburb;
import com.landavo.api.response.BookingStatus;
import com.landavo.api.ro.BccBaseCard;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.BccLocation;
import com.landavo.api.ro.BccUserV2;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.api.ro.DigitalProduct;
import com.landavo.api.ro.DigitalProductKt;
import com.landavo.base.v5.activity.booking.hail.BccBookingStatusKt;
import com.landavo.base.v5.activity.booking.hail.HailCarType;
import com.landavo.base.v5.activity.booking.hail.HailCarTypeKt;
import com.landavo.base.v5.activity.booking.hail.StreetHailActivity;
import com.landavo.base.v5.activity.booking.homescreen.FareHelpersKt;
import com.landavo.base.v5.activity.booking.homescreen.HomeBookingKt;
import com.landavo.base.v5.activity.booking.homescreen.OrderStep;
import com.landavo.base.v5.base.BaseViewModel2;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.retrofit.RestApiNetworkErrorResponse;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.RestApiUnknownFailedResponse;
import com.landavo.base.v5.retrofit.booking.FleetHint;
import com.landavo.base.v5.retrofit.booking.Location;
import com.landavo.base.v5.retrofit.hail.DriverInfo;
import com.landavo.base.v5.retrofit.hail.HailDriver;
import com.landavo.base.v5.retrofit.hail.PickUpAddress;
import com.landavo.base.v5.retrofit.hail.TripInfo;
import com.landavo.base.v5.retrofit.hail.VehicleInfo;

import base.BaseRequest;
import executor.PostExecutionThread;
import executor.ThreadExecutor;

import app.booking.event.BookingEvent;

import app.booking.ExtraKeys;

import app.booking.request.FareEstimateRequest;

import geocoding.ReverseGeocodeUseCase;

import hailing.HailBookingUseCase;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.parceler.Parcels;

import payments.ClientTokenUseCase;
import payments.SyncCardListUseCase;

import booking.state.BookingState;

/**
 * View model whose output is a stream of BookingEvent values posted with updateView. Every result
 * callback here runs on the post-execution scheduler, so field writes from network results happen
 * on that thread.
 */
public final class StreetHailViewModel extends BaseViewModel2<BookingEvent> {

    private final ThreadExecutor executor;
    private final PostExecutionThread postExecutionThread;
    private final FareEstimateRequest fareUseCase;
    private final SharedPreferencesHelper preferencesHelper;
    private final ReverseGeocodeUseCase reverseGeocodeUseCase;
    private final ClientTokenUseCase clientTokenUseCase;
    private final HailBookingUseCase hailBookingUseCase;
    private final SyncCardListUseCase syncCardListUseCase;
    /**
     * Drop-off address. It is set by updateHailContext and by the destination and pin-on-map
     * activity results, and it is sent unchanged as the booking's drop-off location.
     */
    private BccAddress destinationAddress;
    /**
     * Address from reverse geocoding or updateHailContext. submitBooking takes the client geo
     * point and fleet id from it, using fleet 0 when it is null.
     */
    private BccAddress currentAddress;
    /**
     * Hailed driver, the source of the car type, pickup address, dispatch ids and driver number.
     * Any missing link in its chain gives null or 0 in the pass-limit check, submitBooking and the
     * completion handlers.
     */
    private HailDriver hailDriver;
    /**
     * Last fare estimate, stored by fetchFare and cleared by a pin-on-map result. While it is
     * null, the limit check returns false and submitBooking sets no fixed fare id.
     */
    private BccFareV4 fareResult;
    /**
     * Pre-booked flag from updateHailContext, repeated in the Initialize and DisplayFareDetails
     * events.
     */
    private boolean preBooked;

    /**
     * Takes the executor that each use case subscribes on, the post-execution thread whose
     * scheduler delivers results, and one use case per network call.
     */
    public StreetHailViewModel(ThreadExecutor executor, PostExecutionThread postExecutionThread,
            FareEstimateRequest fareUseCase, SharedPreferencesHelper preferencesHelper,
            ReverseGeocodeUseCase reverseGeocodeUseCase, ClientTokenUseCase clientTokenUseCase,
            HailBookingUseCase hailBookingUseCase, SyncCardListUseCase syncCardListUseCase) {
        super();
        this.executor = executor;
        this.postExecutionThread = postExecutionThread;
        this.fareUseCase = fareUseCase;
        this.preferencesHelper = preferencesHelper;
        this.reverseGeocodeUseCase = reverseGeocodeUseCase;
        this.clientTokenUseCase = clientTokenUseCase;
        this.hailBookingUseCase = hailBookingUseCase;
        this.syncCardListUseCase = syncCardListUseCase;
    }

    // Completion action of the hail booking request.
    private static final void onHailBookingComplete(StreetHailViewModel viewModel) {
        // Runs only when the booking stream completes. An Observable ends in either completion or
        // error, never both, so this handler and the error callback together regenerate the trip
        // id once per request.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        BookingState.instance.generateTripId();
        HailDriver driver = viewModel.hailDriver;
        Integer fleetId = null;
        if (driver != null) {
            TripInfo tripInfo = driver.getTripInfo();
            if (tripInfo != null) {
                PickUpAddress pickUpAddress = tripInfo.getPickUpAddress();
                if (pickUpAddress != null) {
                    BccAddress address = pickUpAddress.getAddress();
                    if (address != null) {
                        fleetId = address.fleetId;
                    }
                }
            }
        }
        // The fleet id comes from the driver's pickup address, and any null along the chain gives
        // 0. For example, with no driver this posts LinkCabCompleted(0).
        int id = (fleetId == null ? 0 : fleetId.intValue());
        viewModel.updateView(new BookingEvent.LinkCabCompleted(id));
    }

    /**
     * Lets a Kotlin Function1 serve as an Rx Consumer body: it checks that the function is
     * non-null, invokes it and drops the Unit result. Every other dispatch helper below works the
     * same way for its own stream.
     */
    private static final void dispatchCardList(Function1 tmp0, Object value) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(value);
    }

    private static final void dispatchCardListError(Function1 tmp0, Object value) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(value);
    }

    /**
     * Returns true only when the checks are not skipped, the selected card is a digital pass that
     * limits the amount per trip, and the fixed fare for the hailed vehicle's car type is above
     * the pass maximum times 100. A missing fare, estimate map or matching estimate gives false.
     */
    private final boolean isDigitalPassLimitExceeded(boolean skipPassChecks) {
        // The card is read from the shared BookingState, so the result depends on whichever card
        // was set there last.
        CardToDisplay cardToDisplay = BookingState.instance.getCardToDisplay();
        boolean rc = false;
        if (!skipPassChecks) {
            CardType ct = null;
            if (cardToDisplay != null) {
                ct = cardToDisplay.cardType;
            }
            // A null card gives a null type, so the dereferences below run only for a digital pass
            // card.
            if (ct == CardType.DIGITALPASS) {
                DigitalProduct dp = cardToDisplay.digitalProduct;
                // Throws a NullPointerException if the pass card carries no digital product.
                Intrinsics.checkNotNullExpressionValue(dp, "digitalProduct");
                if (DigitalProductKt.getDoesLimitAmountPerTrip(dp)) {
                    HailCarType[] carTypes = HailCarType.values();
                    int carTypesSize = carTypes.length;
                    HailCarType matchedType = null;
                    // Compares each HailCarType name, ignoring case, with the driver's vehicle car
                    // type. A null driver, vehicle or car type matches nothing, so the loop ends
                    // without a match.
                    for (int i = 0; i < carTypesSize; i++) {
                        HailCarType candidate = carTypes[i];
                        String tn = candidate.getTypeName();
                        HailDriver driver = this.hailDriver;
                        VehicleInfo vi = null;
                        String vehicleCarType = null;
                        if (driver != null) {
                            vi = driver.getVehicleInfo();
                        }
                        if (vi != null) {
                            vehicleCarType = vi.getCarType();
                        }
                        if (StringsKt.equals(tn, vehicleCarType, true)) {
                            matchedType = candidate;
                            break;
                        }
                    }
                    // An unmatched or unknown vehicle falls back to SEDAN, the same rule that
                    // submitBooking uses, so both pick the same estimate.
                    if (matchedType == null) {
                        matchedType = HailCarType.SEDAN;
                    }
                    BccFareV4 fareV4 = this.fareResult;
                    if (fareV4 != null) {
                        Map<String, EstimateFare> stringEstimateFareMap = fareV4.getEstimateFareList();
                        if (stringEstimateFareMap != null) {
                            EstimateFare ef = FareHelpersKt.findEstimateFare(stringEstimateFareMap,
                                    HailCarTypeKt.toCarType(matchedType));
                            if (ef != null) {
                                FixedPrice fp = ef.getFixedFare();
                                Double total = null;
                                if (fp != null) {
                                    total = fp.getTotalAmount();
                                }
                                // An estimate with no fixed fare or no total makes this call throw
                                // a NullPointerException instead of returning false.
                                Intrinsics.checkNotNull(total);
                                // Example: a maxAmount of 25 gives a threshold of 2500, so a total
                                // of 2600 exceeds it and a total of exactly 2500 does not.
                                if (total > cardToDisplay.digitalProduct.getRules().getMaxAmount() * 100) {
                                    rc = true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return rc;
    }

    private static final void dispatchFareResponse(Function1 tmp0, Object value) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(value);
    }

    private static final void dispatchFareError(Function1 tmp0, Object value) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(value);
    }

    private static final void dispatchLinkResponse(Function1 tmp0, Object value) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(value);
    }

    private static final void dispatchLinkError(Function1 tmp0, Object value) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(value);
    }

    /**
     * Builds the card list shown to the user: a Google Pay entry followed by the given cards. The
     * first unblocked default card is moved to the front and stored as BookingState's card to
     * display. When Google Pay is the default, the caller's card objects are changed in place.
     */
    private final List<CardToDisplay> prependGooglePay(List<? extends CardToDisplay> list) {
        ArrayList<CardToDisplay> result = new ArrayList<>();

        CardToDisplay gPayCard = new CardToDisplay();
        gPayCard.cardType = CardType.GPAY;
        gPayCard.cardName = "Google Pay";

        SharedPreferencesHelper sharp = this.preferencesHelper;
        // When Google Pay is the preferred default, every incoming card loses its default flag,
        // which leaves Google Pay as the only default candidate.
        if (sharp.isGooglePayDefault()) {
            gPayCard.isDefault = true;
            for (CardToDisplay ctd : list) {
                ctd.isDefault = false;
            }
        }
        result.add(gPayCard);
        result.addAll((Collection<? extends CardToDisplay>) list);

        ArrayList<CardToDisplay> defaults = new ArrayList<>();
        // Collects the default cards that are not blocked. Only the first is used, and the others
        // keep their place in the list.
        for (CardToDisplay ctd : result) {
            Boolean db = ((ctd.isDefault && !ctd.isBlocked) ? true : false);
            if (db) {
                defaults.add(ctd);
            }
        }
        // Example: [A default, B] with Google Pay not the default first becomes [Google Pay, A,
        // B]. A then moves to the front, giving [A, Google Pay, B], and A becomes the card to
        // display. With no unblocked default, the order stays as built and BookingState is left
        // alone.
        if (!defaults.isEmpty()) {
            CardToDisplay firstDef = defaults.get(0);
            result.remove(firstDef);
            result.add(0, firstDef);
            BookingState.instance.setCardToDisplay(firstDef);
        }
        return (List<CardToDisplay>) result;
    }

    /**
     * Uses the fixed apology text whenever the server gave no message.
     */
    private final String messageOrDefault(String string) {
        return string == null ? "Sorry, we’re unable to link your trip" : string;
    }

    // Default-argument bridge: bit 0 of the mask means the message was omitted.
    static String messageOrDefault$default(StreetHailViewModel viewModel, String string, int mask, Object marker) {
        // Example: a mask of 1 discards the given string, so each callback that passes (null, 1)
        // gets the apology text.
        return viewModel.messageOrDefault((mask & 1) != 0 ? null : string);
    }

    private static final void dispatchLocationResponse(Function1 tmp0, Object value) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(value);
    }

    private static final void dispatchLocationError(Function1 tmp0, Object value) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(value);
    }

    /**
     * Stores the raw server card list under the key that cachedCardsList reads. It is stored
     * before the Google Pay entry is added.
     */
    private final void cacheCards(ArrayList<CardToDisplay> cards) {
        CacheHelper chi = CacheHelper.Companion.getInstance();
        chi.put(cards, "kCards");
    }

    /**
     * Returns true when the checks are not skipped and the selected digital pass has zero or fewer
     * remaining trips, or has expired by the current time. Any other card type, a null card or a
     * skipped check gives false.
     */
    private final boolean isDigitalPassExhausted(boolean skipPassChecks) {
        CardToDisplay cardToDisplay;
        cardToDisplay = BookingState.instance.getCardToDisplay();
        if (!skipPassChecks) {
            CardType ct = null;
            if (cardToDisplay != null) {
                ct = cardToDisplay.cardType;
            }
            if (ct == CardType.DIGITALPASS) {
                // The digital product and its rules are dereferenced without checks, so a pass
                // card lacking either throws here.
                int remainingTrips = cardToDisplay.digitalProduct.getRules().getRemainingTrips();
                if (remainingTrips <= 0) {
                    return true;
                }
                Date dt = new Date();
                return HomeBookingKt.isCardExpiredAt(cardToDisplay, dt);
            }
        }
        return false;
    }

    /**
     * These static bridges let the local callback classes reach this view model's private methods
     * and fields.
     */
    public static final List access$prependGooglePay(StreetHailViewModel viewModel, List list) {
        return viewModel.prependGooglePay(list);
    }

    public static final String access$messageOrDefault(StreetHailViewModel viewModel, String string) {
        return viewModel.messageOrDefault(string);
    }

    public static final void access$cacheCards(StreetHailViewModel viewModel, ArrayList list) {
        viewModel.cacheCards(list);
    }

    public static final void access$setCurrentAddress$p(StreetHailViewModel viewModel, BccAddress bccAddress) {
        viewModel.currentAddress = bccAddress;
    }

    public static final void access$setFareResult$p(StreetHailViewModel viewModel, BccFareV4 bccFareV4) {
        viewModel.fareResult = bccFareV4;
    }

    /**
     * Callbacks use this bridge to post an event through updateView.
     */
    public static final void access$postState(StreetHailViewModel viewModel, BookingEvent bookingEvent) {
        viewModel.updateView(bookingEvent);
    }

    /**
     * Reads the list that cacheCards wrote, decoded with the type from the helper class. Anything
     * that is not a List, including a missing entry, gives null.
     */
    private final List<CardToDisplay> cachedCardsList() {
        CacheHelper chi = CacheHelper.Companion.getInstance();
        Type ty = new StreetHailViewModel$cachedCardsList$1().getType();
        Intrinsics.checkNotNullExpressionValue(ty, "getType(...)");
        Object cached = chi.get("kCards", ty);
        return cached instanceof List ? (List) cached : null;
    }

    private static final void dispatchBookingResponse(Function1 tmp0, Object value) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(value);
    }

    private static final void dispatchBookingError(Function1 tmp0, Object value) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(value);
    }

    /**
     * Syncs the saved cards, passing the cached list as input with forced update off. A fresh list
     * is cached, merged with Google Pay by prependGooglePay, and each eligible default card is
     * posted. Failures and non-OK responses post nothing.
     */
    public final void refreshCards() {
        Map mCards = MapsKt.mapOf(
            TuplesKt.to("card_list_key", this.cachedCardsList()),
            TuplesKt.to("force_update_key", Boolean.FALSE)
        );
        StreetHailViewModel taskR = this;

        io.reactivex.disposables.CompositeDisposable disp = taskR.getSubscriptions();

        PostExecutionThread postE = taskR.postExecutionThread;
        SyncCardListUseCase scList = taskR.syncCardListUseCase;
        io.reactivex.Observable scSingle = scList.execute(mCards);
        // Work runs on the executor's scheduler and results arrive on the post-execution
        // scheduler, where the callback writes BookingState and posts events. Every request in
        // this class uses the same pairing.
        scSingle = scSingle.subscribeOn(io.reactivex.schedulers.Schedulers.from(taskR.executor));
        scSingle = scSingle.observeOn(postE.getScheduler());

        final class CardListCallback extends Lambda implements Function1 {

            @Override
            public Object invoke(Object object) {
                invoke((RestApiResponse) object);
                return Unit.INSTANCE;
            }

            public final void invoke(RestApiResponse<ArrayList<CardToDisplay>> rApiR) {
                if (rApiR instanceof RestApiOKResponse) {
                    ArrayList<CardToDisplay> alCTD = rApiR.getResponse();
                    List workL = new ArrayList<>();

                    // A null list leaves the working list empty, so nothing is cached, selected or
                    // posted.
                    if (alCTD != null) {
                        StreetHailViewModel.access$cacheCards(StreetHailViewModel.this, alCTD);
                        workL = CollectionsKt.toMutableList((Collection) StreetHailViewModel.access$prependGooglePay(StreetHailViewModel.this, alCTD));
                    }

                    // Only a default, unblocked card that is not cash, Google Pay or TSS is
                    // posted. If several qualify, each is set and posted in list order, so the
                    // last one stays in BookingState. When Google Pay is the default, the other
                    // cards lost their flags, so none is posted.
                    for (CardToDisplay ctd : (Iterable<CardToDisplay>) workL) {
                        CardType cardType = ctd.cardType;
                        if (cardType != CardType.CASH && cardType != CardType.GPAY && cardType != CardType.TSS
                                && !ctd.isBlocked && ctd.isDefault) {
                            BookingState.instance.setCardToDisplay(ctd);
                            StreetHailViewModel.access$postState(StreetHailViewModel.this, new BookingEvent.DisplayCardDetails(ctd));
                        }
                    }
                }
            }

            CardListCallback() {
                super(1);
            }
        }

        final Function1 sub = new CardListCallback();

        final io.reactivex.functions.Consumer onSucc = response -> dispatchCardList(sub, response);

        final Function1 errCB = SilentErrorHandler.INSTANCE;

        final io.reactivex.functions.Consumer onErr = e -> dispatchCardListError(errCB, e);
        // The subscription joins the view model's CompositeDisposable together with every other
        // request.
        disp.add(scSingle.subscribe(onSucc, onErr));
    }

    /**
     * Requests a fare estimate for the given locations and fleet hint. Stop is posted before the
     * call and Reset when any result or error arrives, so each Stop is followed by a Reset once
     * the request ends.
     */
    public final void fetchFare(Location dropOffLocation, Location pickUpLocation, FleetHint fleetH) {
        List aLocs = new ArrayList<>();

        // Drop-off is added before pick-up and null locations are skipped. For example, with only
        // a pick-up the list has a single entry.
        if (dropOffLocation != null) {
            aLocs.add(dropOffLocation);
        }
        if (pickUpLocation != null) {
            aLocs.add(pickUpLocation);
        }

        // The time entry is always null in this request.
        Map rSDict = MapsKt.mutableMapOf(
            TuplesKt.to("fleet_hint_id", fleetH),
            TuplesKt.to("locations_id", aLocs),
            TuplesKt.to("time_id", null)
        );
        this.updateView(BookingEvent.Stop.INSTANCE);

        io.reactivex.disposables.CompositeDisposable disp = this.getSubscriptions();

        PostExecutionThread postE = this.postExecutionThread;

        FareEstimateRequest recUC = this.fareUseCase;
        io.reactivex.Observable feRec = recUC.execute(rSDict);
        feRec = feRec.subscribeOn(io.reactivex.schedulers.Schedulers.from(this.executor));
        feRec = feRec.observeOn(postE.getScheduler());

        final class FareCallback extends Lambda implements Function1 {

            @Override
            public Object invoke(Object object) {
                invoke((RestApiResponse) object);
                return Unit.INSTANCE;
            }

            public final void invoke(RestApiResponse<BccFareV4> rAR) {
                // Reset goes out first for every response. Non-OK responses and null bodies post
                // nothing after it.
                StreetHailViewModel.access$postState(StreetHailViewModel.this, BookingEvent.Reset.INSTANCE);
                if (rAR instanceof RestApiOKResponse) {
                    BccFareV4 resp = rAR.getResponse();
                    if (resp != null) {
                        StreetHailViewModel ct = StreetHailViewModel.this;
                        // The stored fare feeds the digital-pass limit check and the fixed fare id
                        // in submitBooking.
                        StreetHailViewModel.access$setFareResult$p(ct, resp);

                        Route r = resp.getRoute();
                        // A fare without a route gives a null polyline. The event also carries the
                        // pre-booked flag as it is now.
                        BookingEvent dff = new BookingEvent.DisplayFareDetails(
                                resp.getEstimateFareList(),
                                r != null ? r.getPolyLine() : null,
                                ct.isPreBooked()
                        );
                        StreetHailViewModel.access$postState(ct, dff);
                    }
                }
            }

            FareCallback() {
                super(1);
            }
        }

        Function1 sub = new FareCallback();

        io.reactivex.functions.Consumer sucCB = response -> dispatchFareResponse(sub, response);

        final class FareErrorCallback extends Lambda implements Function1 {

            @Override
            public Object invoke(Object object) {
                invoke((Throwable) object);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable th) {
                // An error only posts Reset: no fare is stored, and the previous fareResult stays
                // in place.
                StreetHailViewModel.access$postState(StreetHailViewModel.this, BookingEvent.Reset.INSTANCE);
            }

            FareErrorCallback() {
                super(1);
            }
        }

        Function1 errCB = new FareErrorCallback();

        io.reactivex.functions.Consumer errCBSingle = e -> dispatchFareError(errCB, e);
        disp.add(feRec.subscribe(sucCB, errCBSingle));
    }

    public final BccAddress getCurrentAddress() {
        return this.currentAddress;
    }

    public final BccAddress getDestinationAddress() {
        return this.destinationAddress;
    }

    public final HailDriver getHailDriver() {
        return this.hailDriver;
    }

    public final boolean isPreBooked() {
        return this.preBooked;
    }

    /**
     * Turns each activity result into a BookingEvent chosen by request code. Codes not listed post
     * nothing, and resultCode is passed on only for the cabs and Google Pay results.
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {

        BookingEvent uvEvent = null;
        int variantCode = StreetHailActivity.ActivityRequestCode.DESTINATION_ADDRESS.getValue();
        if (requestCode == variantCode) {
            Parcelable theObject = intent != null
                ? intent.getParcelableExtra(ExtraKeys.DESTINATION_PANEL_DESTINATION_ADDRESS.key)
                : null;
            // The unwrapped extra replaces the destination and is posted for display.
            this.destinationAddress = (BccAddress) Parcels.unwrap(theObject);
            BccAddress bAddr2 = this.destinationAddress;
            uvEvent = new BookingEvent.SetDestinationDetails(bAddr2);
        } else if (requestCode == (variantCode = StreetHailActivity.ActivityRequestCode.PIN_ON_MAP.getValue())) {
            // Clears the fare, so the old estimate is not used by the limit check or for the fixed
            // fare id until fetchFare runs again. The returned pickup extra becomes the
            // destination address.
            this.fareResult = null;
            Parcelable theParcel = (
                        intent != null
                    ? intent.getParcelableExtra(ExtraKeys.FROM_PICKUP.key)
                    : null
            );
            this.destinationAddress = (BccAddress) Parcels.unwrap(theParcel);
            BccAddress myBA = this.destinationAddress;
            uvEvent = new BookingEvent.SetPinOnMapDetails(myBA);
        } else if (requestCode == (variantCode = StreetHailActivity.ActivityRequestCode.HAIL_DRIVER.getValue())) {
            Parcelable theParcel = (
                (intent != null)
                    ? intent.getParcelableExtra("DRIVER_ARG")
                    : null );
            // The chosen driver later decides the car type, pickup address and dispatch ids.
            this.hailDriver = (HailDriver) Parcels.unwrap(theParcel);

            HailDriver myD = this.hailDriver;
            uvEvent = new BookingEvent.SetDriverDetails(myD);
        } else if (requestCode == (variantCode = StreetHailActivity.ActivityRequestCode.CARD_LIST.getValue())) {
            // Only posts the returned card; BookingState is not updated here.
            uvEvent = new BookingEvent.SetCardDetails(
                    (CardToDisplay) ((intent != null)
                        ? intent.getSerializableExtra(ExtraKeys.CARD_TO_DISPLAY.key)
                        : null)
                    );
        } else if (requestCode == StreetHailActivity.ActivityRequestCode.LOCATION_SERVICE.getValue()) {
            uvEvent = BookingEvent.Cancel.INSTANCE;
        } else if (requestCode == StreetHailActivity.ActivityRequestCode.WHERE_IS_MY_CABS.getValue()) {
            uvEvent = new BookingEvent.CabsRequestResult(resultCode, intent);
        } else if (requestCode == StreetHailActivity.ActivityRequestCode.GPAY.getValue()) {
            uvEvent = new BookingEvent.GpayRequestResult(resultCode, intent);
        }
        if (uvEvent != null) {
            this.updateView(uvEvent);
        }
    }

    /**
     * Replaces the whole hail context, including with nulls, and stores flag z as the pre-booked
     * value, then posts Initialize. The current address is stored but is not part of the event.
     */
    public final void updateHailContext(BccAddress currentAddress, BccAddress destinationAddress, HailDriver hailDriver, boolean z) {
        StreetHailViewModel taskR = this;
        taskR.currentAddress = currentAddress;
        taskR.destinationAddress = destinationAddress;
        taskR.hailDriver = hailDriver;
        taskR.preBooked = z;
        taskR.updateView(new BookingEvent.Initialize(destinationAddress, hailDriver, z));
    }

    /**
     * Gates a cab link on the digital pass, then asks for a client token. On the FIRST pass with
     * the flag false, an over-limit fare posts Dismiss and an exhausted or expired pass posts
     * Start; with the flag true both checks are skipped and Retry is posted. Any other pass, or
     * FIRST with passing checks, shows progress and starts the token request.
     */
    public final void linkToCab(OrderStep pass, String cardId, boolean isDigitalPassExhausted) {
        Intrinsics.checkNotNullParameter(pass, "pass");
        StreetHailViewModel thisTask = this;
        if (pass == OrderStep.FIRST) {
            if (thisTask.isDigitalPassLimitExceeded(isDigitalPassExhausted)) {
                thisTask.updateView(BookingEvent.Dismiss.INSTANCE);
                return;
            } else if (thisTask.isDigitalPassExhausted(isDigitalPassExhausted)) {
                thisTask.updateView(BookingEvent.Start.INSTANCE);
                return;
            }
        }
        // This point is reached on FIRST only after both checks passed or were skipped, and a true
        // flag means they were skipped.
        if (pass == OrderStep.FIRST && isDigitalPassExhausted) {
            thisTask.updateView(BookingEvent.Retry.INSTANCE);
        } else {
            thisTask.updateView(new BookingEvent.LinkCabShowProgress("Linking to Cab...", "Linking to cab."));

            final class ClientTokenCallback extends Lambda implements Function1 {

                @Override
                public Object invoke(Object object) {
                    invoke((RestApiResponse) object);
                    return Unit.INSTANCE;
                }

                public final void invoke(RestApiResponse<String> response) {
                    // Only a non-blank token goes on, sent in UseToken together with the card id
                    // and pass. An empty, blank, null or non-OK response posts the default link
                    // error.
                    if (response instanceof RestApiOKResponse) {
                        String theResp = response.getResponse();
                        if (theResp != null && !StringsKt.isBlank(theResp)) {
                            StreetHailViewModel.access$postState(StreetHailViewModel.this, new BookingEvent.UseToken(response.getResponse(), cardId, pass));
                            return;
                        }
                    }
                    StreetHailViewModel.access$postState(StreetHailViewModel.this, new BookingEvent.LinkCabError(StreetHailViewModel.messageOrDefault$default(StreetHailViewModel.this, null, 1, null), false));
                }

                ClientTokenCallback() {
                    super(1);
                }
            }

            final Function1 sub = new ClientTokenCallback();

            final io.reactivex.functions.Consumer success = response -> dispatchLinkResponse(sub, response);

            final class ClientTokenErrorCallback extends Lambda implements Function1 {

                @Override
                public Object invoke(Object object) {
                    invoke((Throwable) object);
                    return Unit.INSTANCE;
                }

                public final void invoke(Throwable th) {
                    // A request error posts the same default error as a bad token, with no server
                    // message.
                    StreetHailViewModel.access$postState(StreetHailViewModel.this, new BookingEvent.LinkCabError(StreetHailViewModel.messageOrDefault$default(StreetHailViewModel.this, null, 1, null), false));
                }

                ClientTokenErrorCallback() {
                    super(1);
                }
            }

            final Function1 errCB = new ClientTokenErrorCallback();

            final io.reactivex.functions.Consumer erroneous = e -> dispatchLinkError(errCB, e);

            io.reactivex.disposables.CompositeDisposable compD1 = thisTask.getSubscriptions();
            PostExecutionThread postE = thisTask.postExecutionThread;
            ClientTokenUseCase actsUC = thisTask.clientTokenUseCase;

            io.reactivex.Observable singleActUCActions = BaseRequest.create$default(actsUC, null, 1, null);
            singleActUCActions = singleActUCActions.subscribeOn(io.reactivex.schedulers.Schedulers.from(thisTask.executor));
            singleActUCActions = singleActUCActions.observeOn(postE.getScheduler());
            compD1.add(singleActUCActions.subscribe(success, erroneous));
        }
    }

    /**
     * Looks up the address at latitude d and longitude d2. An OK response replaces currentAddress,
     * even with null, while other responses and errors leave it as it is.
     */
    public final void reverseGeocode(double d, double d2) {
        Map generic = MapsKt.mutableMapOf(
                TuplesKt.to("latitude", d),
                TuplesKt.to("longitude", d2)
        );

        io.reactivex.disposables.CompositeDisposable compD1 = getSubscriptions();
        PostExecutionThread postE = this.postExecutionThread;
        ReverseGeocodeUseCase revUC = this.reverseGeocodeUseCase;
        io.reactivex.Observable singleRevUC = revUC.execute(generic);
        singleRevUC = singleRevUC.subscribeOn(io.reactivex.schedulers.Schedulers.from(this.executor));
        singleRevUC = singleRevUC.observeOn(postE.getScheduler());

        final class AddressCallback extends Lambda implements Function1 {

            @Override
            public Object invoke(Object object) {
                invoke((RestApiResponse) object);
                return Unit.INSTANCE;
            }

            public final void invoke(RestApiResponse<BccAddress> response) {
                if (response instanceof RestApiOKResponse) {
                    BccAddress addr = response.getResponse();
                    StreetHailViewModel.access$setCurrentAddress$p(StreetHailViewModel.this, addr);
                }
            }

            AddressCallback() {
                super(1);
            }
        }

        final Function1 sub = new AddressCallback();

        final io.reactivex.functions.Consumer success = response -> dispatchLocationResponse(sub, response);

        final Function1 err = SilentLocationErrorHandler.INSTANCE;

        final io.reactivex.functions.Consumer erroneous = e -> dispatchLocationError(err, e);

        compD1.add(singleRevUC.subscribe(success, erroneous));
    }

    /**
     * Builds a street-hail BccBooking from the user, the selected card, the hailed driver, the
     * stored fare and the current and destination addresses, then sends it. The result is reported
     * as LinkCabSuccess or LinkCabError, and the trip id is regenerated once the request ends.
     */
    public final void submitBooking(String deviceData, BccUserV2 user, String paymentCardId, OrderStep pass) {
        Intrinsics.checkNotNullParameter(pass, "pass");

        final BccBooking fBooking = new BccBooking();
        // A null user leaves the contact fields and every per-location customer field unset.
        if (user != null) {
            fBooking.contactName = user.firstName;
            fBooking.contactPhone = user.contactPhone;
        }

        // The paymentCardId argument is kept only on the SECOND pass. Any other pass uses the id
        // of BookingState's card, or null when no card is selected.
        if (pass != OrderStep.SECOND) {
            BccBaseCard bbc = BookingState.instance.getCardToDisplay();
            if (bbc != null) {
                paymentCardId = bbc.cardId;
            } else {
                paymentCardId = null;
            }
        }
        fBooking.paymentCardId = paymentCardId;
        fBooking.deviceData = deviceData;

        HailCarType[] hailCarTypes = HailCarType.values();
        int carTypesSize = hailCarTypes.length;
        HailCarType myHCT2 = null;

        // Uses the same case-insensitive car type match as the limit check, with SEDAN as the
        // fallback, so both read the same estimate.
        for (int i = 0; i < carTypesSize; i++) {
            HailCarType myHCT = hailCarTypes[i];
            String carType = myHCT.getTypeName();
            HailDriver driver = this.hailDriver;
            String vCarType = null;
            if (driver != null) {
                VehicleInfo vInf = driver.getVehicleInfo();
                if (vInf != null) {
                    vCarType = vInf.getCarType();
                }
            }

            if (StringsKt.equals(carType, vCarType, true)) {
                myHCT2 = myHCT;
                break;
            }
        }

        if (myHCT2 == null) {
            myHCT2 = HailCarType.SEDAN;
        }
        // Without a stored fare, the fixed fare id keeps the value the new booking started with.
        BccFareV4 poch2 = this.fareResult;
        if (poch2 != null) {
            Map<String, EstimateFare> hailFares2 = poch2.getEstimateFareList();
            fBooking.fixedFareId = hailFares2 != null
                    ? FareHelpersKt.findFixedFareId(hailFares2, HailCarTypeKt.toCarType(myHCT2))
                    : null;
        }

        BookingState bookS = BookingState.instance;
        // The fixed-fare flag and the pre-auth opt-in come from BookingState; the opt-in is judged
        // on the card selected now.
        fBooking.isFixedFareHail = bookS.isAvailableNow();
        fBooking.paymentPreAuthOptIn = bookS.isCardEligible(bookS.getCardToDisplay());
        // Both location lists are cleared before one pickup and one drop-off are added, so each
        // ends up holding exactly one location.
        fBooking.puLocations.clear();

        BccLocation pickUpLocation = new BccLocation();
        if (user != null) {
            pickUpLocation.customerName = user.firstName + " " + user.lastName;
            pickUpLocation.customerEmail = user.contactEmail;
            pickUpLocation.customerPhone = user.contactPhone;
        }
        pickUpLocation.locationType = LocationType.PICKUP;

        HailDriver driver = this.hailDriver;
        BccAddress ba = null;
        if (driver != null) {
            TripInfo ti = driver.getTripInfo();
            if (ti != null) {
                PickUpAddress pua = ti.getPickUpAddress();
                if (pua != null) {
                    ba = pua.getAddress();
                }
            }
        }
        // The location shares the driver's address object, so the suburb id written below also
        // changes the address that hailDriver holds.
        pickUpLocation.address = ba;

        driver = this.hailDriver;
        // Holds the suburb's addressDbId, or null when any link is missing; a null then overwrites
        // the address's own id.
        Integer addressDbId = null;
        if (driver != null) {
            TripInfo ti = driver.getTripInfo();
            if (ti != null) {
                PickUpAddress pua = ti.getPickUpAddress();
                if (pua != null) {
                    BccAddress pickUpAddress = pua.getAddress();
                    if (pickUpAddress != null) {
                        Suburb findS = pickUpAddress.suburb;
                        if (findS != null) {
                            addressDbId = findS.addressDbId;
                        }
                    }
                }
            }
        }
        // The address id is set only when the driver has a pickup address.
        if (ba != null) {
            ba.addressDbId = addressDbId;
        }
        fBooking.puLocations.add(pickUpLocation);

        fBooking.destLocations.clear();
        BccLocation dropOffLocation = new BccLocation();
        dropOffLocation.locationType = LocationType.DROP_OFF;
        // The destination may be null if none was chosen, and it is sent as is.
        dropOffLocation.address = this.destinationAddress;
        if (user != null) {
            dropOffLocation.customerName = user.firstName + " " + user.lastName;
            dropOffLocation.customerEmail = user.contactEmail;
            dropOffLocation.customerPhone = user.contactPhone;
        }
        fBooking.destLocations.add(dropOffLocation);

        fBooking.isStreetHail = true;
        driver = this.hailDriver;
        // The dispatch booking id and dispatch system id are each 0 when the driver or its trip
        // info is missing.
        long locTripID = 0L;
        if (driver != null) {
            TripInfo ti = driver.getTripInfo();
            if (ti != null) {
                locTripID = ti.getDispatchBookingID();
            }
        }
        fBooking.dispatchBookingID = locTripID;

        driver = this.hailDriver;
        int intTripID = 0;
        if (driver != null) {
            TripInfo ti = driver.getTripInfo();
            if (ti != null) {
                intTripID = ti.getDispatchSystemID();
            }
        }
        fBooking.dispatchSystemID = intTripID;

        driver = this.hailDriver;
        String nPhone = null;
        if (driver != null) {
            DriverInfo dri = driver.getDriverInfo();
            if (dri != null) {
                nPhone = dri.getDriverNumber();
            }
        }
        fBooking.reqDriverNo = nPhone;

        BccAddress ba2 = this.currentAddress;
        // The client location and fleet id come from the reverse-geocoded current address, with
        // fleet 0 when it is missing. The completion handlers instead read the fleet id from the
        // driver's pickup address.
        fBooking.clientGeoPoint = (ba2 != null
                ? ba2.geoPoint
                : null);
        fBooking.isStreetHail = true;

        Integer fleetID = null;
        if (ba2 != null) {
            fleetID = ba2.fleetId;
        }
        fBooking.fleetID = fleetID != null ? fleetID.intValue() : 0;

        fBooking.carNumber = null;
        // Pickup is set to now with next-available timing. googleTripID is the BookingState trip
        // id that the completion and error handlers regenerate afterwards.
        fBooking.pickupTime = new GregorianCalendar();
        fBooking.timeMode = TimeMode.NEXT_AVAILABLE;

        fBooking.carType = HailCarTypeKt.toCarType(myHCT2);
        fBooking.googleTripID = bookS.getUniqueTripId();
        io.reactivex.disposables.CompositeDisposable cds = this.getSubscriptions();
        io.reactivex.Observable bookingRequest = this.hailBookingUseCase.execute(fBooking)
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(this.executor))
                .observeOn(this.postExecutionThread.getScheduler());

        final class BookingCallback extends Lambda implements Function1 {

            @Override
            public Object invoke(Object object) {
                invoke((RestApiResponse) object);
                return Unit.INSTANCE;
            }

            /**
             * An OK response applies the returned status to this same booking object before it is
             * posted in LinkCabSuccess. A null status still posts success with the booking as it
             * was built.
             */
            public final void invoke(RestApiResponse<BookingStatus> window) {
                if (window instanceof RestApiOKResponse) {
                    BookingStatus bst = window.getResponse();
                    if (bst != null) {
                        long wbNum = bst.bookingID;
                        BookingState.instance.setWalletBalance(wbNum);
                    }
                    BookingStatus bs2 = window.getResponse();
                    if (bs2 != null) {
                        BccBookingStatusKt.applyBookingStatus(fBooking, bs2);
                    }

                    StreetHailViewModel.access$postState(StreetHailViewModel.this, new BookingEvent.LinkCabSuccess(fBooking));
                } else if (window instanceof RestApiUnknownFailedResponse) {
                    String str = StreetHailViewModel.access$messageOrDefault(StreetHailViewModel.this, window.getMessage());
                    BookingEvent bE = new BookingEvent.LinkCabError(str, false, 2, null);
                    StreetHailViewModel.access$postState(StreetHailViewModel.this, bE);
                } else if (window instanceof RestApiNetworkErrorResponse) {
                    String mOD = StreetHailViewModel.messageOrDefault$default(StreetHailViewModel.this, null, 1, null);
                    BookingEvent bE = new BookingEvent.LinkCabError(mOD, false, 2, null);
                    StreetHailViewModel.access$postState(StreetHailViewModel.this, bE);
                }
            }

            BookingCallback() {
                super(1);
            }
        }

        final Function1 subFunc = new BookingCallback();

        final io.reactivex.functions.Consumer onSuccess = response -> dispatchBookingResponse(subFunc, response);

        final class BookingErrorCallback extends Lambda implements Function1 {

            @Override
            public Object invoke(Object object) {
                invoke((Throwable) object);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable failed) {
                // An error regenerates the trip id, posts the default error, then posts
                // LinkCabCompleted with the pickup address's fleet id or 0. This matches the
                // completion handler, which does not run after an error.
                BookingState.instance.generateTripId();
                String message = StreetHailViewModel.messageOrDefault$default(StreetHailViewModel.this, null, 1, null);
                BookingEvent.LinkCabError linkCabError = new BookingEvent.LinkCabError(message, false, 2, null);
                StreetHailViewModel.access$postState(StreetHailViewModel.this, linkCabError);
                StreetHailViewModel access1 = StreetHailViewModel.this;
                Integer fleetId = null;
                HailDriver failedDriver = access1.getHailDriver();
                if (failedDriver != null) {
                    TripInfo tripInfo = failedDriver.getTripInfo();
                    if (tripInfo != null) {
                        PickUpAddress pickUpAddress = tripInfo.getPickUpAddress();
                        if (pickUpAddress != null) {
                            BccAddress address = pickUpAddress.getAddress();
                            if (address != null) {
                                fleetId = address.fleetId;
                            }
                        }
                    }
                }
                int id = fleetId != null ? fleetId.intValue() : 0;
                StreetHailViewModel.access$postState(access1, new BookingEvent.LinkCabCompleted(id));
            }

            BookingErrorCallback() {
                super(1);
            }
        }

        final Function1 errorThrown = new BookingErrorCallback();

        final io.reactivex.functions.Consumer onError = e -> dispatchBookingError(errorThrown, e);

        StreetHailViewModel model = this;
        // Completion, not the OK response, triggers onHailBookingComplete, so LinkCabCompleted
        // follows the success or failure event when the stream finishes normally.
        cds.add(bookingRequest.subscribe(onSuccess, onError, () -> onHailBookingComplete(model)));
    }
}
