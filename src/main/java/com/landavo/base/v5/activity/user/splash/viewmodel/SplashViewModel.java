/*
 * Runs the splash chain and reports each outcome as a SplashViewState through updateView. Sign-in,
 * by autoSignIn or by onSignInResult plus a profile load, leads to checkAppVersion, which either
 * forces an update or checks active bookings. An active booking opens as ActiveBooking; otherwise
 * resolveBookingState weighs the last booking and any linked digital pass, then calls
 * navigateNext. navigateNext holds a Proceed until the card request ends, and the card handlers
 * then start the driver sync. Results are shared through BookingState and SharedPreferencesHelper,
 * and link data reaches Proceed only if handleAppLink runs before navigateNext.
 */
package com.landavo.base.v5.activity.user.splash.viewmodel;

import account.GetUserProfileUseCase;
import account.SignInUseCase;
import usecase.SubsidySchemeListUseCase;

import android.net.UrlQuerySanitizer;

import cache.CacheStore;

import cards.FetchCardsUseCase;

import com.landavo.api.global.CardType;
import com.landavo.api.global.DispatchStatus;
import com.landavo.api.global.LibUtilities;
import com.landavo.api.global.SecurityOption;
import com.landavo.api.newmodels.base.BasePlaceItem;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.newmodels.passenger.SearchDriverDetailsModel;
import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.BccBookingSummary;
import com.landavo.api.ro.BccUser;
import com.landavo.api.ro.BccUserV2;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.api.ro.DigitalProduct;
import com.landavo.api.ro.appversion.AppVersion;
import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;
import com.landavo.base.v5.activity.booking.homescreen.BookingTimeUtils;
import com.landavo.base.v5.activity.user.LatLngParser;
import com.landavo.base.v5.analytics.DeepLinkType;
import com.landavo.base.v5.base.BaseViewModel2;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.retrofit.RestApiNetworkErrorResponse;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.RestApiUnknownFailedResponse;
import com.google.android.gms.maps.model.LatLng;

import base.BaseRequest;
import executor.PostExecutionThread;
import executor.ThreadExecutor;

import usecase.GetDriversUseCase;
import driver.SearchSingleDriverUseCase;

import geocode.ReverseGeocodeUseCase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Triple;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.booking.LoginProvider;

import map.ZoomLevels;

import pass.usecase.PassValidationUseCase;

import app.remote.usecases.AppVersionUseCase;
import app.remote.usecases.SuburbsUseCase;

import app.booking.request.BookingSummariesRequest;
import app.booking.request.GetBookingRequest;

import booking.state.BookingState;

import util.VersionUtils;

import viewstate.SplashViewState;

/**
 * ViewModel coordinating splash flow, auth, deep links, and booking checks.
 */
public final class SplashViewModel extends BaseViewModel2<SplashViewState> {

    public static final Companion Companion = new Companion(null);
    public static final int $stable;

    static {
        $stable = 8;
    }

    /**
     * Every request here subscribes on a scheduler built from threadExecutor and delivers on
     * postExecutionThread's scheduler. So every handler, and every updateView it makes, runs on
     * the delivery thread.
     */
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    /**
     * Holds the stored user, tokens, addresses and cached lists. Inner handlers reach it through
     * access$getPreferencesHelper$p.
     */
    private final SharedPreferencesHelper preferencesHelper;
    private final SignInUseCase signInUseCase;
    private final AppVersionUseCase appVersionUseCase;
    private final BookingSummariesRequest activeBookingsUseCase;
    private final GetBookingRequest bookingDetailsUseCase;
    private final PassValidationUseCase validateDigitalPassUseCase;
    private final ReverseGeocodeUseCase reverseGeocodeUseCase;
    private final SearchSingleDriverUseCase searchSingleDriverUseCase;
    private final FetchCardsUseCase fetchCardsUseCase;
    private final GetDriversUseCase syncDriverUseCase;
    private final SuburbsUseCase appFeatureListUseCase;
    private final SubsidySchemeListUseCase subsidySchemeListUseCase;
    private final GetUserProfileUseCase getUserProfileUseCase;

    /**
     * Set by a pass link as (method, product identifier, product type). resolveBookingState
     * validates it only when no last booking id is stored.
     */
    private Triple<String, String, String> digitalPassParams;
    /**
     * Set by hailpay links, or by host-only hail links that pass their check, and carried into the
     * held Proceed.
     */
    private boolean hailPayFlag;
    /**
     * Set together with destinationLocations and refCode by setLocations from a book link. It
     * stays null when the link lacked that parameter or no book link came.
     */
    private List<LatLng> pickupLocations;
    private List<LatLng> destinationLocations;
    private String refCode;
    private String pendingPromoCode;
    /** Home's launch, held until the card answer is in (or failed), so home opens with the booking's card. */
    private SplashViewState.Proceed pendingProceed;

    /**
     * Only stores its dependencies. Each one is checked first, and a null argument throws with the
     * parameter's name. Nothing runs until autoSignIn, onSignInResult or another public method is
     * called.
     */
    public SplashViewModel(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SharedPreferencesHelper preferencesHelper, SignInUseCase signInUseCase, AppVersionUseCase appVersionUseCase, BookingSummariesRequest activeBookingsUseCase, GetBookingRequest bookingDetailsUseCase, PassValidationUseCase validateDigitalPassUseCase, ReverseGeocodeUseCase reverseGeocodeUseCase, SearchSingleDriverUseCase searchSingleDriverUseCase, FetchCardsUseCase fetchCardsUseCase, GetDriversUseCase syncDriverUseCase, SuburbsUseCase appFeatureListUseCase, SubsidySchemeListUseCase subsidySchemeListUseCase, GetUserProfileUseCase getUserProfileUseCase) {
        Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
        Intrinsics.checkNotNullParameter(signInUseCase, "signInUseCase");
        Intrinsics.checkNotNullParameter(appVersionUseCase, "appVersionUseCase");
        Intrinsics.checkNotNullParameter(activeBookingsUseCase, "activeBookingsUseCase");
        Intrinsics.checkNotNullParameter(bookingDetailsUseCase, "bookingDetailsUseCase");
        Intrinsics.checkNotNullParameter(validateDigitalPassUseCase, "validateDigitalPassUseCase");
        Intrinsics.checkNotNullParameter(reverseGeocodeUseCase, "reverseGeocodeUseCase");
        Intrinsics.checkNotNullParameter(searchSingleDriverUseCase, "searchSingleDriverUseCase");
        Intrinsics.checkNotNullParameter(fetchCardsUseCase, "fetchCardsUseCase");
        Intrinsics.checkNotNullParameter(syncDriverUseCase, "syncDriverUseCase");
        Intrinsics.checkNotNullParameter(appFeatureListUseCase, "appFeatureListUseCase");
        Intrinsics.checkNotNullParameter(subsidySchemeListUseCase, "subsidySchemeListUseCase");
        Intrinsics.checkNotNullParameter(getUserProfileUseCase, "getUserProfileUseCase");
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.preferencesHelper = preferencesHelper;
        this.signInUseCase = signInUseCase;
        this.appVersionUseCase = appVersionUseCase;
        this.activeBookingsUseCase = activeBookingsUseCase;
        this.bookingDetailsUseCase = bookingDetailsUseCase;
        this.validateDigitalPassUseCase = validateDigitalPassUseCase;
        this.reverseGeocodeUseCase = reverseGeocodeUseCase;
        this.searchSingleDriverUseCase = searchSingleDriverUseCase;
        this.fetchCardsUseCase = fetchCardsUseCase;
        this.syncDriverUseCase = syncDriverUseCase;
        this.appFeatureListUseCase = appFeatureListUseCase;
        this.subsidySchemeListUseCase = subsidySchemeListUseCase;
        this.getUserProfileUseCase = getUserProfileUseCase;
    }

