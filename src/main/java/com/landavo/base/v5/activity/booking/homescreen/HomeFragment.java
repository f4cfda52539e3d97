/*
 * Hilt fills the public service fields when the fragment attaches. onCreateView then inflates one
 * root and binds four view helpers over it, and onViewCreated wires each row to a screen started
 * for a result, to a sheet, or to the picker's fragment result. Results go through
 * onActivityResult to BookingHomeScreenKt2, and the helpers read and write the booking through the
 * getters and setters here. The chosen card lives in BookingState.instance rather than in this
 * fragment. Booking runs in two passes: book() enters submitBooking at FIRST, and onPaymentResult
 * continues at SECOND with the Google Pay card id. Many getters are aliases of one field, so
 * writing through one name changes what the others return.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.cabs.R;
import com.google.android.gms.maps.model.LatLng;
import com.landavo.api.global.CarType;
import com.landavo.api.global.CardType;
import com.landavo.api.global.TimeMode;
import com.landavo.api.newmodels.BccFareV4;
import com.landavo.api.newmodels.EstimateFare;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.api.ro.BccUserV2;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.activity.carselector.CarSelector;
import com.landavo.base.v5.activity.user.promocode.PromoCodeConfirmationDialog;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.analytics.AppEventLogger;
import com.landavo.base.v5.base.BaseFragment;
import com.landavo.base.v5.base.capabilities.AppState;
import com.landavo.base.v5.dialog.ProgressDialog;
import com.landavo.base.v5.dialog.ToastDialog;
import com.landavo.base.v5.getaddress.HomeFragmentAddressKt;
import com.landavo.base.v5.global.Utilities;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.retrofit.app.AppApi;
import com.landavo.base.v5.retrofit.booking.BookingApi;
import com.landavo.base.v5.retrofit.driver.DriverApi;
import com.landavo.base.v5.retrofit.geo.GeoApi;
import com.landavo.base.v5.retrofit.payment.PaymentApi;
import com.landavo.base.v5.retrofit.survey.SurveyApi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.booking.ActivityRequestCode;
import app.booking.ExtraKeys;
import app.booking.request.FareEstimateRequest;
import app.booking.ui.BookingCardBinding;
import app.booking.ui.HomeAddressBinding;
import app.booking.ui.HomeFareBinding;
import app.booking.ui.HomePinsBinding;
import app.payment.PaymentCallback;
import app.payment.PaymentStatus;
import booking.state.BookingState;
import bookingusecase.PromoCodeUseCase;
import databinding.HomeFragmentBinding;
import googlepay.GooglePayAvailabilityKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.parceler.Parcels;
import services.FirstService;
import services.SecondService;

/**
 * The booking panel over the home screen's map: pickup and destinations, car type, time, notes to
 * the driver, fare estimate, promo code and payment, and the book button. The booking steps live in
 * the helpers beside it (HomeBookingKt, HomeFragmentFareExt, BookingHomeScreenKt2, PriceFormatter,
 * AddressUpdater, HomePromoUtilsKt); this class holds the panel's views and state under the names
 * those helpers read. Its host is the home screen activity (a {@link MapFragmentListener}).
 */
public class HomeFragment extends Hilt_HomeFragment implements PaymentCallback {

    // Set by HomeFragment_MembersInjector, so they stay visible to that class.
    public PaymentApi paymentApi;
    public DriverApi driverApi;
    public GeoApi geoApi;
    public BookingApi bookingApi;
    public AppApi appApi;
    public SurveyApi surveyApi;
    public FareEstimateRequest fareUseCase;
    public FirstService threadExecutor;
    public SecondService postExecutionThread;
    public PromoCodeUseCase promoCodeUseCase;

    /**
     * Four view helpers over the one root that homeBinding inflates. They are null until
     * onCreateView runs, which is why selectVehicle, showBookingPayment and refreshCardDisplay
     * check binding or contentBinding first.
     */
    private HomeFragmentBinding homeBinding;
    private BookingCardBinding binding;
    private HomeFareBinding contentBinding;
    private HomeAddressBinding bookingCardBinding;
    private HomePinsBinding mapBinding;
    /**
     * Wraps the booking card's warning container and warning box; it is created together with the
     * views in onCreateView.
     */
    private BookingCardHolder bookingCardHolder;

    /**
     * Created with the fragment, not injected; analytics() and getAnalyticsTracker() hand out this
     * same instance.
     */
    private final AnalyticsTracker analyticsTracker = new AnalyticsTracker();
    private final AppEventLogger eventLogger = new AppEventLogger();
    /**
     * Accessibility text for the fare and promo rows, kept for the fragment's life and handed out
     * by reference, so callers edit these builders in place. getPickupBuilder and
     * getFareAccessibilityText return the same builder as getPriceAccessibilityText.
     */
    private final StringBuilder priceAccessibilityText = new StringBuilder();
    private final StringBuilder promoAccessibilityText = new StringBuilder();

