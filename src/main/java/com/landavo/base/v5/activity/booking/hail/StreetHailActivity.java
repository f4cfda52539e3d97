/*
 * Lets the passenger pay in the app for a cab they hailed. onCreate gathers the pickup,
 * destination and driver from the intent or from BookingState and hands them to the view model,
 * finding the pickup by location when none came. Every update then arrives as a BookingEvent in
 * renderState, which redraws the affected field and asks for the fare again when the pickup,
 * destination or cab changes. Picks made on other screens return through onActivityResult to the
 * view model. The link button starts linking with the chosen card, and a successful link opens the
 * tracking screen.
 */
package com.landavo.base.v5.activity.booking.hail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.cabs.R;
import com.landavo.api.newmodels.EstimateFare;
import com.landavo.api.newmodels.FixedPrice;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.ro.BccBaseCard;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.activity.booking.WhereIsMyCabWithConfirmedActivity;
import com.landavo.base.v5.activity.booking.hail.viewmodel.StreetHailViewModel;
import com.landavo.base.v5.activity.booking.homescreen.AddressSelect;
import com.landavo.base.v5.activity.booking.homescreen.FareHelpersKt;
import com.landavo.base.v5.activity.booking.homescreen.OrderStep;
import com.landavo.base.v5.getaddress.GetDestinationActivity;
import com.landavo.base.v5.retrofit.booking.FleetHint;
import com.landavo.base.v5.retrofit.booking.Location;
import com.landavo.base.v5.retrofit.hail.DriverInfo;
import com.landavo.base.v5.retrofit.hail.HailDriver;
import com.landavo.base.v5.retrofit.hail.VehicleInfo;
import com.landavo.base.v5.retrofit.payment.PaymentApiFacade;

import java.util.Map;

import javax.inject.Inject;

import org.parceler.Parcels;

import app.booking.ExtraKeys;
import app.booking.event.BookingEvent;
import booking.state.BookingState;
import databinding.ActivityStreetHailBinding;
import location.LocationService;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * The street-hail screen: the passenger pays through the app for the cab they hailed. It shows the
 * destination, the hailed cab and its fare and the card to pay with, each of which can be changed,
 * and links the trip to the passenger (a booking made from the hailed trip), then follows it.
 */
public final class StreetHailActivity extends Hilt_StreetHailActivity<ActivityStreetHailBinding, BookingEvent, StreetHailViewModel> {

    /** The screens this one opens for a result, told apart by their request codes. */
    public enum ActivityRequestCode {
        /**
         * Each value must be unique among these; HailDriverInfoActivity also starts the driver-ID
         * screen with HAIL_DRIVER.
         */
        DESTINATION_ADDRESS(701),
        PIN_ON_MAP(702),
        HAIL_DRIVER(703),
        CARD_LIST(704),
        LOCATION_SERVICE(705),
        WHERE_IS_MY_CABS(706),
        GPAY(707);

        private final int value;

        ActivityRequestCode(int value) {
            this.value = value;
        }

        /**
         * The number passed to startActivityForResult and compared against requestCode in
         * onActivityResult.
         */
        public final int getValue() {
            return value;
        }
    }

    /**
     * Non-private so field injection can write it; it is filled when the activity first gets a
     * context, before onCreate's body runs.
     */
    @Inject
    public PaymentApiFacade paymentApiFacade;