    /**
     * Takes the result of a sign-in done outside this class. Failure shows NetworkError; success
     * loads the profile, and that handler continues the chain.
     */
    public final void onSignInResult(boolean success) {
        if (!success) {
            updateView(SplashViewState.NetworkError.INSTANCE);
            return;
        }
        loadUserProfile();
    }

    /**
     * Reads a link into fields that later steps use, or acts at once for QR and fleet links. When
     * a path is present, the path picks the branch; with no path, the host picks it.
     */
    public final void handleAppLink(String host, String path, String query) {
        if (path != null) {
            // Only a path of exactly QRPD& opens the QR driver search screen. It then resets the
            // stored QR action to add.
            if (StringsKt.startsWith(path, "QRPD&", false) && Intrinsics.areEqual(path, "QRPD&")) {
                updateView(new SplashViewState.OpenScreen("qr_search_driver"));
                preferencesHelper.clearQrAction();
                preferencesHelper.setQrAction("add");
            } else if (Intrinsics.areEqual(path, "pass")) {
                UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
                sanitizer.setAllowUnregisteredParamaters(true);
                new StringBuilder().append("appLinkData.query: ").append(query);
                // The query is put behind a fixed prefix only so the sanitizer sees a whole URL;
                // only the query's parameters are read.
                sanitizer.parseUrl("https://p.shortlink.example/pass?" + query);
                // productIdentifier, productType and method must all be present.
                // UrlQuerySanitizer.getValue returns null for a missing parameter, and the null
                // check after each read then throws. Each value is trimmed of surrounding
                // whitespace.
                String productIdentifier = sanitizer.getValue("productIdentifier");
                Intrinsics.checkNotNullExpressionValue(productIdentifier, "getValue(...)");
                String productIdentifier2 = StringsKt.trim((CharSequence) productIdentifier).toString();
                String productType = sanitizer.getValue("productType");
                Intrinsics.checkNotNullExpressionValue(productType, "getValue(...)");
                String productType2 = StringsKt.trim((CharSequence) productType).toString();
                String method = sanitizer.getValue("method");
                Intrinsics.checkNotNullExpressionValue(method, "getValue(...)");
                String method2 = StringsKt.trim((CharSequence) method).toString();
                new StringBuilder().append("productIdentifier: ").append(productIdentifier2);
                new StringBuilder().append("productType: ").append(productType2);
                // The Triple order (method, identifier, type) must match the keys that
                // resolveBookingState builds from it.
                this.digitalPassParams = new Triple<>(method2, productIdentifier2, productType2);
            } else if (Intrinsics.areEqual(path, "hailpay")) {
                this.hailPayFlag = true;
            } else if (Intrinsics.areEqual(path, "book")) {
                UrlQuerySanitizer sanitizer2 = new UrlQuerySanitizer();
                sanitizer2.setAllowUnregisteredParamaters(true);
                new StringBuilder().append("appLinkData.query: ").append(query);
                // Plus signs are removed from the query before parsing, so pickup=+1.5 arrives as
                // 1.5.
                sanitizer2.parseUrl(new StringBuilder().append("https://p.shortlink.example/pass?")
                        .append(query != null ? new Regex("\\+").replace(query, "") : null).toString());
                // ref is required: a missing ref throws at the null check below. pickup and
                // destination are optional and stay null when absent.
                String ref = sanitizer2.getValue("ref");
                Intrinsics.checkNotNullExpressionValue(ref, "getValue(...)");
                String refCode = StringsKt.trim((CharSequence) ref).toString();
                String pickup = sanitizer2.getValue("pickup");
                String pickup2;
                if (pickup != null) {
                    Intrinsics.checkNotNull(pickup);
                    pickup2 = StringsKt.trim((CharSequence) pickup).toString();
                } else {
                    pickup2 = null;
                }
                String value = sanitizer2.getValue("destination");
                String destination = null;
                if (value != null) {
                    Intrinsics.checkNotNull(value);
                    destination = StringsKt.trim((CharSequence) value).toString();
                }
                new StringBuilder().append("ref: ").append(refCode);
                new StringBuilder().append("pickup: ").append(pickup2);
                new StringBuilder().append("destination: ").append(destination);
                setLocations(refCode, pickup2, destination);
            } else {
                // Any other path is turned into a number string by
                // LibUtilities.hashToCombinedNumber. The last four characters become the fleet id
                // and the rest become the login id. For example, 98760042 gives loginId 9876 and
                // fleetId 42, because parseInt drops the leading zeros. The result must have at
                // least four characters and end in four digits, or substring or parseInt throws.
                String combinedHash = LibUtilities.hashToCombinedNumber(path);
                Intrinsics.checkNotNull(combinedHash);
                String substring = combinedHash.substring(combinedHash.length() - 4);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                String substring2 = combinedHash.substring(0, combinedHash.length() - 4);
                Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                loadDriverByFleet(substring2, String.valueOf(Integer.parseInt(substring)));
            }
        } else {
            // With no path, DeepLinkType.fromAuthority maps the host, and an unknown host returns
            // at once. STREET_HAIL_INSTRUCTIONS always sets hailPayFlag. HAIL_PAY sets it only
            // when its query parameter equals the expected value, ignoring case. Every other type
            // is dropped.
            DeepLinkType linkType = DeepLinkType.Companion.fromAuthority(host);
            if (linkType == null) {
                return;
            }
            switch (linkType) {
                case STREET_HAIL_INSTRUCTIONS:
                    break;
                case HAIL_PAY:
                    UrlQuerySanitizer sanitizer3 = new UrlQuerySanitizer();
                    sanitizer3.setAllowUnregisteredParamaters(true);
                    // The authority is rebuilt into a URL only so the sanitizer can read the
                    // query's parameters.
                    sanitizer3.parseUrl("exampleapp://" + linkType.getAuthorityName() + "?" + query);
                    if (!StringsKt.equals(sanitizer3.getValue(linkType.getQueryParamName()), linkType.getQueryParamValue(), true)) {
                        return;
                    }
                    break;
                default:
                    return;
            }
            this.hailPayFlag = true;
        }
    }

    /**
     * Fetches the stored cards. The OK answer is cached and picks BookingState's card to show. The
     * result handler and the error handler both go on to checkForceUpdate.
     */
    private final void loadCards() {
        io.reactivex.disposables.CompositeDisposable subscriptions = getSubscriptions();
        io.reactivex.Observable observable = this.fetchCardsUseCase.execute(null).subscribeOn(io.reactivex.schedulers.Schedulers.from(this.threadExecutor)).observeOn(this.postExecutionThread.getScheduler());
        // Home opens once the stream ends: after the answer, after an error, or with no answer at all
        // (BaseRepository.fromGenericResult ends a failed request so).
        observable = observable.doOnTerminate(this::proceedOnceCardsAreIn);
        // On success, CardsHandler handles the item before completion, so the default card is
        // already in BookingState when doOnTerminate releases the held Proceed. On error,
        // doOnTerminate fires first and CardsErrorHandler runs after it.
        Function1 handler = new CardsHandler();
        io.reactivex.functions.Consumer onResult = value -> relayCardsResult(handler, value);
        Function1 errorHandler = new CardsErrorHandler();
        subscriptions.add(observable.subscribe(onResult, value -> relayCardsError(errorHandler, value)));
    }