    /**
     * destinationAddress holds a destination set on its own. While it is null,
     * getDestinationAddress falls back to the last entry of stopoverAddresses.
     */
    private BccAddress pickupAddress;
    private BccAddress destinationAddress;
    /**
     * Final and handed out live by every destination getter, so the list's identity never changes;
     * setStopoverAddresses refills it in place.
     */
    private final ArrayList<BccAddress> stopoverAddresses = new ArrayList<>();
    private LatLng pickupLatLng;
    /**
     * clearMapState empties recentLatLngs; resetRoute and resetBookingFields empty routePoints.
     */
    private final ArrayList<LatLng> recentLatLngs = new ArrayList<>();
    private final ArrayList<LatLng> routePoints = new ArrayList<>();
    /**
     * Starts as the any-car type and changes only through setVehicleType or selectVehicle;
     * resetBookingFields keeps it.
     */
    private VehicleType selectedVehicle = new VehicleType(CarType.ANY, null, null, 6, null);
    /**
     * Starts at 1, is set by the maxi overload of selectVehicle, and is put back to 1 by
     * resetBookingFields.
     */
    private int paxCount = 1;
    /**
     * Null means a booking for the next available car; timeMode and getCalendarTime are both
     * derived from it.
     */
    private Date selectedTime;
    /**
     * Starts as PickerBottomSheet.placeholderDriver and goes back to it in resetBookingFields; the
     * picker's result replaces it.
     */
    private DriverDetails selectedDriver = PickerBottomSheet.placeholderDriver;
    private String driverNotes;
    private String referralId;
    private BccFareV4 fare;
    private ProgressDialog progressDialog;
    private DialogFragment promoErrorDialog;
    private Dialog promptDialog;
    private String bookingReference = "";
    private String bookingId = "";

    /** The payment availability the last fare reported (the cash-only screen shows on a change). */
    private boolean readyToBook = true;
    /** Whether the cash-only screen is due again; set when the availability flips. */
    private boolean bookingLater = true;
    private boolean firstLoad = true;
    /**
     * Recorded by showPromoErrorHandler and setPromoErrorShown; clearing it through
     * showPromoErrorHandler also closes promoErrorDialog.
     */
    private boolean promoErrorShown;
    private boolean pinActive;
    private boolean selectingLocation;
    private boolean bookingEnabled = true;
    private boolean bookingInProgress;
    private boolean bookingPending;
    private boolean loading;
    private boolean fareLoaded;
    private boolean noJobState;
    private boolean paymentVisible = true;
    private boolean paymentEnabled = true;
    private boolean cardVisible;
    private int step = 1;

    /** The request codes of the screens the panel starts (values shared with ActivityRequestCode). */
    public enum ActivityRequest {
        MULTI_STOPS(ActivityRequestCode.MULTI_STOPS.value),
        ADDRESS_ENTER(ActivityRequestCode.ADDRESS_ENTER.value),
        PIN_ON_MAP(ActivityRequestCode.MAP_ON_PIN_ACTIVITY.value),
        PAYMENT(ActivityRequestCode.SELECT_CARD.value),
        DRIVER_NOTES(ActivityRequestCode.GET_NOTES.value),
        WHHERE_IS_MY_CAB(ActivityRequestCode.WHERE_IS_MY_CABS.value),
        GPAY(ActivityRequestCode.GPAY_POPUP.value),
        UPDATE_PROFILE(ActivityRequestCode.UPDATE_PROFILE.value),
        STREET_HAIL(ActivityRequestCode.STREET_HAIL.value),
        /**
         * These three carry fixed values of their own rather than ActivityRequestCode's. Every
         * result reaches one handler by its request code, so each value in this enum needs to
         * differ from the rest.
         */
        APP_FEEDBACK(168),
        HELP(169),
        PROMO_CODE(170);

        private final int value;

        ActivityRequest(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }

    /** Why a booking failed, as the analytics report it. */
    public enum FailReason {
        CABCHARGE_CARD("cabcharge_card"),
        PROMO_CODE("promo_code"),
        PAYMENT("payment");

        private final String failReason;

        FailReason(String failReason) {
            this.failReason = failReason;
        }

        public final String getFailReason() {
            return failReason;
        }
    }

    /** A rejected discount code's error id from the fare estimate, with the reason logged for it. */
    public enum DiscountError {
        INVALID(1, "invalid_code"),
        EXPIRED(2, "expired_code"),
        ALREADY_USED(3, "already_used"),
        NOT_ELIGIBLE(4, "not_eligible");

        /**
         * A companion instance, so callers reach fromErrorId as
         * DiscountError.Companion.fromErrorId.
         */
        public static final Companion Companion = new Companion();

        private final int errorId;
        private final String failReason;

        DiscountError(int errorId, String failReason) {
            this.errorId = errorId;
            this.failReason = failReason;
        }

        public final int getErrorId() {
            return errorId;
        }

        public final String getFailReason() {
            return failReason;
        }

        public static final class Companion {
            private Companion() {
            }

            /** Null for a missing or unknown id. */
            public final DiscountError fromErrorId(Integer errorId) {
                if (errorId == null) {
                    return null;
                }
                // A linear scan of the constants in declaration order. Example: 3 returns
                // ALREADY_USED, and 5 matches nothing and returns null.
                for (DiscountError error : values()) {
                    // Comparing int to Integer unboxes errorId, so the null check above is what
                    // keeps this from throwing.
                    if (error.errorId == errorId) {
                        return error;
                    }
                }
                return null;
            }
        }
    }

    /** DiscountError under the name the Kotlin fare estimate uses. */
    public static final class PromoCodeErrorCode {
        private PromoCodeErrorCode() {
        }

        public static DiscountError errorCode(Integer errorId) {
            return DiscountError.Companion.fromErrorId(errorId);
        }
    }

    /** The signed-in passenger as the booking steps read it. */
    public static final class UserSession {
        private final BccUserV2 user;

