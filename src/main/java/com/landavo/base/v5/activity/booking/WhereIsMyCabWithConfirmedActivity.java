/*
 * Holds the followed booking as a BccBooking taken from the BOOKING extra and keeps it current
 * from status answers; showBooking, showBookingPayment and showDriver draw the views from it.
 * Three flags steer the polling loop: paused (between onPause and onResume), statusRequestPending
 * (one request in flight) and finishing (set once the screen has chosen to close, or while a
 * cancel or wrong-pickup call is out). Every exit goes through finishWithResult, which either
 * returns the bundle to the caller or, when started from the splash screen, hands it to a new home
 * screen.
 */
package com.landavo.base.v5.activity.booking;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landavo.api.global.DispatchStatus;
import com.landavo.api.global.LibUtilities;
import com.landavo.api.newmodels.booking.DriverDetail;
import com.landavo.api.response.BookingStatus;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.BccLocation;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.app.AppApi;
import com.landavo.base.v5.retrofit.booking.BookingApi;
import com.landavo.base.v5.retrofit.driver.DriverApi;
import com.landavo.base.v5.retrofit.payment.PaymentApi;
import com.landavo.base.v5.view.TouchControlView;
import com.cabs.R;
import com.squareup.picasso.Picasso;

import app.booking.ActivityRequestCode;
import app.booking.ui.BookingButtonsBinding;
import app.booking.ui.BookingDetailsBinding;
import app.booking.ui.DriverInBookingBinding;
import app.dialog.DelayUtils;
import booking.state.BookingState;
import config.ConfigProvider;
import dagger.hilt.android.AndroidEntryPoint;
import drivertrackingusecase.DriverTrackingUseCase;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import kotlin.Unit;
import services.FirstService;
import services.SecondService;

import org.parceler.Parcels;

/**
 * Following a booking that has its car: the driver, the booking's details and payment, calling
 * the driver, sharing the trip and cancelling it (after pickup: reporting a wrong pickup). The
 * booking's status is polled every 5 seconds while the screen is shown; once the trip is
 * completed or cancelled, or no car took it, the screen closes with the same "REASON" bundle the
 * dispatch screen gives, which the home screen's post-booking check reads.
 */
@AndroidEntryPoint
public class WhereIsMyCabWithConfirmedActivity extends Hilt_WhereIsMyCabWithConfirmedActivity {

    /**
     * Whether the pickup suburb takes in-app payment (the home screen's feature check sets it); the
     * payment line shows the booking's own payment (its card, or none: cash) instead.
     */
    private static boolean paymentAvailable = true;

    /**
     * Static, so the value set from the home screen holds for every instance of this screen,
     * including ones not yet created.
     */
    public static void setIsPaymentAvailable(boolean available) {
        paymentAvailable = available;
    }

    /** The taxi subsidy scheme is on for the passenger's bookings. */
    public static boolean isSchemeEnabled() {
        // Read from the BookingState singleton each time, never cached here.
        return BookingState.instance.isUseSubsidy();
    }

    public AppApi appApi;
    public BookingApi bookingApi;
    public DriverApi driverApi;
    public PaymentApi paymentApi;
    public ThreadExecutor executor;
    public PostExecutionThread cabDataStore;
    public ConfigProvider configProvider;
    public DriverTrackingUseCase driverTrackingUseCase;
    public FirstService firstService;
    public SecondService secondService;

    /** The signed-in passenger (who shares the trip). */
    public final BookingPaymentHelper appState = new BookingPaymentHelper(this);

    // Bound by WhereIsMyCabWithConfirmedActivity_ViewBinding.
    public OuterLayout rootLayout;
    public TouchControlView mapTinter;
    public TextView textViewDriverNote;
    public TextView bookingDetailsCabTitle;
    public ImageView chevron;
    public TextView paymentOptionLabel;
    public TextView nMyBookingDetailsPaymentText;
    public ImageView cvvInfoButton;
    public TextView callText;
    public RelativeLayout markerLayoutImage;
    public TextView n_my_booking_payment_message_textview;

    /**
     * Bound once in onCreate; the public getters hand them to the helpers this screen passes
     * itself to.
     */
    private DriverInBookingBinding driverInBookingBinding;
    private BookingButtonsBinding buttonBookingBinding;
    private BookingDetailsBinding bookingBinding;