    /**
     * Signs out locally with no request. The user is replaced by an empty BccUser, tokens are
     * emptied and the provider is set to LoginProvider.BCC. The logged-out and signed-in flags are
     * flipped, and account, booking and cached data are cleared. completion runs synchronously,
     * only after every write.
     */
    public final void logOut(Function0<Unit> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        this.preferencesHelper.setLegacyUser(new BccUser());
        this.preferencesHelper.setAuthToken("");
        this.preferencesHelper.setLoginProvider(LoginProvider.BCC);
        this.preferencesHelper.setProviderToken("");
        this.preferencesHelper.setLoggedOut(true);
        this.preferencesHelper.clearAccountData();
        this.preferencesHelper.setSignedIn(false);
        this.preferencesHelper.clearBookingData();
        // Saved search drivers are cleared only when the first entry has a non-blank dispatch
        // number. A non-null list must hold at least one entry here, since get(0) is read
        // directly.
        if (this.preferencesHelper.getSearchDrivers() != null) {
            CharSequence charSequence = ((SearchMultipleDrivers) this.preferencesHelper.getSearchDrivers().get(0)).dispatchDriverNumber;
            if (charSequence != null && !StringsKt.isBlank(charSequence)) {
                this.preferencesHelper.clearSearchDrivers();
            }
        }
        // A stored QR action is cleared only when it is non-blank.
        if (this.preferencesHelper.getQrAction() != null) {
            CharSequence qrAction = this.preferencesHelper.getQrAction();
            if (qrAction != null && !StringsKt.isBlank(qrAction)) {
                this.preferencesHelper.clearQrAction();
            }
        }
        this.preferencesHelper.clearCachedData();
        completion.invoke();
    }

    /**
     * Searches for one driver by the login id and fleet id decoded in handleAppLink.
     * DriverSearchHandler stores a found driver and never changes the view.
     */
    private final void loadDriverByFleet(String loginId, String fleetId) {
        Map map = MapsKt.mapOf(TuplesKt.to("login_id_key", loginId), TuplesKt.to("fleet_id_key", fleetId));
        io.reactivex.disposables.CompositeDisposable subscriptions = getSubscriptions();
        io.reactivex.Observable observable = this.searchSingleDriverUseCase.execute(map).subscribeOn(io.reactivex.schedulers.Schedulers.from(this.threadExecutor)).observeOn(this.postExecutionThread.getScheduler());
        Function1 handler = new DriverSearchHandler();
        subscriptions.add(observable.subscribe(value -> relayLoadDriverResult(handler, value)));
    }

    /**
     * Loads the profile after an outside sign-in. UserProfileHandler saves it and continues to
     * checkAppVersion, while a failure clears the session.
     */
    private final void loadUserProfile() {
        io.reactivex.disposables.CompositeDisposable subscriptions = getSubscriptions();
        io.reactivex.Observable observable = this.getUserProfileUseCase.execute(null).subscribeOn(io.reactivex.schedulers.Schedulers.from(this.threadExecutor)).observeOn(this.postExecutionThread.getScheduler());
        Function1 handler = new UserProfileHandler();
        io.reactivex.functions.Consumer onResult = value -> relayUserProfileResult(handler, value);
        Function1 errorHandler = new UserProfileErrorHandler();
        subscriptions.add(observable.subscribe(onResult, value -> relayUserProfileError(errorHandler, value)));
    }

    /**
     * suburbId is null when the geocoded address had no suburb. StringListResponseHandler saves
     * the options and NoOpErrorHandler2 ignores failures, so this path never changes the view.
     */
    private final void loadAppFeatures(Integer suburbId) {
        io.reactivex.disposables.CompositeDisposable subscriptions = getSubscriptions();
        io.reactivex.Observable observable = this.appFeatureListUseCase.execute(suburbId).subscribeOn(io.reactivex.schedulers.Schedulers.from(this.threadExecutor)).observeOn(this.postExecutionThread.getScheduler());
        Function1 handler = StringListResponseHandler.INSTANCE;
        io.reactivex.functions.Consumer onResult = value -> relayAppFeaturesResult(handler, value);
        Function1 errorHandler = NoOpErrorHandler2.INSTANCE;
        subscriptions.add(observable.subscribe(onResult, value -> relayAppFeaturesError(errorHandler, value)));
    }

    /**
     * The last step before home. It marks the splash as shown, starts the subsidy request, builds
     * the Proceed and starts the card request whose end releases it. The subsidy request is not
     * awaited, so its result may land before or after home opens.
     */
    private final void navigateNext(String destination, BccBooking booking, DigitalProduct product) {
        this.preferencesHelper.setSplashShown(true);
        loadSubsidySchemes();
        // The link fields are copied at this moment, so a link handled after this call does not
        // reach this Proceed.
        this.pendingProceed = new SplashViewState.Proceed(destination, booking, product, this.pickupLocations, this.destinationLocations, this.refCode, this.pendingPromoCode, this.hailPayFlag);
        // loadCards must come after pendingProceed is set. Otherwise a card request that ended at
        // once would find nothing to release, and no Proceed would be sent.
        loadCards();
    }

    /** Sends the held launch of home on, once: the card request has ended. */
    private void proceedOnceCardsAreIn() {
        // Reading and then clearing the field means a later call sends nothing. This covers a
        // second card request started by BookingDetailsHandler.
        SplashViewState.Proceed proceed = this.pendingProceed;
        this.pendingProceed = null;
        if (proceed != null) {
            updateView(proceed);
        }
    }

    // Default-argument bridge: each set bit in mask replaces the matching argument with null.
    static void navigateNext$default(SplashViewModel model, String destination, BccBooking booking, DigitalProduct product, int mask, Object marker) {
        // For example, mask 7 (1|2|4) nulls all three arguments, mask 4 keeps destination and
        // booking, and mask 2 keeps destination and product. marker is not read.
        model.navigateNext((mask & 1) != 0 ? null : destination, (mask & 2) != 0 ? null : booking, (mask & 4) != 0 ? null : product);
    }

    /**
     * Parses the link's pickup and destination with LatLngParser and keeps them with refCode for
     * the later Proceed. It then tells the view how many points of each arrived.
     */
    private final void setLocations(String refCode, String pickup, String dest) {
        this.pickupLocations = pickup != null ? LatLngParser.parse(pickup) : null;
        this.destinationLocations = dest != null ? LatLngParser.parse(dest) : null;
        this.refCode = refCode;
        List<LatLng> list = this.pickupLocations;
        Integer numValueOf = list != null ? Integer.valueOf(list.size()) : null;
        List<LatLng> list2 = this.destinationLocations;
        Integer numValueOf2 = list2 != null ? Integer.valueOf(list2.size()) : null;
        Integer numL = StringsKt.toIntOrNull(refCode);
        // A missing list counts as 0, and a refCode that is not an integer is sent as 0. For
        // example, a two-point pickup, no destination and ref 17 give BookingLinkReceived(2, 0,
        // 17).
        updateView(new SplashViewState.BookingLinkReceived(numValueOf != null ? numValueOf.intValue() : 0, numValueOf2 != null ? numValueOf2.intValue() : 0, numL != null ? numL.intValue() : 0));
    }