        public UserSession(BccUserV2 user) {
            this.user = user;
        }

        public BccUserV2 getUser() {
            return user;
        }

        /**
         * Logged in only means a stored user object was present when this session was built;
         * nothing else is checked.
         */
        public boolean isLoggedIn() {
            return user != null;
        }
    }

    // ---- lifecycle

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment manager adds the
        // returned root itself.
        homeBinding = HomeFragmentBinding.inflate(inflater, container, false);
        View root = homeBinding.getRoot();
        // All four helpers look up views inside this one root, so they hold only for this view. A
        // recreated view binds all of them again.
        binding = BookingCardBinding.bindHome(root);
        contentBinding = HomeFareBinding.bind(root);
        bookingCardBinding = HomeAddressBinding.bind(root);
        mapBinding = HomePinsBinding.bind(root);
        bookingCardHolder = new BookingCardHolder(binding.warningContainer, binding.warningBox);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each row opens a screen or a sheet. Choices come back through onActivityResult, through
        // the car selector's Confirm, or through the picker result below.
        binding.readyButton.setOnClickListener(v -> book());
        binding.bookLaterButtonLinear.setOnClickListener(v -> PickerSheetKt.showPickerSheet(this));
        binding.driverNotesButton.setOnClickListener(v -> openDriverNotes());
        binding.llVehicleContainer.setOnClickListener(v -> openCarSelector());
        bookingCardBinding.pickupLayout.setOnClickListener(v -> HomeFragmentAddressKt.openAddressSelect(this, AddressSelect.PICKUP));
        bookingCardBinding.destinationLayout.setOnClickListener(v -> HomeFragmentAddressKt.openAddressSelect(this, AddressSelect.DROP_OFF));
        contentBinding.paymentSelector.setOnClickListener(v -> pickPayment());
        binding.promoLayout.setOnClickListener(v -> openWin());
        // Registered against the view's lifecycle owner, so the listener is removed when the view
        // is destroyed and added again with the next view.
        getChildFragmentManager().setFragmentResultListener(PickerBottomSheet.RESULT_KEY, getViewLifecycleOwner(), (key, result) -> {
            // A result may carry a driver, a time, both or neither, and each part is applied on
            // its own.
            Parcelable chosen = result.getParcelable(com.landavo.base.v5.chastel.selectDrivers.SelectDriverActivity.SELECT_DRIVER);
            if (chosen != null) {
                selectedDriver = Parcels.unwrap(chosen);
            }
            // A pickup time chosen makes the booking one for later, and its fare the one for then.
            Serializable time = result.getSerializable(PickerBottomSheet.CALENDAR_TIME);
            if (time instanceof Calendar) {
                setSelectedTime(((Calendar) time).getTime());
                ActionDispatcher.refresh(this, true);
            }
        });
        FragmentActivity activity = getActivity();
        // Only a host that implements ToolbarHost is given the panel's toolbar; under any other
        // host the toolbar is left unattached.
        if (activity instanceof ToolbarHost) {
            Toolbar toolbar = view.findViewById(R.id.home_toolbar);
            ((ToolbarHost) activity).onToolbarAttached(toolbar);
        }
        // Fills the payment row at once, before any fare has come back, from the stored card or
        // from Google Pay's availability.
        showBookingPayment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base class sees the result first, then every request code goes to the one Kotlin
        // handler.
        BookingHomeScreenKt2.handleActivityResult(this, requestCode, resultCode, data);
    }

    /** The book button: the first pass of a booking submit; a second tap within a second is ignored. */
    public void book() {
        ActiveButtonUtils.disableButtonTemporarily(binding.readyButton, 1000L);
        // Stays true until onPaymentResult, resetBookingFields or setBookingPending(false) clears
        // it.
        bookingPending = true;
        // Book always enters at FIRST with no card id; SECOND is entered only from
        // onPaymentResult, once a card id has come back.
        HomeBookingKt.submitBooking(this, OrderStep.FIRST, null);
    }

    /**
     * Google Pay's answer comes back here: a card id goes on with the booking's second pass; an
     * error is told (Google Pay's message, else the payment-unavailable screen) and the panel
     * stays ready to book.
     */
    @Override
    public void onPaymentResult(PaymentStatus paymentStatus, String message, String cardId) {
        // Cleared first, whatever the outcome, so the pending state ends with Google Pay's answer.
        bookingPending = false;
        // An OK status goes on only with a card id. ERROR is acted on only while the fragment is
        // added, because requireActivity throws once it has left its activity. Any other answer
        // does nothing.
        if (paymentStatus == PaymentStatus.OK && cardId != null) {
            HomeBookingKt.submitBooking(this, OrderStep.SECOND, cardId);
        } else if (paymentStatus == PaymentStatus.ERROR && isAdded()) {
            if (message != null) {
                ToastDialog.create(message).show(requireActivity(), 5000L);
            } else {
                HomeNavigationKt.showPaymentUnavailable(this, true);
            }
        }
    }