    /**
     * The booking being followed, taken from the BOOKING extra; status answers update this same
     * object.
     */
    private BccBooking booking;
    /**
     * Only "SPLASH" changes how finishWithResult hands back the result; a missing START_FROM extra
     * leaves UNKNOWN.
     */
    private String startFrom = "UNKNOWN";
    private BookingStatus2 bookingState = BookingStatus2.UNKNOWN;
    /**
     * Starts true so no poll runs before the first onResume.
     */
    private boolean paused = true;
    /**
     * True while a bookingStatusOf call is out, so neither onResume nor the delayed re-run starts
     * a second one.
     */
    private boolean statusRequestPending;
    /**
     * Once set, no poll starts or re-runs and the cancel buttons do nothing; only a failed cancel
     * or wrong-pickup call clears it.
     */
    private boolean finishing;
    /** The accepted booking's driver was asked for (Booking/{id}/driver/details). */
    private boolean driverRequested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Hilt base injects the fields during super.onCreate, so bookingApi and paymentApi are
        // set before anything below uses them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_where_is_my_cab);
        // Must follow setContentView and come before showBookingPayment and showBooking, which
        // write into the views this binding sets.
        new WhereIsMyCabWithConfirmedActivity_ViewBinding(this);
        View root = findViewById(R.id.coordinatorLayout);
        driverInBookingBinding = DriverInBookingBinding.bind(root);
        buttonBookingBinding = BookingButtonsBinding.bind(root);
        // Its own part of the screen: driver_in_booking, above it, holds a driver_name_text too.
        bookingBinding = BookingDetailsBinding.bind(findViewById(R.id.booking_details_view));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // No extras or no BOOKING leaves booking null.
            booking = Parcels.unwrap(extras.getParcelable("BOOKING"));
            String from = extras.getString("START_FROM");
            if (from != null) {
                startFrom = from;
            }
        }
        if (booking == null) {
            // Finishing inside onCreate skips onStart and onResume, so onResume and the polling,
            // which both use booking, never run.
            finish();
            return;
        }
        // The home screen's static field holds this same object, which the status answers go on
        // updating.
        CenteredHomeScreen.bookingGlobal = booking;
        showBookingPayment();
        showBooking();

        callText.setOnClickListener(v -> callDriver());
        getBookingBinding().shareTripDetails.setOnClickListener(v -> BookingStatusKt.shareTripDetails(this));
        getButtonBookingBinding().actionButton.setOnClickListener(v -> cancelOrReportWrongPickup());
        // Both buttons go to the same method, which picks cancel or wrong pickup from the status
        // at tap time.
        getBookingBinding().cancelBookingButton.setOnClickListener(v -> cancelOrReportWrongPickup());

        String reqDriverNo = booking.reqDriverNo;
        // A number that is only whitespace counts as no requested driver, the same rule onResume
        // uses.
        if (reqDriverNo != null && !reqDriverNo.trim().isEmpty()) {
            checkAndSetVisible(getDriverInBookingBinding().requestedDriverContainer);
            checkAndSetGone(getBookingBinding().noRequestedDriverView);
            // checkPreferredDriverStatus shows the driver asked for, awaiting confirmation, in it.
            checkAndSetVisible(getDriverInBookingBinding().acceptedDriverView);
        } else {
            checkAndSetGone(getDriverInBookingBinding().requestedDriverContainer);
            checkAndSetVisible(getBookingBinding().noRequestedDriverView);
        }
    }

    private void showBooking() {
        // A car number wins; before one arrives the status is shown in words, so an ACCEPTED
        // booking with no car number reads as booking_status_cab_on_way.
        bookingDetailsCabTitle.setText(booking.carNumber != null && !booking.carNumber.isEmpty()
                ? booking.carNumber
                : statusInWords(booking.status));
        // Pickup is the first pickup location and the destination the last one, so with three
        // destinations the third shows; a null location or address leaves that text unchanged.
        if (booking.puLocations != null && !booking.puLocations.isEmpty()) {
            BccLocation pickup = booking.puLocations.get(0);
            if (pickup != null && pickup.address != null) {
                getBookingBinding().pickupAddressText.setText(pickup.address.toAddressWithSuburb());
            }
        }
        if (booking.destLocations != null && !booking.destLocations.isEmpty()) {
            BccLocation destination = booking.destLocations.get(booking.destLocations.size() - 1);
            if (destination != null && destination.address != null) {
                getBookingBinding().destinationAddressText.setText(destination.address.toAddressWithSuburb());
            }
        }
    }

    /**
     * The booking's status as the passenger reads it (DispatchStatus.toBookingString gives the
     * analytics keys); a status with no words of its own shows nothing.
     */
    private String statusInWords(DispatchStatus status) {
        if (status == null) {
            return "";
        }
        switch (status) {
            case NOT_DISPATCHED: return getString(R.string.booking_status_scheduled);
            case DISPATCHING: return getString(R.string.booking_status_finding_cab);
            case ACCEPTED: return getString(R.string.booking_status_cab_on_way);
            case PICKED_UP: return getString(R.string.booking_status_in_cab);
            case COMPLETED: return getString(R.string.booking_status_completed);
            case CANCELLED: return getString(R.string.booking_status_cancelled);
            // NO_JOB and any other status not listed fall here.
            default: return "";
        }
    }

    /**
     * The payment the booking carries: no card is cash; its card (PaymentCardId) is looked up
     * among the passenger's saved cards and shown by type and number. A card not among them was
     * handed over by Google Pay.
     */
    private void showBookingPayment() {
        String cardId = booking.paymentCardId;
        // No card means cash, and no card list is fetched.
        if (cardId == null || cardId.isEmpty()) {
            nMyBookingDetailsPaymentText.setText(R.string.cash_payment_display);
            return;
        }
        // A placeholder until the card list answers: the Google Pay label when Google Pay is the
        // passenger's default, else blank; it stays if no saved card matches.
        nMyBookingDetailsPaymentText.setText(appState.isGooglePayEnabled() ? getString(R.string.google_payment_display) : "");
        paymentApi.fetchCardList(response -> {
            if (response instanceof RestApiOKResponse && response.getResponse() != null) {
                for (CardToDisplay card : response.getResponse()) {
                    // A card counts only with a matching id and a type; a failed call leaves the
                    // placeholder.
                    if (cardId.equals(card.cardId) && card.cardType != null) {
                        nMyBookingDetailsPaymentText.setText(card.getMaskedCardNumberWithType());
                    }
                }
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        // Polling restarts on every resume; if an answer is still pending from before the pause,
        // this call returns and that answer keeps the loop going.
        fetchBookingStatus();
        String reqDriverNo = booking != null ? booking.reqDriverNo : null;
        if (reqDriverNo != null && !reqDriverNo.trim().isEmpty()) {
            // The preferred driver's answer is checked again on every resume.
            BookingStatusKt.checkPreferredDriverStatus(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // An answer still in flight is handled, but it schedules no further poll.
        paused = true;
    }

    /** One status request at a time; the next one follows 5 seconds after each answer. */
    public final void fetchBookingStatus() {
        if (paused || finishing || statusRequestPending) {
            return;
        }
        // Set before the call and cleared first thing in the callback, whatever the answer.
        statusRequestPending = true;
        getBookingApi().bookingStatusOf(booking.bookingID, it -> {
            statusRequestPending = false;
            if (it instanceof RestApiOKResponse && it.getResponse() != null) {
                BookingStatus status = it.getResponse().getResult();
                // An answer that was on its way while the passenger cancelled or reported a wrong
                // pickup does not close the screen with another reason.
                if (status != null && !finishing) {
                    // Only these fields are copied; the rest of the booking stays as the extra
                    // gave it.
                    booking.status = status.status;
                    booking.displayStatus = status.displayStatus;
                    booking.carNumber = status.carNumber;
                    booking.driverNumber = status.driverNumber;
                    booking.vehicleGeoPoint = status.vehicleGeoPoint;
                    booking.delayInSec = status.delayInSec;
                    booking.dispatchInSec = status.dispatchInSec;
                    onStatus(status.status);
                }
            }
            // A failed or empty answer also schedules the next try; an answer at 0 s brings the
            // next request at 5 s, so the period is 5 s plus the round trip.
            if (!paused && !finishing) {
                DelayUtils.runDelayed(5000L, () -> {
                    fetchBookingStatus();
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        });
    }

    private void onStatus(DispatchStatus status) {
        // A null status changes nothing on screen.
        if (status == null) {
            return;
        }
        switch (status) {
            case COMPLETED:
                finishWithReason("BOOKING_COMPLETED");
                return;
            case CANCELLED:
                finishWithReason("BOOKING_CANCELLED");
                return;
            case NO_JOB:
                // Set before the no-job screen opens, so polling stops and the cancel buttons do
                // nothing while it is up.
                finishing = true;
                BookingStatusKt.openNoJobActivity(this);
                return;
            default:
                showBooking();
                // The driver is looked up from acceptance on; earlier statuses only refresh the
                // title and addresses.
                if (status == DispatchStatus.ACCEPTED || status == DispatchStatus.PICKED_UP) {
                    showDriver();
                }
        }
    }

    /**
     * The driver who has the booking, looked up once it is accepted, fills the driver's views as
     * checkPreferredDriverStatus fills them for a driver the passenger asked for. A failed look-up
     * is asked again on the next status answer.
     */
    private void showDriver() {
        if (driverRequested) {
            return;
        }
        // Set before the call, so the ACCEPTED or PICKED_UP answer arriving every 5 seconds does
        // not ask again while one look-up is out or after one succeeded.
        driverRequested = true;
        getBookingApi().driverDetailsOf(booking.bookingID, it -> {
            DriverDetail driver = it instanceof RestApiOKResponse ? it.getResponse() : null;
            if (driver == null) {
                driverRequested = false;
                return Unit.INSTANCE;
            }
            getDriverInBookingBinding().driverNameText.setText(driver.displayName);
            // Both bindings have a driver_name_text, so each gets the name.
            getBookingBinding().driverNameText.setText(driver.displayName);
            getDriverInBookingBinding().statusText.setText(R.string.driver_confirmed_status);
            // The empty-profile image shows while loading and if the image cannot be loaded.
            Picasso.get().load(driver.imageUrl).placeholder(R.drawable.menu_ic_profile_empty_state).error(R.drawable.menu_ic_profile_empty_state).into(getDriverInBookingBinding().driverImage);
            checkAndSetVisible(getBookingBinding().driverInfoView);
            checkAndSetVisible(getDriverInBookingBinding().acceptedDriverView);
            return Unit.INSTANCE;
        });
    }

    /** Cancelling before pickup; after pickup the same button reports a wrong pickup. */
    private void cancelOrReportWrongPickup() {
        if (finishing) {
            return;
        }
        // Set before the call: it blocks a second tap and stops polling while the request is out.
        finishing = true;
        // The status is the one the last answer gave, or the extra's before any answer.
        if (booking.status == DispatchStatus.PICKED_UP) {
            getBookingApi().wrongPickup(booking.bookingID, it -> {
                if (!(it instanceof RestApiOKResponse)) {
                    // The polling loop stopped while finishing was set, so it is started again
                    // here along with clearing the flag.
                    finishing = false;
                    fetchBookingStatus();
                    return Unit.INSTANCE;
                }
                finishWithReason("BOOKING_WRONG_PICKUP");
                return Unit.INSTANCE;
            });
        } else {
            getBookingApi().cancel(booking.bookingID, it -> {
                if (!(it instanceof RestApiOKResponse)) {
                    finishing = false;
                    fetchBookingStatus();
                    return Unit.INSTANCE;
                }
                // Marked cancelled so the booking handed back already shows it.
                booking.status = DispatchStatus.CANCELLED;
                finishWithReason("BOOKING_CANCELLED");
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Dials the driver's number the last status answer carried, through the base screen's call
     * (its analytics, which read the booking's status, and its error message).
     */
    private void callDriver() {
        String number = booking.driverNumber;
        if (number == null || number.isEmpty()) {
            return;
        }
        setDispatchStatus(booking.status, analytics);
        callDriver(number);
    }

    private void finishWithReason(String reason) {
        Bundle bundle = new Bundle();
        // The booking goes back with every reason, carrying the fields the last status answer set.
        bundle.putString("REASON", reason);
        bundle.putParcelable("BOOKING", Parcels.wrap(booking));
        finishWithResult(bundle);
    }

    /**
     * Opened from the splash screen there is no caller for a result, so a fresh home screen gets
     * the bundle; any other caller gets RESULT_OK with it.
     */
    public final void finishWithResult(Bundle bundle) {
        // Set here too, so a close reached from onActivityResult also stops polling.
        finishing = true;
        if ("SPLASH".equals(startFrom)) {
            Intent home = new Intent(this, CenteredHomeScreen.class);
            home.putExtras(bundle);
            // If a home screen is already in this task, the activities above it are closed rather
            // than a second one being stacked.
            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(home);
        } else {
            Intent result = new Intent();
            result.putExtras(bundle);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any other request code is left to the base screen.
        if (requestCode == ActivityRequestCode.NO_JOB_DISPATCH_STATUS.value) {
            Bundle bundle = new Bundle();
            bundle.putString("REASON", "NO_JOB");
            // The booking goes back only when the passenger chose to book again: Try again gives
            // REASON NO_JOB plus BOOKING, close gives REASON alone.
            if (intent != null && intent.getBooleanExtra("should_populate_existing_data", false)) {
                bundle.putParcelable("BOOKING", Parcels.wrap(booking));
            }
            finishWithResult(bundle);
        }
    }

    public final BccBooking getBooking2() {
        // The live object, not a copy: the status answers keep changing it.
        return booking;
    }

    public final BookingApi getBookingApi() {
        return bookingApi;
    }

    public final DriverApi getDriverApi() {
        return driverApi;
    }

    public final DriverInBookingBinding getDriverInBookingBinding() {
        return driverInBookingBinding;
    }

    public final BookingButtonsBinding getButtonBookingBinding() {
        return buttonBookingBinding;
    }

    public final BookingDetailsBinding getBookingBinding() {
        return bookingBinding;
    }

    /** The preferred driver's answer to the booking, as checkPreferredDriverStatus last saw it. */
    public final BookingStatus2 getBookingState() {
        return bookingState;
    }

    public final void setMapState(BookingStatus2 state) {
        bookingState = state;
    }

    public final String getCurrentDateTime() {
        // Year-month-day and 24-hour time to the second, from the device clock.
        return LibUtilities.formattedDateAndTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    public final void checkAndSetGone(View view) {
        // Null views are skipped, and a view already gone is not touched.
        if (view != null && view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    public final void checkAndSetVisible(View view) {
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