    /**
     * Chooses what home opens with when no active booking was found. A stored last booking id
     * above -1 is fetched and judged by LastBookingHandler. Otherwise a pass from a pass link is
     * validated by DigitalPassHandler. With neither, navigateNext runs at once with all arguments
     * null.
     */
    private final void resolveBookingState() {
        BookingState bookingState = BookingState.instance;
        // -1 means no last booking. LastBookingHandler writes -1 back once that booking needs no
        // attention, so later runs skip this request.
        if (bookingState.getLastBookingId() > -1L) {
            io.reactivex.Observable observable = this.bookingDetailsUseCase.execute(bookingState.getLastBookingId()).subscribeOn(io.reactivex.schedulers.Schedulers.from(this.threadExecutor)).observeOn(this.postExecutionThread.getScheduler());
            Function1 handler = new LastBookingHandler();
            io.reactivex.functions.Consumer onResult = value -> relayBookingStateResult(handler, value);
            Function1 errorHandler = new LastBookingErrorHandler();
            observable.subscribe(onResult, value -> relayBookingStateError(errorHandler, value));
        } else {
            Triple<String, String, String> passParams = this.digitalPassParams;
            io.reactivex.disposables.Disposable disposable;
            if (passParams != null) {
                // Each key takes its value from the Triple set by handleAppLink: first is method,
                // second is identifier, third is product type.
                Map map = MapsKt.mapOf(TuplesKt.to("method_key", passParams.getFirst()), TuplesKt.to("identifier_key", passParams.getSecond()),
                        TuplesKt.to("product_type_key", passParams.getThird()));
                io.reactivex.Observable observable = this.validateDigitalPassUseCase.execute(map).subscribeOn(io.reactivex.schedulers.Schedulers.from(this.threadExecutor)).observeOn(this.postExecutionThread.getScheduler());
                Function1 handler = new DigitalPassHandler();
                io.reactivex.functions.Consumer onResult = value -> relayDigitalPassResult(handler, value);
                Function1 errorHandler = new DigitalPassErrorHandler();
                disposable = observable.subscribe(onResult, value -> relayDigitalPassError(errorHandler, value));
            } else {
                disposable = null;
            }
            // disposable is null only when there were no pass parameters. When a pass is present,
            // its handlers call navigateNext themselves.
            if (disposable == null) {
                navigateNext$default(this, null, null, null, 7, null);
            }
        }
    }

    /**
     * Uses the AppVersion cached in BookingState when present; otherwise it fetches one, and
     * AppVersionHandler caches it and applies the same rule. A positive compareVersions result for
     * the latest version against 7.12.15 shows ForceUpdate and stops the chain. Any other result
     * moves on to checkActiveBookings.
     */
    private final void checkAppVersion() {
        AppVersion appVersion = BookingState.instance.getAppVersion();
        if (appVersion != null) {
            if (VersionUtils.compareVersions(appVersion.latestAppVersion, "7.12.15") > 0) {
                updateView(SplashViewState.ForceUpdate.INSTANCE);
            } else {
                checkActiveBookings();
            }
        } else {
            io.reactivex.disposables.CompositeDisposable subscriptions = getSubscriptions();
            io.reactivex.Observable observable = this.appVersionUseCase.execute(null).subscribeOn(io.reactivex.schedulers.Schedulers.from(this.threadExecutor)).observeOn(this.postExecutionThread.getScheduler());
            Function1 handler = new AppVersionHandler();
            io.reactivex.functions.Consumer onResult = value -> relayVersionResult(handler, value);
            Function1 errorHandler = new AppVersionErrorHandler();
            subscriptions.add(observable.subscribe(onResult, value -> relayVersionError(errorHandler, value)));
        }
    }

    /**
     * Requests the driver list with force_update_key set to true. DriverDetailsResponseHandler
     * stores an OK list as the preferred drivers and NoOpErrorHandler drops failures, so the view
     * is never touched. It runs after every card answer or card error.
     */
    private final void checkForceUpdate() {
        io.reactivex.disposables.CompositeDisposable subscriptions = getSubscriptions();
        io.reactivex.Observable observable = this.syncDriverUseCase.execute(MapsKt.mapOf(TuplesKt.to("force_update_key", Boolean.TRUE))).subscribeOn(io.reactivex.schedulers.Schedulers.from(this.threadExecutor)).observeOn(this.postExecutionThread.getScheduler());
        Function1 handler = DriverDetailsResponseHandler.INSTANCE;
        io.reactivex.functions.Consumer onResult = value -> relayForceUpdateResult(handler, value);
        Function1 errorHandler = NoOpErrorHandler.INSTANCE;
        subscriptions.add(observable.subscribe(onResult, value -> relayForceUpdateError(errorHandler, value)));
    }

    /**
     * Fetches booking summaries. ActiveBookingsHandler loads the first one that is not cancelled,
     * or falls back to resolveBookingState. Failures end the chain with an error state.
     */
    private final void checkActiveBookings() {
        io.reactivex.disposables.CompositeDisposable subscriptions = getSubscriptions();
        io.reactivex.Observable observable = this.activeBookingsUseCase.execute(null).subscribeOn(io.reactivex.schedulers.Schedulers.from(this.threadExecutor)).observeOn(this.postExecutionThread.getScheduler());
        Function1 handler = new ActiveBookingsHandler();
        io.reactivex.functions.Consumer onResult = value -> relayActiveBookingsResult(handler, value);
        Function1 errorHandler = new ActiveBookingsErrorHandler();
        subscriptions.add(observable.subscribe(onResult, value -> relayActiveBookingsError(errorHandler, value)));
    }

    /**
     * Fetches one booking. BookingDetailsHandler either opens it as the active booking or falls
     * back to resolveBookingState.
     */
    private final void loadBooking(long bookingId) {
        io.reactivex.disposables.CompositeDisposable subscriptions = getSubscriptions();
        io.reactivex.Observable observable = this.bookingDetailsUseCase.execute(bookingId).subscribeOn(io.reactivex.schedulers.Schedulers.from(this.threadExecutor)).observeOn(this.postExecutionThread.getScheduler());
        Function1 handler = new BookingDetailsHandler();
        io.reactivex.functions.Consumer onResult = value -> relayBookingResult(handler, value);
        Function1 errorHandler = new BookingDetailsErrorHandler();
        subscriptions.add(observable.subscribe(onResult, value -> relayBookingError(errorHandler, value)));
    }