    /** The car type sheet over the vehicle types loaded for the pickup; its Confirm calls selectVehicle. */
    private void openCarSelector() {
        List<VehicleType> vehicles = BookingState.instance.getVehicleTypes();
        // With no vehicle types loaded (null or empty), the tap is ignored, because the selector
        // would have nothing to list.
        if (vehicles == null || vehicles.isEmpty()) {
            return;
        }
        // The sheet gets the present vehicle, the passenger count, the maxi seat options, and
        // whether the current pickup and card qualify for a taxi subsidy. It is shown on the child
        // fragment manager, tagged with its class's simple name.
        CarSelector.CarSelectorFactory.newInstance(selectedVehicle, vehicles, paxCount, BookingState.instance.getMaxiSeatOptions(),
                AppState.INSTANCE.isTaxiSubsidyFor(pickupAddress, getSelectedCard())).show(getChildFragmentManager(), CarSelector.class.getSimpleName());
    }

    private void openDriverNotes() {
        // The current notes go to the notes screen; the edited notes return under DRIVER_NOTES
        // through onActivityResult.
        Intent intent = new Intent(requireContext(), DriverNotesActivity.class);
        intent.putExtra(ExtraKeys.NOTES_TO_DRIVER.key, driverNotes);
        startActivityForResult(intent, ActivityRequest.DRIVER_NOTES.getValue());
    }

    // ---- the drawer's destinations the activity hands to the panel

    public void showFeedback() {
        startActivityForResult(new Intent(requireContext(), com.landavo.base.v5.activity.appfeedback.AppFeedbackForm.class),
                ActivityRequest.APP_FEEDBACK.getValue());
    }

    public void showHelp() {
        ActionDispatcher.openHelp(this);
    }

    /**
     * The drawer's Payment: the passenger's own cards, where a tapped card becomes the default;
     * no cash row, and nothing comes back to the booking.
     */
    public void openPayment2() {
        startActivity(new Intent(requireContext(), com.landavo.base.v5.activity.payment.cardlist.PaymentCardListActivity.class));
    }

    /** The panel's payment row: picks this booking's payment, cash among the choices. */
    public void pickPayment() {
        Intent intent = new Intent(requireContext(), com.landavo.base.v5.activity.payment.cardlist.PaymentCardListActivity.class);
        // Picks this booking's payment: the tapped card comes back (not only made the default).
        intent.putExtra(ExtraKeys.MY_CARDS.key, false);
        // Cash is offered here; setSelectedCard turns a cash result into no card at all.
        intent.putExtra(ExtraKeys.SHOW_CASH_OPTION.key, true);
        startActivityForResult(intent, ActivityRequest.PAYMENT.getValue());
    }

    public void openWin() {
        // The promo page opens under PROMO_CODE, so its result reaches handleActivityResult with
        // that code.
        startActivityForResult(new Intent(requireContext(), com.landavo.base.v5.activity.user.WinPage.class),
                ActivityRequest.PROMO_CODE.getValue());
    }

    public void openProfile() {
        startActivityForResult(new Intent(requireContext(), com.landavo.base.v5.activity.user.update.UserProfileActivity.class),
                ActivityRequest.UPDATE_PROFILE.getValue());
    }

    /**
     * The pass a pass link brought (validated on the splash screen): the card list offers it to be
     * saved, and closes with it as the booking's payment.
     */
    public void openDigitalPass(Parcelable pass) {
        Intent intent = new Intent(requireContext(), com.landavo.base.v5.activity.payment.cardlist.PaymentCardListActivity.class);
        intent.putExtra(ExtraKeys.SHOW_CASH_OPTION.key, true);
        // "DIGITAL_PASS" is a literal key, not one of ExtraKeys, so the card list has to read that
        // exact string. The result returns under PAYMENT, the same code that pickPayment uses.
        intent.putExtra("DIGITAL_PASS", pass);
        startActivityForResult(intent, ActivityRequest.PAYMENT.getValue());
    }

    public void openHailPay() {
        startActivityForResult(new Intent(requireContext(), com.landavo.base.v5.activity.booking.hail.StreetHailActivity.class),
                ActivityRequest.STREET_HAIL.getValue());
    }

    // ---- hosts

    /** The home screen activity, when it hosts the panel. */
    public MapFragmentListener getHomeFragmentListener() {
        FragmentActivity activity = getActivity();
        // Null while detached or under a host that isn't a MapFragmentListener, so every caller
        // has to handle null.
        return activity instanceof MapFragmentListener ? (MapFragmentListener) activity : null;
    }

    public MapHost getMapHost() {
        // A MapFragmentListener is returned as a MapHost, so this is the same host as
        // getHomeFragmentListener, or null.
        return getHomeFragmentListener();
    }

    public MapHost mapHost() {
        return getMapHost();
    }

    /** The host's sheet and action button; null for a host without them. */
    public HomeScreenView getCallbacks() {
        FragmentActivity activity = getActivity();
        return activity instanceof HomeScreenView ? (HomeScreenView) activity : null;
    }

    public PaymentApi getPaymentData() {
        return paymentApi;
    }

    // ---- bindings

    public BookingCardBinding getBinding() {
        // getBinding, binding and getOneTapBinding all return this one card binding, and all are
        // null before onCreateView.
        return binding;
    }

    public BookingCardBinding binding() {
        return binding;
    }

    public BookingCardBinding getOneTapBinding() {
        return binding;
    }

    public HomeFragmentBinding getHomeBinding() {
        return homeBinding;
    }

    /**
     * Returns homeBinding as it is, which is null until onCreateView has run.
     */
    public HomeFragmentBinding getBindingOrNull() {
        return homeBinding;
    }

    public HomeFareBinding getContentBinding() {
        return contentBinding;
    }

    public HomeAddressBinding getBookingCardBinding() {
        return bookingCardBinding;
    }