    /**
     * Created lazily on the first getViewModel call and then reused for the activity's lifetime.
     */
    private final Lazy viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(StreetHailViewModel.class),
            new StoreProvider(this), new FactoryProvider(this), new ExtrasProvider(null, this));

    @Override
    public StreetHailViewModel getViewModel() {
        return (StreetHailViewModel) viewModelDelegate.getValue();
    }

    @Override
    public ActivityStreetHailBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityStreetHailBinding.inflate(layoutInflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(getBinding().toolbar);
        setTitle(R.string.street_hail_title);
        getBinding().destination.setOnClickListener(view -> openDestinationPicker());
        getBinding().driver.setOnClickListener(view -> openDriverIdEntry());
        // The card is whatever BookingState holds at the tap, possibly null if no card has been
        // set yet.
        getBinding().linkButton.setOnClickListener(view -> getViewModel().linkToCab(OrderStep.FIRST, cardId(), false));
        observeState();
        Bundle extras = getIntent().getExtras();
        BccAddress currentAddress = null;
        BccAddress destination = null;
        // The driver stored by HailDriverInfoActivity is the default; a DRIVER_ARG extra replaces
        // it only when that key is present.
        HailDriver driver = BookingState.instance.getHailDriver();
        if (extras != null) {
            currentAddress = Parcels.unwrap(extras.getParcelable("CURRENT_ADDRESS"));
            destination = Parcels.unwrap(extras.getParcelable(ExtraKeys.DESTINATION_PANEL_DESTINATION_ADDRESS.key));
            if (extras.containsKey("DRIVER_ARG")) {
                driver = Parcels.unwrap(extras.getParcelable("DRIVER_ARG"));
            }
        }
        // Called even with all values null, so the view model always gets a hail context.
        getViewModel().updateHailContext(currentAddress, destination, driver, false);
        if (currentAddress == null) {
            // Opened without a pickup (the hail-pay link through home): the screen finds the
            // address where the passenger stands.
            LocationService.INSTANCE.fetchLocation(this, here -> {
                // The Java lambda returns Unit.INSTANCE because the callback is a Kotlin function
                // type returning Unit.
                getViewModel().reverseGeocode(here.latitude, here.longitude);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps what was chosen before; the tracking screen's result always
        // comes through.
        if (resultCode == RESULT_OK || requestCode == ActivityRequestCode.WHERE_IS_MY_CABS.getValue()) {
            // For the tracking screen the result code is passed along too, so a cancelled result
            // there still reaches the view model, and data may then be null.
            getViewModel().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void renderState(BookingEvent event) {
        // Initialize draws everything at once, asks for the fare and reloads the cards; the later
        // branches each redraw one field.
        if (event instanceof BookingEvent.Initialize) {
            BookingEvent.Initialize initialize = (BookingEvent.Initialize) event;
            showDestination(initialize.getDestination());
            showDriver(initialize.getDriver());
            fetchFare();
            getViewModel().refreshCards();
        } else if (event instanceof BookingEvent.SetDestinationDetails) {
            showDestination(((BookingEvent.SetDestinationDetails) event).getAddress());
            // A new destination, pin or driver changes the fare's inputs, so each one asks for the
            // fare again; fetchFare stays quiet until both points have coordinates.
            fetchFare();
        } else if (event instanceof BookingEvent.SetPinOnMapDetails) {
            showDestination(((BookingEvent.SetPinOnMapDetails) event).getAddress());
            fetchFare();
        } else if (event instanceof BookingEvent.SetDriverDetails) {
            showDriver(((BookingEvent.SetDriverDetails) event).getDriverDetails());
            fetchFare();
        } else if (event instanceof BookingEvent.DisplayFareDetails) {
            showFare(((BookingEvent.DisplayFareDetails) event).getFare());
        } else if (event instanceof BookingEvent.DisplayCardDetails) {
            // DisplayCardDetails only shows the card, while SetCardDetails also stores it in
            // BookingState, which is where cardId reads the card to link with.
            showCard(((BookingEvent.DisplayCardDetails) event).getCard());
        } else if (event instanceof BookingEvent.SetCardDetails) {
            CardToDisplay card = ((BookingEvent.SetCardDetails) event).getCard();
            BookingState.instance.setCardToDisplay(card);
            showCard(card);
        } else if (event instanceof BookingEvent.Stop || event instanceof BookingEvent.LinkCabShowProgress) {
            // Stop or the link's progress blocks a second link; Reset or completion unblocks it.
            setBusy(true);
        } else if (event instanceof BookingEvent.Reset || event instanceof BookingEvent.LinkCabCompleted) {
            setBusy(false);
        } else if (event instanceof BookingEvent.UseToken) {
            // The client token lets the payment SDK collect device data; Braintree is not here, so
            // the booking goes without it, as BccBooking's default has it.
            BookingEvent.UseToken useToken = (BookingEvent.UseToken) event;
            getViewModel().submitBooking("", sharedPreferencesHelper.getUserV2(), useToken.getCardID(), useToken.getPass());
        } else if (event instanceof BookingEvent.LinkCabSuccess) {
            openTracking((BookingEvent.LinkCabSuccess) event);
        } else if (event instanceof BookingEvent.LinkCabError) {
            // An error also re-enables the button, so the passenger can retry after reading the
            // message.
            setBusy(false);
            showDialog(getString(R.string.street_hail_error_title), ((BookingEvent.LinkCabError) event).getMessage());
        } else if (event instanceof BookingEvent.Dismiss) {
            // Dismiss and Start both end with a dialog, about the pass limit and a pass already
            // used respectively, and leave the screen open.
            showDialog(getString(R.string.street_hail_error_title), getString(R.string.street_hail_pass_limit));
        } else if (event instanceof BookingEvent.Start) {
            showDialog(getString(R.string.street_hail_error_title), getString(R.string.street_hail_pass_used));
        } else if (event instanceof BookingEvent.Cancel || event instanceof BookingEvent.CabsRequestResult) {
            // Both close the screen; events that match no branch are ignored.
            finish();
        }
    }

    private String cardId() {
        BccBaseCard card = BookingState.instance.getCardToDisplay();
        // Null when no card is stored, and linkToCab then receives null as the card ID.
        return card != null ? card.cardId : null;
    }

    private void setBusy(boolean busy) {
        // The button is disabled while busy, so one tap cannot start two links.
        getBinding().progressBar.setVisibility(busy ? View.VISIBLE : View.GONE);
        getBinding().linkButton.setEnabled(!busy);
    }

    private void showDestination(BccAddress destination) {
        // A null destination clears the field.
        getBinding().destination.setText(destination != null ? destination.toSuburbAddressString() : null);
    }

    private void showDriver(HailDriver driver) {
        DriverInfo driverInfo = driver != null ? driver.getDriverInfo() : null;
        VehicleInfo vehicleInfo = driver != null ? driver.getVehicleInfo() : null;
        // Without driver info the field is cleared, even if the vehicle is known.
        if (driverInfo == null) {
            getBinding().driver.setText(null);
            return;
        }
        // The text reads display name, then the driver number in parentheses, then " · " and the
        // registration; with no vehicle info the registration part is left off, giving just "name
        // (number)".
        String car = vehicleInfo != null ? " · " + vehicleInfo.getCarRegoNumber() : "";
        getBinding().driver.setText(driverInfo.getDisplayName() + " (" + driverInfo.getDriverNumber() + ")" + car);
    }

    private void showCard(CardToDisplay card) {
        getBinding().card.setText(card != null ? card.cardName : null);
    }

    /**
     * The hailed cab's fixed fare, for its car type, when the estimate has one; otherwise the
     * meter runs.
     */
    private void showFare(Map<String, EstimateFare> fares) {
        // No fares, or none for the cab's car type, shows the metered text; only a fixed fare with
        // a total shows that amount.
        EstimateFare estimate = fares != null ? FareHelpersKt.findEstimateFare(fares, HailCarTypeKt.toCarType(carType())) : null;
        FixedPrice fixedFare = estimate != null ? estimate.getFixedFare() : null;
        Double total = fixedFare != null ? fixedFare.getTotalAmount() : null;
        getBinding().fare.setText(total != null ? getString(R.string.street_hail_fare_fixed, total)
                : getString(R.string.street_hail_fare_metered));
    }

    private HailCarType carType() {
        HailDriver driver = getViewModel().getHailDriver();
        VehicleInfo vehicleInfo = driver != null ? driver.getVehicleInfo() : null;
        for (HailCarType type : HailCarType.values()) {
            // Type names match the vehicle's car type ignoring case, and the first match in
            // declaration order wins; no vehicle info or no match falls back to SEDAN.
            if (vehicleInfo != null && type.getTypeName().equalsIgnoreCase(vehicleInfo.getCarType())) {
                return type;
            }
        }
        return HailCarType.SEDAN;
    }

    /**
     * Asks for the fare from the hailed cab's pickup to the destination, once both are known.
     */
    private void fetchFare() {
        BccAddress destination = getViewModel().getDestinationAddress();
        BccAddress pickup = getViewModel().getCurrentAddress();
        // Returns quietly until both addresses have coordinates, since the fare needs both ends.
        if (destination == null || destination.geoPoint == null || pickup == null || pickup.geoPoint == null) {
            return;
        }
        // A missing suburb ID or fleet ID is sent as 0.
        int suburbId = pickup.suburb != null && pickup.suburb.id != null ? pickup.suburb.id : 0;
        int fleetId = pickup.fleetId != null ? pickup.fleetId : 0;
        // The destination goes first and the pickup second, in the order the view model's
        // fetchFare takes them; neither Location carries its third value.
        getViewModel().fetchFare(new Location(destination.geoPoint.latitude, destination.geoPoint.longitude, null),
                new Location(pickup.geoPoint.latitude, pickup.geoPoint.longitude, null), new FleetHint(suburbId, fleetId));
    }

    private void openDestinationPicker() {
        Intent intent = new Intent(this, GetDestinationActivity.class);
        // The picker is told it serves this screen and should return only a destination, chosen as
        // a drop-off, starting from the current pickup; the pick returns under
        // DESTINATION_ADDRESS.
        intent.putExtra("from_street_hail_link_screen", true);
        intent.putExtra("GET_DESTINATION_ONLY", true);
        intent.putExtra(ExtraKeys.ADDRESS_CHOICE_OPTION.key, Parcels.wrap(AddressSelect.DROP_OFF));
        intent.putExtra(ExtraKeys.CURRENT_LOCATION.key, Parcels.wrap(getViewModel().getCurrentAddress()));
        startActivityForResult(intent, ActivityRequestCode.DESTINATION_ADDRESS.getValue());
    }

    /**
     * The driver-ID screen hands the cab it finds straight back here.
     */
    private void openDriverIdEntry() {
        Intent intent = new Intent(this, EnterDriverIdActivity.class);
        intent.putExtra("CURRENT_LOCATION", Parcels.wrap(getViewModel().getCurrentAddress()));
        intent.putExtra(ExtraKeys.DESTINATION_PANEL_DESTINATION_ADDRESS.key, Parcels.wrap(getViewModel().getDestinationAddress()));
        intent.putExtra("USER_DENIED_CAB_CONFIRMATION", true);
        // These are the same extras HailDriverInfoActivity sends, plus the flag marking this flow;
        // the pick comes back under HAIL_DRIVER and goes to the view model through
        // onActivityResult.
        intent.putExtra("FROM_STREET_HAIL_LINK_FLOW", true);
        startActivityForResult(intent, ActivityRequestCode.HAIL_DRIVER.getValue());
    }

    /**
     * The trip is the passenger's booking now: the tracking screen follows it.
     */
    private void openTracking(BookingEvent.LinkCabSuccess success) {
        // Cleared so a later street-hail screen does not start with this trip's driver as its
        // default.
        BookingState.instance.setHailDriver(null);
        Intent intent = new Intent(this, WhereIsMyCabWithConfirmedActivity.class);
        intent.putExtra("BOOKING", Parcels.wrap(success.getBooking()));
        // Started for a result so the tracking screen's outcome comes back through
        // onActivityResult, which always forwards WHERE_IS_MY_CABS.
        startActivityForResult(intent, ActivityRequestCode.WHERE_IS_MY_CABS.getValue());
    }
}