    /**
     * Returns the enabled schemes, but only while BookingState's subsidy flag is on and its list
     * is non-empty; otherwise it returns null. For example, schemes A (enabled) and B (disabled)
     * give [A].
     */
    private final List<SubsidySchemeModel> getSubsidySchemesEnabled() {
        BookingState bookingState = BookingState.instance;
        if (bookingState.isUseSubsidy()) {
            Collection<SubsidySchemeModel> collection = (Collection) bookingState.getSubsidySchemes();
            if (collection != null && !collection.isEmpty()) {
                List<SubsidySchemeModel> arrayList = new ArrayList<>();
                List<SubsidySchemeModel> subsidySchemes = bookingState.getSubsidySchemes();
                if (subsidySchemes != null) {
                    for (SubsidySchemeModel subsidySchemeModel : subsidySchemes) {
                        if (subsidySchemeModel.isEnabled) {
                            arrayList.add(subsidySchemeModel);
                        }
                    }
                }
                return arrayList;
            }
        }
        return null;
    }

    /**
     * Called from navigateNext and from the active-booking path. SubsidySchemesHandler passes an
     * OK list to storeSubsidySchemes, and NoOpErrorHandler3 leaves state as it was on error.
     */
    private final void loadSubsidySchemes() {
        io.reactivex.disposables.CompositeDisposable subscriptions = getSubscriptions();
        io.reactivex.Observable observable = this.subsidySchemeListUseCase.execute(null).subscribeOn(io.reactivex.schedulers.Schedulers.from(this.threadExecutor)).observeOn(this.postExecutionThread.getScheduler());
        Function1 handler = new SubsidySchemesHandler();
        io.reactivex.functions.Consumer onResult = value -> relaySubsidySchemesResult(handler, value);
        Function1 errorHandler = NoOpErrorHandler3.INSTANCE;
        subscriptions.add(observable.subscribe(onResult, value -> relaySubsidySchemesError(errorHandler, value)));
    }

    /**
     * Keeps subsidy mode on only when the list has at least one enabled scheme. In that case the
     * whole list is stored, disabled entries included. A null list, an empty list or one with no
     * enabled scheme ends in clearSubsidySchemes; for example, [A disabled] leaves useSubsidy
     * false and the schemes null.
     */
    private final void storeSubsidySchemes(List<? extends SubsidySchemeModel> schemes) {
        Collection collection = (Collection) schemes;
        if (collection != null && !collection.isEmpty()) {
            boolean anyEnabled = false;
            for (SubsidySchemeModel scheme : schemes) {
                if (scheme.isEnabled) {
                    anyEnabled = true;
                    break;
                }
            }
            BookingState.instance.setUseSubsidy(anyEnabled);
            BookingState bookingState = BookingState.instance;
            if (bookingState.isUseSubsidy()) {
                bookingState.setSubsidySchemes(schemes);
                Collection<SubsidySchemeModel> enabledSchemes = (Collection) getSubsidySchemesEnabled();
                if (enabledSchemes != null && !enabledSchemes.isEmpty()) {
                    return;
                }
            }
        }
        clearSubsidySchemes();
    }

    /**
     * Turns subsidy mode off and drops the stored schemes. This is the shared end state for every
     * case with no usable scheme.
     */
    private final void clearSubsidySchemes() {
        BookingState bookingState = BookingState.instance;
        bookingState.setUseSubsidy(false);
        bookingState.setSubsidySchemes(null);
    }

    /**
     * Turns coordinates into an address. ReverseGeocodeHandler saves it and loads that suburb's
     * options, while a failure stores an empty BccAddress as the current address.
     */
    public final void reverseGeocodeLocation(double lat, double lng) {
        Map map = MapsKt.mapOf(TuplesKt.to("latitude", lat), TuplesKt.to("longitude", lng));
        io.reactivex.disposables.CompositeDisposable subscriptions = getSubscriptions();
        io.reactivex.Observable observable = this.reverseGeocodeUseCase.execute(map).subscribeOn(io.reactivex.schedulers.Schedulers.from(this.threadExecutor)).observeOn(this.postExecutionThread.getScheduler());
        Function1 handler = new ReverseGeocodeHandler();
        io.reactivex.functions.Consumer onResult = value -> relayGeocodeResult(handler, value);
        Function1 errorHandler = new ReverseGeocodeErrorHandler();
        subscriptions.add(observable.subscribe(onResult, value -> relayGeocodeError(errorHandler, value)));
    }

    /**
     * The splash screen's first location fix: it is reverse-geocoded into the session's current
     * address (reverseGeocodeLocation).
     */
    public final void updateLocation(double lat, double lng) {
        reverseGeocodeLocation(lat, lng);
    }

    /**
     * Sends NavigateHome directly, without waiting for cards or any held Proceed.
     */
    public final void navigateToHome() {
        updateView(SplashViewState.NavigateHome.INSTANCE);
    }

    /**
     * A first zoom level of 0 is taken to mean never set. The five defaults are written only in
     * that case, so stored values are kept.
     */
    public final void initPreferenceDefaults() {
        if (this.preferencesHelper.getZoomLevels().firstLevel == 0) {
            ZoomLevels zoomLevels = new ZoomLevels(100, 111, 120, 131, 140);
            this.preferencesHelper.setZoomLevels(zoomLevels);
        }
    }

    /**
     * Wipes per-session data and turns the first-booking hint back on. Unlike logOut, it keeps
     * credentials, tokens and the sign-in flags.
     */
    public final void clearSessionPreferences() {
        this.preferencesHelper.clearBookingData();
        this.preferencesHelper.clearSearchDrivers();
        this.preferencesHelper.clearBookingData();
        this.preferencesHelper.clearRecentPlaces();
        this.preferencesHelper.clearPromoCode();
        this.preferencesHelper.clearPaymentSelection();
        this.preferencesHelper.setFirstBookingHint(Boolean.TRUE);
        this.preferencesHelper.clearFavouriteDrivers();
        this.preferencesHelper.clearFareEstimate();
        this.preferencesHelper.clearTripNotes();
        this.preferencesHelper.clearPickupPreferences();
    }

    /**
     * Entry point of the chain. If BookingState already has a user, sign-in is skipped and
     * checkAppVersion runs. Otherwise the stored user's email and password go to signInUseCase and
     * SignInHandler takes over. getCurrentUser must return a user here, because its fields are
     * read directly.
     */
    public final void autoSignIn() {
        if (BookingState.instance.getUser() != null) {
            checkAppVersion();
        } else {
            BccUserV2 storedUser = this.preferencesHelper.getCurrentUser();
            Map map = MapsKt.mutableMapOf(TuplesKt.to("identityKey", storedUser.contactEmail), TuplesKt.to("credentialKey", storedUser.password));
            io.reactivex.disposables.CompositeDisposable subscriptions = getSubscriptions();
            io.reactivex.Observable observable = this.signInUseCase.execute(map).subscribeOn(io.reactivex.schedulers.Schedulers.from(this.threadExecutor)).observeOn(this.postExecutionThread.getScheduler());
            Function1 handler = new SignInHandler(storedUser);
            io.reactivex.functions.Consumer onResult = value -> relayUserSignInResult(handler, value);
            Function1 errorHandler = new SignInErrorHandler();
            subscriptions.add(observable.subscribe(onResult, value -> relayUserSignInError(errorHandler, value)));
        }
    }