    public HomePinsBinding getMapBinding() {
        return mapBinding;
    }

    public BookingCardHolder getBookingCardHolder() {
        return bookingCardHolder;
    }

    public Dialog getPromptDialog() {
        return promptDialog;
    }

    public void setPromptDialog(Dialog promptDialog) {
        this.promptDialog = promptDialog;
    }

    // ---- services

    public PaymentApi paymentApi() {
        // paymentApi() and getPaymentData return the same injected field.
        return paymentApi;
    }

    public BookingApi bookingApi() {
        return bookingApi;
    }

    public BookingApi getBookingApi() {
        return bookingApi;
    }

    public DriverApi getDriverApi() {
        return driverApi;
    }

    public GeoApi getGeoApi() {
        return geoApi;
    }

    public GeoApi getAddressApi() {
        return geoApi;
    }

    /**
     * These accessors hand out injected fields under the names the helpers call: getSuburbApi
     * gives appApi, and getBookingRepository gives surveyApi.
     */
    public AppApi getSuburbApi() {
        return appApi;
    }

    public SurveyApi getBookingRepository() {
        return surveyApi;
    }

    public FareEstimateRequest getFareUseCase() {
        return fareUseCase;
    }

    public FirstService getThreadExecutor() {
        return threadExecutor;
    }

    public SecondService getPostExecutionThread() {
        return postExecutionThread;
    }

    public AnalyticsTracker analytics() {
        return analyticsTracker;
    }

    public AnalyticsTracker getAnalyticsTracker() {
        return analyticsTracker;
    }

    public AppEventLogger getEventLogger() {
        return eventLogger;
    }

    public UserSession userSession() {
        // The fragment component does not inject the base fragment's helper (see DaggerAppComponent),
        // so the stored session is read through a helper of its own then.
        SharedPreferencesHelper preferences = sharedPreferencesHelper != null ? sharedPreferencesHelper : new SharedPreferencesHelper(requireContext());
        // Builds a new UserSession on each call from the user stored at that moment; isLoggedIn
        // follows whether that read returned a user.
        return new UserSession(preferences.getUserV2());
    }

    // ---- addresses

    public BccAddress getPickupAddress() {
        // getPickupAddress, pickupAddress and getSelectedAddress all read this one pickup field.
        return pickupAddress;
    }

    public BccAddress pickupAddress() {
        return pickupAddress;
    }

    public BccAddress getSelectedAddress() {
        return pickupAddress;
    }

    public void setPickupAddress(BccAddress pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    /** The pickup as the activity hands it over (from its intent extras). */
    public void updatePickup(BccAddress address) {
        this.pickupAddress = address;
    }

    public void setPickupLatLng(LatLng pickupLatLng) {
        // A field separate from pickupAddress: setting one leaves the other as it was.
        this.pickupLatLng = pickupLatLng;
    }

    public LatLng getPickupLatLng() {
        return pickupLatLng;
    }

    public List<BccAddress> getStopoverAddresses() {
        // Returns the live list, not a copy, so a caller's changes show in every destination
        // getter.
        return stopoverAddresses;
    }

    public void setStopoverAddresses(List<? extends BccAddress> addresses) {
        // The caller may hand over this same list, so it is copied before the clear.
        ArrayList<BccAddress> copy = new ArrayList<>(addresses);
        // Example: passing getStops() itself copies its 2 entries, clears the list, and adds them
        // back, leaving 2 entries rather than 0.
        stopoverAddresses.clear();
        stopoverAddresses.addAll(copy);
    }

    /** The destinations as the activity hands them over (from its intent extras). */
    public void setDropOffs(List<? extends BccAddress> dropOffs) {
        // A null list from the intent clears the destinations, instead of throwing in the
        // ArrayList copy.
        setStopoverAddresses(dropOffs == null ? new ArrayList<BccAddress>() : dropOffs);
    }

    public List<BccAddress> getDestinations() {
        // getDestinations, destinations, getStops and getDestinationAddresses all return the same
        // live list as getStopoverAddresses.
        return stopoverAddresses;
    }

    public List<BccAddress> destinations() {
        return stopoverAddresses;
    }

    public List<BccAddress> getStops() {
        return stopoverAddresses;
    }

    public List<BccAddress> getDestinationAddresses() {
        return stopoverAddresses;
    }

    /** The destination set on its own, else the last stop. */
    public BccAddress getDestinationAddress() {
        if (destinationAddress != null) {
            return destinationAddress;
        }
        // Example: with no separate destination and stops [A, B, C], C is returned; with no stops
        // either, the result is null.
        return stopoverAddresses.isEmpty() ? null : stopoverAddresses.get(stopoverAddresses.size() - 1);
    }

    public void setDestinationAddress(BccAddress destinationAddress) {
        // A non-null value here hides the list's last stop from getDestinationAddress until this
        // is set back to null.
        this.destinationAddress = destinationAddress;
    }

    /** Drops every destination; a given address becomes the only one. */
    public void clearDestinations(BccAddress replacement) {
        // Clears both sources that getDestinationAddress reads, so afterwards it returns the
        // replacement or null.
        stopoverAddresses.clear();
        destinationAddress = null;
        if (replacement != null) {
            stopoverAddresses.add(replacement);
        }
    }

    public List<LatLng> getRecentLatLngs() {
        // Live lists, handed out by reference so callers fill them in place.
        return recentLatLngs;
    }

    public List<LatLng> getRoutePoints() {
        return routePoints;
    }

    public String pickupDescription() {
        // The text comes from BccAddress.toString, and is null when no pickup is set.
        return pickupAddress != null ? pickupAddress.toString() : null;
    }

    public String dropoffDescription() {
        // Uses the same fallback as getDestinationAddress, so the last stop describes the drop-off
        // when no separate destination is set.
        BccAddress destination = getDestinationAddress();
        return destination != null ? destination.toString() : null;
    }

    // ---- vehicle, time, driver, notes, card

    public VehicleType getSelectedVehicle() {
        // getSelectedVehicle, selectedVehicle, getVehicle and getBookingDetails all return this
        // one choice.
        return selectedVehicle;
    }

    public VehicleType selectedVehicle() {
        return selectedVehicle;
    }

    public VehicleType getVehicle() {
        return selectedVehicle;
    }

    public VehicleType getBookingDetails() {
        return selectedVehicle;
    }

    public void setVehicleType(VehicleType vehicle) {
        // Records the choice without updating the fare row; selectVehicle does both.
        this.selectedVehicle = vehicle;
    }

    /** A car type picked in the car selector: the fare shown is the one for that type. */
    public void selectVehicle(VehicleType vehicle) {
        if (vehicle == null) {
            // A null pick keeps the previous vehicle.
            return;
        }
        this.selectedVehicle = vehicle;
        // binding is null before onCreateView, so a pick made then only records the choice.
        if (binding != null) {
            // The panel's fare row (fare_amount_text), as the fare estimate fills it.
            PriceFormatter.updatePaymentDisplay(this, vehicle);
        }
    }

    /** A maxi taxi for this many passengers (the maxi selector's rows). */
    public void selectVehicle(int passengers) {
        // The count is stored first, so paxCount already holds it when the other overload runs. A
        // new maxi VehicleType replaces whatever was picked before.
        this.paxCount = passengers;
        selectVehicle(new VehicleType(CarType.MAXI, null, null, 6, null));
    }

    public int paxCount() {
        return paxCount;
    }

    /** The fare estimate the car selector shows. */
    public BccFareV4 currentFare() {
        return fare;
    }

    public Date getSelectedTime() {
        return selectedTime;
    }

    public Date scheduledTime() {
        return selectedTime;
    }

    public void setSelectedTime(Date selectedTime) {
        this.selectedTime = selectedTime;
    }

    public Serializable getCalendarTime() {
        // Builds a new Calendar in the default time zone on each call, so a caller can change it
        // without touching selectedTime; the result is null when no time is set.
        if (selectedTime == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectedTime);
        return calendar;
    }

    /** A booking with a time set is for later; without one it is for the next available car. */
    public TimeMode timeMode() {
        return selectedTime != null ? TimeMode.SPECIFIC_TIME : TimeMode.NEXT_AVAILABLE;
    }

    public DriverDetails getDefaultDriver() {
        // getDefaultDriver and selectedDriverDetails return the same driver.
        return selectedDriver;
    }

    public DriverDetails selectedDriverDetails() {
        return selectedDriver;
    }

    public String getDriverNotes() {
        return driverNotes;
    }

    public String pickupRemark() {
        // Returns the same driver notes as getDriverNotes.
        return driverNotes;
    }

    public void setDriverNotes(String driverNotes) {
        this.driverNotes = driverNotes;
    }

    public String referralId() {
        return referralId;
    }

    public void setReferralId(String referralId) {
        this.referralId = referralId;
    }

    /** The booking's card: the booking state's, the one Book sends. */
    public CardToDisplay getSelectedCard() {
        // Read from BookingState.instance on each call, so the card is held there rather than in
        // this fragment.
        return BookingState.instance.getCardToDisplay();
    }

    public CardToDisplay selectedCard() {
        return getSelectedCard();
    }

    /**
     * The payment the card list handed back. Cash (or no card at all) leaves the booking without a
     * card: the passenger pays the driver, and the payment row says so.
     */
    public void setSelectedCard(CardToDisplay selectedCard) {
        // Example: a card of type CASH, like a null card, is stored as null, so getSelectedCard
        // then returns null. Any other card is stored as it is.
        boolean cash = selectedCard == null || selectedCard.cardType == CardType.CASH;
        BookingState.instance.setCardToDisplay(cash ? null : selectedCard);
        // showBookingPayment reads the stored card again, and may show Google Pay rather than cash
        // when it is available. refreshCardDisplay shows the given card directly and also updates
        // the street-hail news.
        if (cash) {
            showBookingPayment();
        } else {
            refreshCardDisplay(selectedCard);
        }
    }

    /**
     * The payment row shows what Book pays with: Google Pay while it is the passenger's stored choice
     * (Book's first pass goes to it), else the booking's card, or cash without one; when home opens
     * and with each fare.
     */
    public void showBookingPayment() {
        CardToDisplay card = getSelectedCard();
        // Google Pay's availability wins over any stored card: the row then shows a new
        // CardToDisplay with only its type set to GPAY.
        if (getContext() != null && GooglePayAvailabilityKt.isGooglePayAvailable(getContext())) {
            card = new CardToDisplay();
            card.cardType = CardType.GPAY;
        }
        // Cash is shown only when no card is stored and Google Pay is unavailable. Each branch
        // checks the binding it draws on.
        if (card == null && contentBinding != null) {
            contentBinding.paymentText.setText(R.string.label_cash_eftpos);
            contentBinding.paymentIcon.setImageResource(Utilities.getCardResourceIDSmall(CardType.CASH));
            paymentOptionAccessibility(getString(R.string.label_cash_eftpos));
        } else if (card != null && binding != null) {
            showCard(card);
        }
    }

    /** Shows the card picked in the card list on the payment row, and the street-hail news for it. */
    public void refreshCardDisplay(CardToDisplay card) {
        // Returns early before the view exists, or for a null card, and leaves the row as it was.
        if (binding == null || card == null) {
            return;
        }
        showCard(card);
        // A card with a number to charge (not cash, a wallet or a digital product) is a credit card.
        HomeNavigationKt.showStreetHailNews(this, card.cardType != null && card.cardType.numberLength() > 0
                && !app.util.CardTypeChecks.isDigitalCard(card.cardType));
    }

    /** The card on the payment row: Google Pay by its name, as the booking screen shows it. */
    private void showCard(CardToDisplay card) {
        String label = card.cardType == CardType.GPAY ? getString(R.string.google_payment_display) : card.getMaskedCardNumberWithType();
        contentBinding.paymentText.setText(label);
        contentBinding.paymentText.setTextColor(ContextCompat.getColor(requireContext(), R.color.greyishBrown));
        // A card without a type keeps whatever icon the row had before.
        if (card.cardType != null) {
            contentBinding.paymentIcon.setImageResource(Utilities.getCardResourceIDSmall(card.cardType));
        }
        // The row's content description gets the same label, so a screen reader reads what is
        // shown.
        paymentOptionAccessibility(label);
    }

    public void showPaymentChevron(boolean show) {
        // INVISIBLE keeps the chevron's space, so the row doesn't shift when it hides.
        binding.activityBookingSelectCard.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void paymentOptionAccessibility(String label) {
        binding.llPaymentOption.setContentDescription(label);
    }

    /** The cash-only screen, shown when card payments are (temporarily) unavailable. */
    public void showIllustrationActivity(boolean temporarilyUnavailable) {
        HomeNavigationKt.showPaymentUnavailable(this, temporarilyUnavailable);
    }

    // ---- fare and promo

    public BccFareV4 getFare() {
        // getFare, getBccFare, fareResponse and currentFare all read one field, and setFare and
        // setBccFare both write it.
        return fare;
    }

    public void setFare(BccFareV4 fare) {
        this.fare = fare;
    }

    public BccFareV4 getBccFare() {
        return fare;
    }

    public void setBccFare(BccFareV4 fare) {
        this.fare = fare;
    }

    public BccFareV4 fareResponse() {
        return fare;
    }

    /** The car types' estimates while the fare offers them (the promo row shows the old price then). */
    public List<EstimateFare> getFareItems() {
        // Returns a new list on each call, in the order the map's values iterate. A missing fare
        // or estimate map gives an empty list, never null.
        Map<String, EstimateFare> estimates = fare != null ? fare.getEstimateFareList() : null;
        return estimates != null ? new ArrayList<>(estimates.values()) : new ArrayList<EstimateFare>();
    }

    public EstimateFare findEstimateFare(Map<String, EstimateFare> fares, CarType carType) {
        // Searches the map the caller passes, not this fragment's fare.
        return PriceFormatter.findEstimateFare(fares, carType);
    }

    public void clearFareDisplay() {
        HomeFragmentFareExtKt.clearPrice(this);
    }

    public StringBuilder getPriceAccessibilityText() {
        return priceAccessibilityText;
    }

    public StringBuilder getPickupBuilder() {
        return priceAccessibilityText;
    }

    public StringBuilder getFareAccessibilityText() {
        return priceAccessibilityText;
    }

    public StringBuilder getPromoAccessibilityText() {
        return promoAccessibilityText;
    }

    public boolean getPreviousPaymentSystemAvailableFlag() {
        // getPreviousPaymentSystemAvailableFlag, isReadyToBook and their two setters all read and
        // write readyToBook.
        return readyToBook;
    }

    public void setPreviousPaymentSystemAvailableFlag(boolean flag) {
        this.readyToBook = flag;
    }

    public boolean isReadyToBook() {
        return readyToBook;
    }

    public void setReadyToBook(boolean readyToBook) {
        this.readyToBook = readyToBook;
    }

    public boolean getShouldDisplayCNPNotAvailable() {
        // getShouldDisplayCNPNotAvailable, isBookingLater and their setters share bookingLater, so
        // setting it under one name changes what the other name returns.
        return bookingLater;
    }

    public void setShouldDisplayCNPNotAvailable(boolean shouldDisplay) {
        this.bookingLater = shouldDisplay;
    }

    public boolean isBookingLater() {
        return bookingLater;
    }

    public void setBookingLater(boolean bookingLater) {
        this.bookingLater = bookingLater;
    }

    public boolean getShouldShowPaymentNotAvailableScreen() {
        // getShouldShowPaymentNotAvailableScreen and isFirstLoad both read this one firstLoad
        // flag.
        return firstLoad;
    }

    public boolean isFirstLoad() {
        return firstLoad;
    }

    public void setFareLoaded(boolean fareLoaded) {
        this.fareLoaded = fareLoaded;
    }

    public void displayPromoCode() {
        HomePromoUtilsKt.showAppliedPromo(this);
    }

    public void displayPromoErrorDialog(String message, Function0<Unit> onDismiss) {
        // displayPromoErrorDialog and showPromoError make the same call, and onDismiss is passed
        // on to HomePromoUtilsKt.
        HomePromoUtilsKt.showPromoError(this, message, onDismiss);
    }

    public void showPromoError(String message, Function0<Unit> onDismiss) {
        HomePromoUtilsKt.showPromoError(this, message, onDismiss);
    }

    /** False closes a promo error still on screen and lets the next one show. */
    public void showPromoErrorHandler(boolean shown) {
        promoErrorShown = shown;
        // True only records the flag, since the dialog is shown elsewhere. isAdded skips a dialog
        // already gone, and dismissAllowingStateLoss still works after the fragment's state has
        // been saved, where dismiss would throw.
        if (!shown && promoErrorDialog != null && promoErrorDialog.isAdded()) {
            promoErrorDialog.dismissAllowingStateLoss();
        }
    }

    public boolean isPromoErrorShown() {
        return promoErrorShown;
    }

    public void setPromoErrorShown(boolean promoErrorShown) {
        this.promoErrorShown = promoErrorShown;
    }

    public DialogFragment getPromoErrorDialog() {
        return promoErrorDialog;
    }

    public void setPromoErrorDialog(DialogFragment promoErrorDialog) {
        this.promoErrorDialog = promoErrorDialog;
    }

    public void showPromoCodeDialog(boolean isSuccess) {
        // Shown on the child fragment manager, so it belongs to this fragment; its tag is the
        // dialog's simple class name.
        PromoCodeConfirmationDialog.Companion.newInstance(isSuccess).show(getChildFragmentManager(), PromoCodeConfirmationDialog.class.getSimpleName());
    }

    // ---- booking progress

    public ProgressDialog getProgressDialog() {
        // getProgressDialog and progressDialog return the same dialog, which is null until
        // setProgressDialog is called.
        return progressDialog;
    }

    public ProgressDialog progressDialog() {
        return progressDialog;
    }

    public void setProgressDialog(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    /**
     * Books after cancelling a booking the server may still hold (HomeBookingKt); the 3-D Secure
     * host hands its parameters over here once the card check has passed.
     */
    public void cancelExistingAndBook(com.landavo.api.ro.BccBooking booking, HashMap<String, Object> analyticsParams) {
        HomeBookingKt.cancelExistingAndBook(this, booking, analyticsParams);
    }

    public void callPhone(String phone) {
        AddressUpdater.callPhone(this, phone);
    }

    /** Whether the map may move the pickup (off while a route between the addresses is shown). */
    public void setBookingEnabled(boolean enabled) {
        // HomeBookingButtons.updateBookingEnabled writes this flag too.
        this.bookingEnabled = enabled;
    }

    public boolean isBookingEnabled() {
        return bookingEnabled;
    }

    public void setBookingInProgress(boolean bookingInProgress) {
        this.bookingInProgress = bookingInProgress;
    }

    /** Cleared when a booking attempt ends, so the book button works again. */
    public void setBookingPending(boolean bookingPending) {
        this.bookingPending = bookingPending;
    }

    public boolean isBookingPending() {
        // True from book() until onPaymentResult, resetBookingFields or setBookingPending(false)
        // clears it.
        return bookingPending;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setNoJobState(boolean noJobState) {
        this.noJobState = noJobState;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setPaymentVisible(boolean visible) {
        this.paymentVisible = visible;
        // GONE takes the payment details out of the layout. contentBinding has to exist, so call
        // this after onCreateView.
        contentBinding.paymentDetails.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCardVisible(boolean visible) {
        this.cardVisible = visible;
    }

    public void setPaymentEnabled(boolean enabled) {
        this.paymentEnabled = enabled;
        // A disabled selector gets no clicks, so pickPayment can't open. Like setPaymentVisible,
        // this needs contentBinding.
        contentBinding.paymentSelector.setEnabled(enabled);
    }

    public void setBookingReference(String bookingReference) {
        this.bookingReference = bookingReference;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    /** Back to a fresh booking: no time, notes, card choice or fare; booking allowed again. */
    public void resetBookingFields() {
        // The pickup, the stops, the selected vehicle and recentLatLngs are kept. Only the stored
        // route points are cleared, not the route drawn on the map, which resetRoute clears.
        selectedTime = null;
        selectedDriver = PickerBottomSheet.placeholderDriver;
        driverNotes = null;
        fare = null;
        paxCount = 1;
        bookingInProgress = false;
        bookingPending = false;
        destinationAddress = null;
        routePoints.clear();
    }

    public void resetRoute() {
        // The stored points are cleared even when no map is reachable; the drawn route is cleared
        // only when a host and its map fragment exist.
        routePoints.clear();
        MapHost host = getMapHost();
        MapFragment mapFragment = host != null ? host.getMapFragment() : null;
        if (mapFragment != null) {
            mapFragment.clearRoute();
        }
    }

    public void refreshMap() {
        BookingHomeScreenKt2.refreshMapState(this);
    }

    public void clearMapState() {
        // pinActive keeps its value; only the selection mode and the recent points are reset.
        selectingLocation = false;
        recentLatLngs.clear();
    }

    public boolean isPinActive() {
        return pinActive;
    }

    public void setPinActive(boolean pinActive) {
        this.pinActive = pinActive;
    }

    public boolean isSelectingLocation() {
        return selectingLocation;
    }

    public void setSelectingLocation(boolean selectingLocation) {
        this.selectingLocation = selectingLocation;
    }
}