    /**
     * Each relay below passes an RxJava item or error to its Function1 handler; the null check
     * throws if the handler is null.
     */
    private static final void relayLoadDriverResult(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void relayGeocodeResult(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void relayGeocodeError(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void relayUserSignInResult(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void relayUserSignInError(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void relayAppFeaturesResult(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void relayAppFeaturesError(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void relayCardsResult(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void relayCardsError(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void relayUserProfileResult(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void relayUserProfileError(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void relayForceUpdateResult(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void relayForceUpdateError(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void relayVersionResult(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void relayVersionError(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void relayActiveBookingsResult(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void relayActiveBookingsError(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void relayBookingResult(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void relayBookingError(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void relayBookingStateResult(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void relayBookingStateError(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void relayDigitalPassResult(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void relayDigitalPassError(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void relaySubsidySchemesResult(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void relaySubsidySchemesError(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    /**
     * These static access$ methods let the inner handler classes reach private members; each one
     * only forwards the call.
     */
    public static final void access$loadBooking(SplashViewModel splashViewModel, long bookingId) {
        splashViewModel.loadBooking(bookingId);
    }

    public static final void access$checkAppVersion(SplashViewModel splashViewModel) {
        splashViewModel.checkAppVersion();
    }

    public static final void access$checkActiveBookings(SplashViewModel splashViewModel) {
        splashViewModel.checkActiveBookings();
    }

    public static final void access$loadCards(SplashViewModel splashViewModel) {
        splashViewModel.loadCards();
    }

    public static final void access$loadAppFeatures(SplashViewModel splashViewModel, Integer suburbId) {
        splashViewModel.loadAppFeatures(suburbId);
    }

    public static final SharedPreferencesHelper access$getPreferencesHelper$p(SplashViewModel splashViewModel) {
        return splashViewModel.preferencesHelper;
    }

    public static final void access$storeSubsidySchemes(SplashViewModel splashViewModel, List list) {
        splashViewModel.storeSubsidySchemes(list);
    }

    public static final void access$resolveBookingState(SplashViewModel splashViewModel) {
        splashViewModel.resolveBookingState();
    }

    public static final void access$loadSubsidySchemes(SplashViewModel splashViewModel) {
        splashViewModel.loadSubsidySchemes();
    }

    public static final void access$checkForceUpdate(SplashViewModel splashViewModel) {
        splashViewModel.checkForceUpdate();
    }

    public static final void access$updateView(SplashViewModel splashViewModel, SplashViewState state) {
        splashViewModel.updateView(state);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Turns the single driver found for a fleet link into a one-entry SearchMultipleDrivers list.
     * Number, name, id, image, city and the preferred flag are copied. Non-OK responses and a null
     * body are ignored.
     */
    private final class DriverSearchHandler extends Lambda implements Function1 {
        DriverSearchHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            invoke((RestApiResponse) value);
            return Unit.INSTANCE;
        }

        public final void invoke(RestApiResponse<SearchDriverDetailsModel> response) {
            if (response instanceof RestApiOKResponse) {
                SearchDriverDetailsModel details = response.getResponse();
                if (details != null) {
                    SplashViewModel model = SplashViewModel.this;
                    SearchMultipleDrivers drivers = new SearchMultipleDrivers();
                    drivers.dispatchDriverNumber = details.dispatchDriverNumber;
                    drivers.disName = details.displayName;
                    drivers.driverId = details.driverId;
                    drivers.imageUrl = details.imageUrl;
                    drivers.driverCity = details.driverCity;
                    drivers.isPreferred = details.isPreferred;
                    ArrayList list = CollectionsKt.arrayListOf(new SearchMultipleDrivers[]{drivers});
                    // Clearing before setting leaves exactly this one driver stored.
                    SplashViewModel.access$getPreferencesHelper$p(model).clearSearchDrivers();
                    SplashViewModel.access$getPreferencesHelper$p(model).setSearchDrivers(list);
                }
            }
        }
    }

    /**
     * Judges the booking that ActiveBookingsHandler picked. An OK response that passes the
     * DispatchStatus check becomes BookingState's current booking, starts the subsidy and card
     * requests and shows ActiveBooking. Otherwise resolveBookingState takes over.
     */
    private final class BookingDetailsHandler extends Lambda implements Function1 {
        BookingDetailsHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            invoke((RestApiResponse) value);
            return Unit.INSTANCE;
        }

        public final void invoke(RestApiResponse<BccBooking> response) {
            if (response instanceof RestApiOKResponse) {
                BccBooking booking = response.getResponse();
                DispatchStatus[] statuses = DispatchStatus.values();
                DispatchStatus status;
                if (booking != null) {
                    status = booking.status;
                } else {
                    status = null;
                }
                if (ArraysKt.contains(statuses, status == null ? DispatchStatus.UNKNOWN : status)) {
                    BookingState.instance.setCurrentBooking(booking);
                    SplashViewModel.access$loadSubsidySchemes(SplashViewModel.this);
                    // This card request also leads to checkForceUpdate. Its end releases only a
                    // Proceed that navigateNext has already held.
                    SplashViewModel.access$loadCards(SplashViewModel.this);
                    SplashViewModel.access$updateView(SplashViewModel.this, new SplashViewState.ActiveBooking(booking));
                } else {
                    SplashViewModel.access$resolveBookingState(SplashViewModel.this);
                }
            } else if (response instanceof RestApiNetworkErrorResponse) {
                SplashViewModel.access$updateView(SplashViewModel.this, SplashViewState.NetworkError.INSTANCE);
            } else {
                SplashViewModel.access$updateView(SplashViewModel.this, SplashViewState.ServerError.INSTANCE);
            }
        }
    }

    private final class BookingDetailsErrorHandler extends Lambda implements Function1 {
        BookingDetailsErrorHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            invoke((Throwable) value);
            return Unit.INSTANCE;
        }

        /**
         * A thrown error from the booking request ends the chain with ServerError.
         */
        public final void invoke(Throwable throwable) {
            SplashViewModel.access$updateView(SplashViewModel.this, SplashViewState.ServerError.INSTANCE);
        }
    }

    private final class AppVersionHandler extends Lambda implements Function1 {
        AppVersionHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            invoke((RestApiResponse) value);
            return Unit.INSTANCE;
        }

        /**
         * Caches an OK AppVersion so a later checkAppVersion skips the request, then applies the
         * 7.12.15 rule. Network and other failures show NetworkError and ServerError.
         */
        public final void invoke(RestApiResponse<AppVersion> response) {
            SplashViewState state;
            if (response instanceof RestApiOKResponse) {
                BookingState.instance.setAppVersion(response.getResponse());
                AppVersion appVersion = response.getResponse();
                // A null body passes null to compareVersions; the chain continues only when that
                // comparison is not positive.
                if (VersionUtils.compareVersions(appVersion != null ? appVersion.latestAppVersion : null, "7.12.15") <= 0) {
                    SplashViewModel.access$checkActiveBookings(SplashViewModel.this);
                    return;
                }
                state = SplashViewState.ForceUpdate.INSTANCE;
            } else if (response instanceof RestApiNetworkErrorResponse) {
                state = SplashViewState.NetworkError.INSTANCE;
            } else {
                state = SplashViewState.ServerError.INSTANCE;
            }
            SplashViewModel.access$updateView(SplashViewModel.this, state);
        }
    }

    private final class AppVersionErrorHandler extends Lambda implements Function1 {
        AppVersionErrorHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            invoke((Throwable) value);
            return Unit.INSTANCE;
        }

        /**
         * A thrown error shows ServerError, the same as a failure response that is not a network
         * error.
         */
        public final void invoke(Throwable throwable) {
            SplashViewModel.access$updateView(SplashViewModel.this, SplashViewState.ServerError.INSTANCE);
        }
    }

    private final class CardsHandler extends Lambda implements Function1 {
        CardsHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            invoke((RestApiResponse) value);
            return Unit.INSTANCE;
        }

        /**
         * Caches the OK list under kCards and fills each card's securityOption and cardType from
         * its string fields. Every answer, OK or not, then starts checkForceUpdate.
         */
        public final void invoke(RestApiResponse<ArrayList<CardToDisplay>> response) {
            if (response instanceof RestApiOKResponse) {
                // The list is cached even when it is null; the loop below skips a null list.
                CacheStore.Companion.getInstance().put(response.getResponse(), "kCards");
                ArrayList<CardToDisplay> cards = response.getResponse();
                if (cards != null) {
                    for (CardToDisplay cardToDisplay : cards) {
                        cardToDisplay.securityOption = SecurityOption.fromDisplay(cardToDisplay.securityOptionStr);
                        CardType cardTypeFromValue = CardType.fromValue(cardToDisplay.cardTypeStr);
                        cardToDisplay.cardType = cardTypeFromValue;
                        // Each default card that is not CASH, not GPAY and not blocked replaces
                        // the shown card, so the last match wins. For example, with [CASH default,
                        // A default but blocked, B default], B is chosen. When nothing matches,
                        // BookingState keeps its earlier card.
                        if (cardTypeFromValue != CardType.CASH && cardTypeFromValue != CardType.GPAY && !cardToDisplay.isBlocked
                                && cardToDisplay.isDefault) {
                            new StringBuilder().append("selectedCard === ").append(cardToDisplay);
                            BookingState.instance.setCardToDisplay(cardToDisplay);
                        }
                    }
                }
            }
            SplashViewModel.access$checkForceUpdate(SplashViewModel.this);
        }
    }

    private final class CardsErrorHandler extends Lambda implements Function1 {
        CardsErrorHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            invoke((Throwable) value);
            return Unit.INSTANCE;
        }

        /**
         * A card error still runs the driver sync; by this point doOnTerminate has already
         * released the held Proceed.
         */
        public final void invoke(Throwable throwable) {
            SplashViewModel.access$checkForceUpdate(SplashViewModel.this);
        }
    }

    private final class ActiveBookingsHandler extends Lambda implements Function1 {
        ActiveBookingsHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            invoke((RestApiResponse) value);
            return Unit.INSTANCE;
        }

        /**
         * Scans the summaries in order and loads the first one that is not CANCELLED; for example,
         * [CANCELLED 11, COMPLETED 12] loads 12. A null or all-cancelled list goes to
         * resolveBookingState.
         */
        public final void invoke(RestApiResponse<List<BccBookingSummary>> response) {
            if (response instanceof RestApiOKResponse) {
                List<BccBookingSummary> summaries = response.getResponse();
                // 0 is only a placeholder; found decides whether it is used.
                long bookingId = 0L;
                boolean found = false;
                if (summaries != null) {
                    // First booking that is not cancelled
                    for (BccBookingSummary summary : summaries) {
                        if (summary.status != DispatchStatus.CANCELLED) {
                            bookingId = summary.bookingID;
                            found = true;
                            break;
                        }
                    }
                }
                if (found) {
                    SplashViewModel.access$loadBooking(SplashViewModel.this, bookingId);
                } else {
                    SplashViewModel.access$resolveBookingState(SplashViewModel.this);
                }
            } else if (response instanceof RestApiNetworkErrorResponse) {
                SplashViewModel.access$updateView(SplashViewModel.this, SplashViewState.NetworkError.INSTANCE);
            } else {
                SplashViewModel.access$updateView(SplashViewModel.this, SplashViewState.ServerError.INSTANCE);
            }
        }
    }

    private final class ActiveBookingsErrorHandler extends Lambda implements Function1 {
        ActiveBookingsErrorHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            invoke((Throwable) value);
            return Unit.INSTANCE;
        }

        /**
         * A thrown error ends the chain with ServerError.
         */
        public final void invoke(Throwable throwable) {
            SplashViewModel.access$updateView(SplashViewModel.this, SplashViewState.ServerError.INSTANCE);
        }
    }

    private final class SignInHandler extends Lambda implements Function1 {
        /**
         * The user read by autoSignIn is held so its password survives the sign-in answer.
         */
        private final BccUserV2 storedUser;

        SignInHandler(BccUserV2 storedUser) {
            super(1);
            this.storedUser = storedUser;
        }

        @Override
        public Object invoke(Object value) {
            invoke((RestApiResponse) value);
            return Unit.INSTANCE;
        }

        /**
         * An OK response with a user saves it, sets it in BookingState and runs checkAppVersion.
         * An OK null body or any non-network failure asks for sign-in, and a network failure shows
         * NetworkError.
         */
        public final void invoke(RestApiResponse<BccUserV2> response) {
            SplashViewState state;
            if (response instanceof RestApiOKResponse) {
                BccUserV2 user = response.getResponse();
                if (user != null) {
                    SplashViewModel model = SplashViewModel.this;
                    // The stored password is copied onto the returned user before saving, so the
                    // saved user still carries the password that autoSignIn sends.
                    user.password = storedUser.password;
                    SplashViewModel.access$getPreferencesHelper$p(model).setCurrentUser(user);
                    BookingState.instance.setUser(user);
                    SplashViewModel.access$checkAppVersion(model);
                    return;
                }
                state = SplashViewState.SignInRequired.INSTANCE;
            } else if (response instanceof RestApiNetworkErrorResponse) {
                state = SplashViewState.NetworkError.INSTANCE;
            } else {
                state = SplashViewState.SignInRequired.INSTANCE;
            }
            SplashViewModel.access$updateView(SplashViewModel.this, state);
        }
    }

    private final class SignInErrorHandler extends Lambda implements Function1 {
        SignInErrorHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            invoke((Throwable) value);
            return Unit.INSTANCE;
        }

        /**
         * A thrown error asks for sign-in again rather than showing a network error.
         */
        public final void invoke(Throwable throwable) {
            SplashViewModel.access$updateView(SplashViewModel.this, SplashViewState.SignInRequired.INSTANCE);
        }
    }

    private final class UserProfileHandler extends Lambda implements Function1 {
        UserProfileHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            invoke((RestApiResponse) value);
            return Unit.INSTANCE;
        }

        /**
         * An OK profile is saved with LoginProvider.BCC and an empty provider token, set in
         * BookingState, and checkAppVersion follows. An OK null body or an unknown failure clears
         * the session and asks for sign-in. A network failure clears it and shows NetworkError.
         * Any other response type returns with no change.
         */
        public final void invoke(RestApiResponse<BccUserV2> response) {
            SplashViewState state;
            if (response instanceof RestApiOKResponse) {
                BccUserV2 bccUserV2 = response.getResponse();
                if (bccUserV2 != null) {
                    SplashViewModel model = SplashViewModel.this;
                    SplashViewModel.access$getPreferencesHelper$p(model).setCurrentUser(bccUserV2);
                    SplashViewModel.access$getPreferencesHelper$p(model).setLoginProvider(LoginProvider.BCC);
                    SplashViewModel.access$getPreferencesHelper$p(model).setProviderToken("");
                    BookingState.instance.setUser(bccUserV2);
                    SplashViewModel.access$checkAppVersion(model);
                    return;
                }
                SplashViewModel.access$getPreferencesHelper$p(SplashViewModel.this).clearSession();
                state = SplashViewState.SignInRequired.INSTANCE;
            } else if (!(response instanceof RestApiUnknownFailedResponse)) {
                if (!(response instanceof RestApiNetworkErrorResponse)) {
                    return;
                }
                SplashViewModel.access$getPreferencesHelper$p(SplashViewModel.this).clearSession();
                state = SplashViewState.NetworkError.INSTANCE;
            } else {
                SplashViewModel.access$getPreferencesHelper$p(SplashViewModel.this).clearSession();
                state = SplashViewState.SignInRequired.INSTANCE;
            }
            SplashViewModel.access$updateView(SplashViewModel.this, state);
        }
    }

    private final class UserProfileErrorHandler extends Lambda implements Function1 {
        UserProfileErrorHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            invoke((Throwable) value);
            return Unit.INSTANCE;
        }

        /**
         * A thrown error clears the session and asks for sign-in, the same as an unknown failure
         * response.
         */
        public final void invoke(Throwable throwable) {
            SplashViewModel.access$getPreferencesHelper$p(SplashViewModel.this).clearSession();
            SplashViewModel.access$updateView(SplashViewModel.this, SplashViewState.SignInRequired.INSTANCE);
        }
    }

    private final class LastBookingHandler extends Lambda implements Function1 {
        LastBookingHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            invoke((RestApiResponse) value);
            return Unit.INSTANCE;
        }

        /**
         * Only a completed, unrated booking is passed on, with destination BOOKING_COMPLETED.
         * Every other OK booking sets the stored id to -1 and continues with nulls. A non-OK
         * response or null body continues with nulls but keeps the id, so the next run asks again.
         */
        public final void invoke(RestApiResponse<BccBooking> response) {
            boolean isOk = response instanceof RestApiOKResponse;
            String destination = null;
            BccBooking booking;
            if (isOk && (booking = response.getResponse()) != null) {
                SplashViewModel model = SplashViewModel.this;
                // For a cancelled booking flagged wasJitPreauthFailure, a non-empty message is
                // kept in preferences. This happens regardless of the choice below.
                if (booking.status == DispatchStatus.CANCELLED && booking.wasJitPreauthFailure) {
                    CharSequence failureMessage = booking.jitPreauthFailureMessage;
                    if (failureMessage != null && failureMessage.length() != 0) {
                        SplashViewModel.access$getPreferencesHelper$p(model).setJitPreauthFailureMessage(booking.jitPreauthFailureMessage);
                    }
                }
                // driverRating 0 qualifies while BookingTimeUtils.isOlderThanHours(booking, 48) is
                // false; any positive rating clears the id instead.
                if (booking.status == DispatchStatus.COMPLETED && booking.driverRating <= 0
                        && !BookingTimeUtils.isOlderThanHours(booking, 48)) {
                    destination = "BOOKING_COMPLETED";
                } else {
                    BookingState.instance.setLastBookingId(-1L);
                    booking = null;
                }
            } else {
                destination = null;
                booking = null;
            }
            // Mask 4 nulls only the product, keeping destination and booking.
            SplashViewModel.navigateNext$default(SplashViewModel.this, destination, booking, null, 4, null);
        }
    }

    private final class LastBookingErrorHandler extends Lambda implements Function1 {
        LastBookingErrorHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            invoke((Throwable) value);
            return Unit.INSTANCE;
        }

        public final void invoke(Throwable throwable) {
            // A thrown error goes home with all arguments null and keeps the stored last booking
            // id.
            SplashViewModel.navigateNext$default(SplashViewModel.this, null, null, null, 7, null);
        }
    }

    private final class DigitalPassHandler extends Lambda implements Function1 {
        DigitalPassHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            invoke((RestApiResponse) value);
            return Unit.INSTANCE;
        }

        public final void invoke(RestApiResponse<DigitalProduct> response) {
            DigitalProduct product;
            String destination;
            // An OK response with a product passes destination DIGITAL_PASS and that product. Any
            // other response continues with nulls, so a rejected pass still reaches home.
            if (response instanceof RestApiOKResponse && (product = response.getResponse()) != null) {
                destination = "DIGITAL_PASS";
            } else {
                destination = null;
                product = null;
            }
            // Mask 2 nulls only the booking.
            SplashViewModel.navigateNext$default(SplashViewModel.this, destination, null, product, 2, null);
        }
    }

    private final class DigitalPassErrorHandler extends Lambda implements Function1 {
        DigitalPassErrorHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            invoke((Throwable) value);
            return Unit.INSTANCE;
        }

        public final void invoke(Throwable throwable) {
            // A thrown error goes home with all three arguments null.
            SplashViewModel.navigateNext$default(SplashViewModel.this, null, null, null, 7, null);
        }
    }

    private final class SubsidySchemesHandler extends Lambda implements Function1 {
        SubsidySchemesHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            invoke((RestApiResponse) value);
            return Unit.INSTANCE;
        }

        public final void invoke(RestApiResponse<List<SubsidySchemeModel>> response) {
            // Only OK responses reach storeSubsidySchemes, where a null or empty list also clears
            // subsidy mode. Failure responses leave the stored schemes as they were.
            if (response instanceof RestApiOKResponse) {
                SplashViewModel.access$storeSubsidySchemes(SplashViewModel.this, response.getResponse());
            }
        }
    }

    private final class ReverseGeocodeHandler extends Lambda implements Function1 {
        ReverseGeocodeHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            invoke((RestApiResponse) value);
            return Unit.INSTANCE;
        }

        /**
         * An OK address is saved as both the last known and the current address. Its suburb id, or
         * null when there is no suburb, is passed to loadAppFeatures. An OK null body changes
         * nothing.
         */
        public final void invoke(RestApiResponse<BccAddress> response) {
            if (response instanceof RestApiOKResponse) {
                BccAddress address = response.getResponse();
                if (address != null) {
                    SplashViewModel model = SplashViewModel.this;
                    SplashViewModel.access$getPreferencesHelper$p(model).setLastKnownAddress(address);
                    SplashViewModel.access$getPreferencesHelper$p(model).setCurrentAddress(address);
                    BasePlaceItem suburb = address.suburb;
                    SplashViewModel.access$loadAppFeatures(model, suburb != null ? suburb.id : null);
                }
            } else {
                // A failure response stores an empty BccAddress as the current address and keeps
                // the last known one.
                SplashViewModel.access$getPreferencesHelper$p(SplashViewModel.this).setCurrentAddress(new BccAddress());
            }
        }
    }

    private final class ReverseGeocodeErrorHandler extends Lambda implements Function1 {
        ReverseGeocodeErrorHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            invoke((Throwable) value);
            return Unit.INSTANCE;
        }

        public final void invoke(Throwable throwable) {
            // A thrown error also stores an empty BccAddress as the current address and leaves the
            // last known address unchanged.
            SplashViewModel.access$getPreferencesHelper$p(SplashViewModel.this).setCurrentAddress(new BccAddress());
        }
    }
}
