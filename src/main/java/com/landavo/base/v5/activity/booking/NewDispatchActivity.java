/*
 * Drives the screen shown while a booking is being dispatched. onCreate reads the booking, its
 * START_FROM source and the payment flag from intent extras, binds the trip details and draws the
 * first progress step. Each onResume starts status polling through fetchBookingStatus, whose
 * callback copies the response into the booking, calls updateDispatchUi and, unless the screen is
 * paused, schedules a StatusRepollTask that polls again. updateDispatchUi either advances the
 * three-step progress display or leaves the screen through finishWithResult, car tracking or the
 * no-job screen, and the screens opened for a result report back through onActivityResult, keyed
 * by the nested ActivityRequestCode values. The getters throw until their field is set, so
 * onCreate must set the bindings and the booking before anything reads them.
 */
package com.landavo.base.v5.activity.booking;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.landavo.api.global.DispatchStatus;
import com.landavo.api.global.LibUtilities;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.BccLocation;
import com.landavo.base.v5.activity.booking.homescreen.BookingActionsKt;
import com.landavo.base.v5.activity.booking.homescreen.CardNumberFormatter;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.activity.booking.homescreen.ShareTripKt;
import com.landavo.base.v5.activity.illustration.IllustrationActivity;
import com.landavo.base.v5.activity.illustration.IllustrationType;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.base.AccessibilityHelper;
import com.landavo.base.v5.chastel.DriverNotesActivity;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.booking.BookingApi;
import com.landavo.base.v5.retrofit.payment.PaymentApi;
import com.cabs.R;

import app.booking.BccApiUtils;
import app.booking.ExtraKeys;
import app.booking.ActivityRequestCode;

import dagger.hilt.android.AndroidEntryPoint;

import app.booking.ui.BookingActivityBinding;
import app.booking.ui.BookingDetailsBinding;
import app.booking.ui.DestinationStopBinding;
import app.booking.ui.DispatchStatusBinding;
import app.booking.ui.DriverInBookingBinding;
import app.booking.ui.DriverNotesBinding;
import app.booking.ui.PaymentSectionBinding;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.parceler.Parcels;

import app.dialog.DelayUtils;
@AndroidEntryPoint
public final class NewDispatchActivity extends Hilt_NewDispatchActivity {

    /**
     * Must be set before onResume, since getBookingApi throws while it is null and both status
     * polling and the notes save go through it.
     */
    public BookingApi bookingApi;
    public PaymentApi paymentApi;

    /**
     * True from the moment a status request is sent until its callback runs; fetchBookingStatus
     * reads and writes it under statusLock so only one request is in flight.
     */
    private boolean statusRequestPending;
    /**
     * Set by onPause and cleared by onResume; while true, fetchBookingStatus sends nothing and a
     * finished request schedules no repoll, which ends the polling chain.
     */
    private boolean paused;

    /**
     * Progress display states, which updateDispatchUi moves through in this order, one step per
     * ACCEPTED status it handles.
     */
    public enum BookingStage { REQUESTING, CONFIRMED, ENROUTE }

    /**
     * All six bindings are bound in onCreate to the one root view that this binding inflates.
     */
    public BookingActivityBinding binding;
    public DispatchStatusBinding dispatchBinding;
    public BookingDetailsBinding bookingBinding;
    public PaymentSectionBinding paymentBinding;
    public DriverNotesBinding notesBinding;
    public DriverInBookingBinding driverInBookingBinding;

    /**
     * Set in onCreate from the BOOKING extra, then updated in place by each successful status
     * response.
     */
    public BccBooking booking;
    /** Whether the passenger pays with Google Pay (their default), for the payment row. */
    public final BookingPaymentHelper paymentHelper = new BookingPaymentHelper(this);
    /** The signed-in passenger (who shares the trip). */
    public final BookingPaymentHelper userManager = paymentHelper;
    /**
     * Source screen, set by onCreate from START_FROM or to "UNKNOWN"; "SPLASH" makes
     * finishWithResult start the home screen instead of returning a result, and openCarTracking
     * acts only for "SPLASH" and "HOME".
     */
    public String startFrom;
    /**
     * Starts as true; onCreate overwrites it from the IS_PAYMENT_SYSTEM_AVAILABLE extra.
     */
    private boolean paymentSystemAvailable = true;
    private final Object statusLock = new Object();
    /**
     * Records how many ACCEPTED responses have been handled; each new activity instance starts at
     * REQUESTING.
     */
    private BookingStage stage = BookingStage.REQUESTING;

    /**
     * Request codes for the screens this activity starts for a result. Inside this class the
     * simple name resolves to this nested enum rather than the imported app.booking one, so the
     * no-job code has to be reached through NO_JOB_DISPATCH_STATUS and its value field.
     */
    public enum ActivityRequestCode {
        CANCEL_BOOKING(0),
        CAR_TRACKING(1),
        DRIVER_NOTES(2);

        private final int code;

        ActivityRequestCode(int code) {
            this.code = code;
        }

        /** The app's request code for the no-job screen, reached under this enum's name. */
        public static final app.booking.ActivityRequestCode NO_JOB_DISPATCH_STATUS = app.booking.ActivityRequestCode.NO_JOB_DISPATCH_STATUS;

        public final int getCode() {
            return code;
        }
    }

    /**
     * Ends the screen with the given extras. Unless the screen was opened from "SPLASH", the
     * extras go back to the caller with RESULT_OK (-1); from "SPLASH" they go to a newly started
     * home screen instead, and in both cases the activity then finishes.
     */
    public final void finishWithResult(Bundle bundle) {
        if (!Intrinsics.areEqual(getStartFrom(), "SPLASH")) {
            var intent = new Intent();
            intent.putExtras(bundle);
            setResult(-1, intent);
        } else {
            openHomeScreen(bundle);
        }
        super.finish();
    }

    /**
     * Starts CenteredHomeScreen with the bundle as extras; the clear-top flag brings an existing
     * home screen in the task forward and removes the activities above it.
     */
    private final void openHomeScreen(Bundle bundle) {
        var intent = new Intent(this, CenteredHomeScreen.class);
        intent.putExtras(bundle);
        // Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(67108864);
        startActivity(intent);
    }

    /**
     * Opens the cancel-confirmation illustration with the booking wrapped by Parceler; a RESULT_OK
     * answer under CANCEL_BOOKING makes onActivityResult either cancel the booking or report a
     * wrong pickup.
     */
    private final void openCancelBookingIllustration() {
        var intent = new Intent(this, IllustrationActivity.class);
        var bundle = new Bundle();
        bundle.putParcelable("booking", Parcels.wrap(getBooking()));
        intent.putExtra(ExtraKeys.ILLUSTRATION_TYPE.key, IllustrationType.CANCEL_BOOKING);
        intent.putExtras(bundle);
        startActivityForResult(intent, ActivityRequestCode.CANCEL_BOOKING.getCode());
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Hands over to the car tracking screen with the booking. From "SPLASH" the tracking screen
     * replaces this one outright; from "HOME" it is started for a result, and onActivityResult
     * then finishes this screen as well. Any other source, such as the "UNKNOWN" default, starts
     * nothing.
     */
    private final void openCarTracking() {
        var new_bundle = new Bundle();
        var intent = new Intent(this, WhereIsMyCabWithConfirmedActivity.class);
        new_bundle.putParcelable("BOOKING", Parcels.wrap(getBooking()));
        intent.putExtras(new_bundle);
        var source = getStartFrom();

        if (Intrinsics.areEqual(source, "SPLASH")) {
            intent.putExtra("START_FROM", "SPLASH");
            startActivity(intent);
            super.finish();
            return;
        }
        if (Intrinsics.areEqual(source, "HOME")) {
            intent.putExtra("START_FROM", "HOME");
            startActivityForResult(intent, ActivityRequestCode.CAR_TRACKING.getCode());
        }
    }

    /**
     * Runs last in onCreate: it sets the driver-note row to its empty state, then marks the
     * share-trip row as important for accessibility (1) and gives it a click action (16) labelled
     * for sharing.
     */
    private final void setupTripDetailsAccessibility() {
        showDriverNote("");
        getBookingBinding().shareTripDetails.setImportantForAccessibility(1);
        LinearLayout linearLayout = getBookingBinding().shareTripDetails;
        // 16 = AccessibilityNodeInfo.ACTION_CLICK
        AccessibilityHelper.addAccessibilityAction(linearLayout, 16, " share trip details");
    }

    /**
     * Shows a note, or the placeholder for an empty string. Example: "  ring bell " displays as
     * "ring bell" because it is trimmed, while its content description keeps the spaces and the
     * click action reads edit_notes_action; "" displays R.string.driver_note with
     * add_notes_action.
     */
    private final void showDriverNote(String noteText) {
        getNotesBinding().driverNoteText.setText(noteText.length() > 0 ? StringsKt.trim((CharSequence) noteText).toString() : getString(R.string.driver_note));
        getNotesBinding().bookingDetailsDriverNotesContainer.setContentDescription(noteText.length() == 0 ? getString(R.string.driver_note) : noteText);

        var relativeLayout = getNotesBinding().bookingDetailsDriverNotesContainer;
        var actionTextRes = noteText.length() > 0 ? R.string.edit_notes_action : R.string.add_notes_action;
        var string = getString(actionTextRes);

        AccessibilityHelper.addAccessibilityAction(relativeLayout, 16, string);
    }

    /**
     * Opens the no-job screen for a result and passes the first pickup's address with suburb, but
     * only when the pickup list, its first entry and that entry's address are all present.
     */
    private final void openNoJobScreen() {
        var intent = new Intent(this, NoJobActivity.class);
        ArrayList<BccLocation> arrayList = getBooking().puLocations;
        if (arrayList != null) {
            BccLocation bccLocation = CollectionsKt.firstOrNull(arrayList);
            if (bccLocation != null) {
                var bccAddress = bccLocation.address;
                if (bccAddress != null) {
                    intent.putExtra("pick_up_address_string", bccAddress.toAddressWithSuburb());
                }
            }
        }
        startActivityForResult(intent, ActivityRequestCode.NO_JOB_DISPATCH_STATUS.value);
    }

    /**
     * Opens the notes editor with the note currently shown; its answer comes back under
     * DRIVER_NOTES.
     */
    private final void openDriverNotes() {
        var intent = new Intent(this, DriverNotesActivity.class);
        var driverNote = getNotesBinding().driverNoteText.getText().toString();

        // The placeholder text means no note has been entered yet
        var noteToSend = StringsKt.equals(driverNote, getString(R.string.driver_note), true) ? "" : driverNote;

        // The placeholder match ignores case, so a typed note whose text equals the placeholder is
        // also sent as empty.
        intent.putExtra(ExtraKeys.NOTES_TO_DRIVER.key, noteToSend);
        startActivityForResult(intent, ActivityRequestCode.DRIVER_NOTES.getCode());
    }

    /**
     * Maps the booking's latest status to the screen and does nothing when the status is null.
     * Statuses before acceptance keep the first indicator spinning, ACCEPTED advances the
     * progress, and the remaining statuses leave this screen by finishing, by car tracking or by
     * the no-job flow.
     */
    private final void updateDispatchUi() {
        var dispatchStatus = getBooking().status;
        if (dispatchStatus == null) return;

        switch (dispatchStatus) {
            // These states before acceptance, REJECT and RECALL included, keep the request step
            // animating while polling continues.
            case NOT_DISPATCHED:
            case DISPATCHING:
            case ACKNOWLEDGED:
            case ASSIGNED:
            case REJECT:
            case RECALL:
                getDispatchBinding().requestingIndicator.startProgress();
                return;

            case ACCEPTED:
                // Each accepted status response advances the progress by one stage
                switch (stage) {
                    // Worked example: the first ACCEPTED response stops the request indicator,
                    // starts the confirmed one and colours its dot, its texts and the first two
                    // connectors. The second ACCEPTED response reaches ENROUTE, and the third and
                    // every later one call openCarTracking.
                    case REQUESTING:
                        getDispatchBinding().requestingIndicator.stopProgress();
                        getDispatchBinding().confirmedIndicator.startProgress();
                        getDispatchBinding().confirmedDot.setBackground(
                                ContextCompat.getDrawable(this, R.drawable.orange_circle_filled));
                        getDispatchBinding().confirmedTitle.setTextColor(
                                ContextCompat.getColor(this, R.color.primaryConfigColor));
                        getDispatchBinding().confirmedSubtitle.setTextColor(
                                ContextCompat.getColor(this, R.color.greyishBrown));
                        getDispatchBinding().connectorLine1.setBackgroundColor(
                                ContextCompat.getColor(this, R.color.primaryConfigColor));
                        getDispatchBinding().connectorLine2.setBackgroundColor(
                                ContextCompat.getColor(this, R.color.primaryConfigColor));
                        stage = BookingStage.CONFIRMED;
                        return;
                    // Reapplies the confirmed-step styling before adding the en-route step, so
                    // that all four connectors end up in the primary colour.
                    case CONFIRMED:
                        getDispatchBinding().requestingIndicator.stopProgress();
                        getDispatchBinding().confirmedIndicator.stopProgress();
                        getDispatchBinding().enrouteIndicator.startProgress();
                        getDispatchBinding().confirmedDot.setBackground(
                                ContextCompat.getDrawable(this, R.drawable.orange_circle_filled));
                        getDispatchBinding().confirmedTitle.setTextColor(
                                ContextCompat.getColor(this, R.color.primaryConfigColor));
                        getDispatchBinding().confirmedSubtitle.setTextColor(
                                ContextCompat.getColor(this, R.color.greyishBrown));
                        getDispatchBinding().enrouteDot.setBackground(
                                ContextCompat.getDrawable(this, R.drawable.orange_circle_filled));
                        getDispatchBinding().enrouteTitle.setTextColor(
                                ContextCompat.getColor(this, R.color.primaryConfigColor));
                        getDispatchBinding().enrouteSubtitle.setTextColor(
                                ContextCompat.getColor(this, R.color.greyishBrown));
                        getDispatchBinding().connectorLine1.setBackgroundColor(
                                ContextCompat.getColor(this, R.color.primaryConfigColor));
                        getDispatchBinding().connectorLine2.setBackgroundColor(
                                ContextCompat.getColor(this, R.color.primaryConfigColor));
                        getDispatchBinding().connectorLine3.setBackgroundColor(
                                ContextCompat.getColor(this, R.color.primaryConfigColor));
                        getDispatchBinding().connectorLine4.setBackgroundColor(
                                ContextCompat.getColor(this, R.color.primaryConfigColor));
                        stage = BookingStage.ENROUTE;
                        return;
                    case ENROUTE:
                        openCarTracking();
                        return;
                    default:
                        return;
                }

            // fetchBookingStatus copies the preauth fields only from CANCELLED responses, and the
            // message is shown only when it is non-empty.
            case CANCELLED:
                if (getBooking().wasJitPreauthFailure) {
                    String failureMessage = getBooking().jitPreauthFailureMessage;
                    if (failureMessage != null && failureMessage.length() != 0) {
                        MessageHelper.showMessage(getBooking().jitPreauthFailureMessage);
                    }
                }

                // The caller receives REASON BOOKING_CANCELLED together with the updated booking.
                var bundle = new Bundle();
                bundle.putString("REASON", "BOOKING_CANCELLED");
                bundle.putParcelable("BOOKING", Parcels.wrap(getBooking()));
                finishWithResult(bundle);
                return;

            case PICKED_UP:
                openCarTracking();
                return;

            // Same result shape as cancellation, but with REASON BOOKING_COMPLETED.
            case COMPLETED:
                var bundle2 = new Bundle();
                bundle2.putString("REASON", "BOOKING_COMPLETED");
                bundle2.putParcelable("BOOKING", Parcels.wrap(getBooking()));
                finishWithResult(bundle2);
                return;

            // These two statuses, like UNKNOWN and AUTO_DISCARD below, finish with an empty
            // bundle, so the caller gets neither REASON nor BOOKING.
            case NO_CAR_AVAILABLE:
            case STOP:
                var bundle3 = new Bundle();
                finishWithResult(bundle3);
                return;

            // The no-job screen's answer is handled under NO_JOB_DISPATCH_STATUS in
            // onActivityResult.
            case NO_JOB:
                openNoJobScreen();
                return;

            case UNKNOWN:
            case AUTO_DISCARD:
                var bundle4 = new Bundle();
                finishWithResult(bundle4);
                return;

            default:
                return;
        }
    }

    /**
     * Fills the trip-details card from the booking during onCreate. Each address label uses the
     * first of these that applies: a non-blank place name, then the curated display text, then a
     * formatted address string; the destination checks for "AS REQUESTED" before all of these. It
     * also wires the cancel, share and notes taps and passes the activity to helper functions for
     * the car type and payment card views.
     */
    private final void bindBookingDetails() {
        getBookingBinding().pickupTimeText.setText(BookingStatusKt.pickupTimeText(getBooking(), getResources().getString(R.string.text_now)).toUpperCase());
        getBookingBinding().pickupDayText.setText(LibUtilities.toCamelCase(BookingStatusKt.pickupDayLabel(getBooking())));
        getBookingBinding().pickupTimeContainer
                .setContentDescription(BookingStatusKt.pickupDateTimeLabel(getBooking(), getResources().getString(R.string.text_now)));

        // Only the first pickup is shown, and its remark, when non-empty, becomes the driver note.
        ArrayList<BccLocation> puLocations = getBooking().puLocations;

        BccLocation bccLocation = puLocations != null ? CollectionsKt.firstOrNull(puLocations) : null;
        if (bccLocation != null) {
            var address = bccLocation.address;
            if (address != null) {
                var pickupLabel = address.toShortAddressString();
                if (address.place != null && !LibUtilities.stringIsNullOrEmptyOrBlank(address.place.name)) {
                    pickupLabel = address.place.name;
                } else if (address.isCuratedLocation) {
                    pickupLabel = address.curatedLocationDisplay;
                }

                getBookingBinding().pickupAddressText.setText(pickupLabel);
                getBookingBinding().pickupContainer.setContentDescription(getString(R.string.pickup_text) + ". " + pickupLabel);

                ArrayList<BccLocation> puLocations2 = getBooking().puLocations;

                // first cannot fail here, because the same list already gave a non-null first
                // entry above.
                var remark = CollectionsKt.first(puLocations2).remark;
                if (remark != null && remark.length() > 0) {
                    showDriverNote(remark);
                }
            }
        }

        var inflater = getLayoutInflater();
        var destLocations = getBooking().destLocations;
        // Example: destinations [A, B, C] add rows for A and B to stopsContainer and show C as the
        // destination, while a single destination adds no rows. Each stop's address must be
        // non-null, because it is read directly.
        if (destLocations != null) {
            // Every destination except the last one is an intermediate stop
            for (BccLocation stop : CollectionsKt.dropLast(destLocations, 1)) {
                var stopBinding = DestinationStopBinding.inflate(inflater);

                if (stop.address.place != null && !LibUtilities.stringIsNullOrEmptyOrBlank(stop.address.place.name)) {
                    stopBinding.stopAddressText.setText(stop.address.place.name);
                    stopBinding.stopContainer.setContentDescription("Stop at. " + stop.address.place.name);
                } else if (stop.address.isCuratedLocation) {
                    stopBinding.stopAddressText.setText(stop.address.curatedLocationDisplay);
                    stopBinding.stopContainer.setContentDescription("Stop at. " + stop.address.curatedLocationDisplay);
                } else {
                    stopBinding.stopAddressText.setText(stop.address.toSuburbAddressString());
                    stopBinding.stopContainer.setContentDescription("Stop at. " + stop.address.toSuburbAddressString());
                }

                getBookingBinding().stopsContainer.addView(stopBinding.getRoot());
            }
        }

        ArrayList<BccLocation> destLocations2 = getBooking().destLocations;

        // CollectionsKt.last throws on a null or empty list, so destLocations must hold at least
        // one entry by this point.
        var destAddress = CollectionsKt.last(destLocations2).address;
        if (destAddress != null) {
            var destLabel = destAddress.toSuburbAddressString();

            String upperCase = destLabel.toUpperCase();

            // Checked first, on the upper-cased suburb string, so a destination matching this text
            // shows "To be confirmed" even when it has a place name; the search is case-sensitive,
            // which is why the string is upper-cased first.
            if (StringsKt.contains(upperCase, "AS REQUESTED", false)) {
                destLabel = "To be confirmed";
            } else if (destAddress.place != null && !LibUtilities.stringIsNullOrEmptyOrBlank(destAddress.place.name)) {
                destLabel = destAddress.place.name;
            } else if (destAddress.isCuratedLocation) {
                destLabel = destAddress.curatedLocationDisplay;
            }

            getBookingBinding().destinationAddressText.setText(destLabel);
            getBookingBinding().destinationContainer.setContentDescription(getString(R.string.destination_text) + ". " + destLabel);
        }

        // 0 is View.VISIBLE and 8 is View.GONE, so the street-hail label and its icon appear and
        // disappear together.
        if (getBooking().isStreetHail) {
            getBookingBinding().streetHailText.setVisibility(0);
            getBookingBinding().streetHailIcon.setVisibility(0);
        } else {
            getBookingBinding().streetHailText.setVisibility(8);
            getBookingBinding().streetHailIcon.setVisibility(8);
        }

        // The visible text is the label resource followed directly by dispatchBookingID, while the
        // screen-reader text formats the ID separately.
        getBookingBinding().requestNumberText.setText(getResources().getString(R.string.booking_request_number) + getBooking().dispatchBookingID);
        getBookingBinding().requestNumberContainer.setContentDescription("Request number: " + CardNumberFormatter.formatForAccessibility(String.valueOf(getBooking().dispatchBookingID)));

        getBookingBinding().cancelBookingButton.setOnClickListener(view -> openCancelBookingIllustration());
        getBookingBinding().shareTripDetails.setOnClickListener(view -> ShareTripKt.shareTrip(this));
        getNotesBinding().bookingDetailsDriverNotesContainer.setOnClickListener(view -> openDriverNotes());
        BookingDispatchKt.updateCarTypeView(this);
        BookingPaymentCardKt.loadPaymentCard(this);
    }

    /**
     * Builds a "Day, Month dd, YYYY hh:mm am/pm" string with the am/pm marker in upper case.
     */
    public final String formatCurrentDateTime() {
        // 7 is Calendar.DAY_OF_WEEK (1 for Sunday through 7 for Saturday), which is passed to
        // getDayName for the leading day name.
        int dayOfWeek = new GregorianCalendar().get(7);

        // Formats the current time with the DB date-time pattern and parses it back, then formats
        // that result as month name, day, year and 12-hour time with its marker.
        var gregorianCalendar = LibUtilities.dateFromDBDateTime(LibUtilities.dateFormat(new GregorianCalendar(), "yyyy-MM-dd'T'HH:mm:ss"));
        var format = LibUtilities.dateFormat(gregorianCalendar, "MMMM dd, yyyy hh:mm a");
        String dayName = BccApiUtils.getDayName(dayOfWeek);

        // Both replacements are case-sensitive, so for example a time ending "09:15 pm" ends as
        // "09:15 PM".
        return StringsKt.replace(StringsKt.replace(dayName + ", " + format, "am", "AM", false), "pm", "PM", false);
    }

    /**
     * A null field makes Intrinsics throw UninitializedPropertyAccessException naming the
     * property, so the return null after it is never reached; the other non-primitive getters
     * below follow the same pattern.
     */
    public final BookingActivityBinding getBinding() {
        BookingActivityBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Throws until onCreate has read the BOOKING extra; if that extra is missing, the first read
     * in bindBookingDetails throws.
     */
    public final BccBooking getBooking() {
        BccBooking booking = this.booking;
        if (booking != null) {
            return booking;
        }
        Intrinsics.throwUninitializedPropertyAccessException("booking");
        return null;
    }

    public final BookingApi getBookingApi() {
        BookingApi api = this.bookingApi;
        if (api != null) {
            return api;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bookingApi");
        return null;
    }

    public final BookingDetailsBinding getBookingBinding() {
        BookingDetailsBinding bookingBinding = this.bookingBinding;
        if (bookingBinding != null) {
            return bookingBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bookingBinding");
        return null;
    }

    public final DispatchStatusBinding getDispatchBinding() {
        DispatchStatusBinding dispatchBinding = this.dispatchBinding;
        if (dispatchBinding != null) {
            return dispatchBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dispatchBinding");
        return null;
    }

    public final DriverInBookingBinding getDriverInBookingBinding() {
        DriverInBookingBinding driverInBookingBinding = this.driverInBookingBinding;
        if (driverInBookingBinding != null) {
            return driverInBookingBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("driverInBookingBinding");
        return null;
    }

    public final DriverNotesBinding getNotesBinding() {
        DriverNotesBinding notesBinding = this.notesBinding;
        if (notesBinding != null) {
            return notesBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("notesBinding");
        return null;
    }

    public final PaymentApi getPaymentApi() {
        PaymentApi api = this.paymentApi;
        if (api != null) {
            return api;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentApi");
        return null;
    }

    public final PaymentSectionBinding getPaymentBinding() {
        PaymentSectionBinding paymentBinding = this.paymentBinding;
        if (paymentBinding != null) {
            return paymentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
        return null;
    }

    /**
     * Exposes the monitor that guards statusRequestPending.
     */
    public final Object getStatusLock() {
        return statusLock;
    }

    public final boolean isPaused() {
        return paused;
    }

    /**
     * Throws only when read before onCreate, which assigns it on every path.
     */
    public final String getStartFrom() {
        String startFrom = this.startFrom;
        if (startFrom != null) {
            return startFrom;
        }
        Intrinsics.throwUninitializedPropertyAccessException("startFrom");
        return null;
    }

    public final boolean isPaymentSystemAvailable() {
        return paymentSystemAvailable;
    }

    public final void setBinding(BookingActivityBinding binding) {
        this.binding = binding;
    }

    public final void setBooking(BccBooking booking) {
        this.booking = booking;
    }

    public final void setBookingBinding(BookingDetailsBinding bookingBinding) {
        this.bookingBinding = bookingBinding;
    }

    public final void setDispatchBinding(DispatchStatusBinding dispatchBinding) {
        this.dispatchBinding = dispatchBinding;
    }

    public final void setDriverInBookingBinding(DriverInBookingBinding driverInBookingBinding) {
        this.driverInBookingBinding = driverInBookingBinding;
    }

    public final void setNotesBinding(DriverNotesBinding notesBinding) {
        this.notesBinding = notesBinding;
    }

    public final void setPaymentBinding(PaymentSectionBinding paymentBinding) {
        this.paymentBinding = paymentBinding;
    }

    public final void setStatusRequestPending(boolean statusRequestPending) {
        this.statusRequestPending = statusRequestPending;
    }

    public final void setStartFrom(String startFrom) {
        this.startFrom = startFrom;
    }

    // Polls the booking status while the screen is resumed, one request at a time.
    public final void fetchBookingStatus() {
        // Checked before taking the lock, so a paused screen sends no request and starts no new
        // repoll chain.
        if (paused) return;

        // The check and the set happen in one synchronized block, so when onResume and a
        // StatusRepollTask call in together, only one request goes out and the other call returns.
        synchronized (statusLock) {
            if (statusRequestPending) return;
            statusRequestPending = true;
        }

        // Only an OK response with a non-null body and result updates the booking; any other
        // response still clears the pending flag and leads to the next poll being scheduled.
        getBookingApi().bookingStatusOf(getBooking().bookingID, it -> {
            if (it instanceof RestApiOKResponse) {
                var response = it.getResponse();
                if (response != null) {
                    var status = response.getResult();
                    if (status != null) {
                        // Copied before the status is updated so that updateDispatchUi's CANCELLED
                        // branch can read them; for other statuses the earlier values stay.
                        if (status.status == DispatchStatus.CANCELLED) {
                            getBooking().wasJitPreauthFailure = status.wasJitPreauthFailure;
                            getBooking().jitPreauthFailureMessage = status.jitPreauthFailureMessage;
                        }
                        // Copies the status fields into the shared booking object before
                        // updateDispatchUi reads it.
                        getBooking().status = status.status;
                        getBooking().displayStatus = status.displayStatus;
                        getBooking().carNumber = status.carNumber;
                        getBooking().vehicleGeoPoint = status.vehicleGeoPoint;
                        getBooking().delayInSec = status.delayInSec;
                        getBooking().dispatchInSec = status.dispatchInSec;
                        getBooking().isStreetHail = status.isStreetHail;

                        updateDispatchUi();
                    }
                }
            }

            // Cleared before scheduling; otherwise the next fetchBookingStatus would see a request
            // still pending and return without polling.
            synchronized (statusLock) {
                statusRequestPending = false;
            }

            // Example: if onPause runs while a request is in flight, the callback still updates
            // the UI but schedules nothing, and onResume later starts a new chain. If onResume ran
            // while that request was pending, its own call returned early, and this callback
            // carries the chain on through StatusRepollTask.
            if (!paused) {
                DelayUtils.runDelayed(5000L, new StatusRepollTask(this));
            }

            return Unit.INSTANCE;
        });
    }

    /**
     * Dispatches on the request code, and each branch returns so that only one applies. Codes 0, 1
     * and 2 come from the nested enum, while NO_JOB_DISPATCH_STATUS comes from the app-level one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        var code = ActivityRequestCode.CANCEL_BOOKING.getCode();
        if (requestCode == code) {
            // -1 is RESULT_OK; any other answer from the cancel illustration leaves the booking as
            // it is.
            if (resultCode == -1) {
                // Logs the confirmation as a view_item event with category Button, action Touch
                // and label Cancel Booking.
                var map = new HashMap<String, Object>();
                map.put("eventCategory", "Button");
                map.put("eventAction", "Touch");
                map.put("eventLabel", "Cancel Booking");
                AnalyticsTracker.INSTANCE.logEvent("view_item", map);

                // Once the passenger has been picked up, confirming takes the wrong-pickup report
                // path instead of a plain cancellation.
                if (getBooking().status == DispatchStatus.PICKED_UP) {
                    BookingActionsKt.reportWrongPickup(this, getBooking().bookingID);
                } else {
                    BookingActionsKt.cancelBooking(this, getBooking().bookingID);
                }
            }
            return;
        }

        // Forwards the tracking screen's intent as RESULT_OK whatever resultCode it returned, and
        // this screen finishes behind it.
        if (requestCode == ActivityRequestCode.CAR_TRACKING.getCode()) {
            setResult(-1, intent);
            super.finish();
            return;
        }

        if (requestCode == ActivityRequestCode.DRIVER_NOTES.getCode()) {
            // An empty note returns the row to the placeholder but is still passed to saveNotes,
            // and the save result is discarded by NoOpNotesCallback.
            if (resultCode == -1 && intent != null) {
                var note = intent.getStringExtra(ExtraKeys.NOTES_TO_DRIVER.key);
                if (note != null) {
                    if (note.length() > 0) {
                        showDriverNote(note);
                    } else {
                        showDriverNote("");
                    }
                    getBookingApi().saveNotes(getBooking().bookingID, note, NoOpNotesCallback.INSTANCE);
                }
            }
            return;
        }

        // Finishes with REASON NO_JOB and attaches the booking only when the no-job screen
        // returned should_populate_existing_data as true; a missing intent or missing extras count
        // as false.
        if (requestCode == ActivityRequestCode.NO_JOB_DISPATCH_STATUS.value) {
            Bundle bundle = new Bundle();
            bundle.putString("REASON", "NO_JOB");

            boolean shouldPopulateExistingData = false;
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    shouldPopulateExistingData = extras.getBoolean("should_populate_existing_data");
                }
            }

            if (shouldPopulateExistingData) {
                bundle.putParcelable("BOOKING", Parcels.wrap(getBooking()));
            }
            finishWithResult(bundle);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Order matters here: the root is inflated once, each section binding is bound to views
        // inside it before setContentView, and the booking and startFrom are set before
        // bindBookingDetails reads them.
        super.onCreate(bundle);

        // View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        getWindow().getDecorView().setSystemUiVisibility(8192);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));

        var activityBinding = BookingActivityBinding.inflate(getLayoutInflater());
        setBinding(activityBinding);

        var detailsBinding = BookingDetailsBinding.bind(getBinding().getRoot());
        setBookingBinding(detailsBinding);

        var statusBinding = DispatchStatusBinding.bind(getBinding().getRoot());
        setDispatchBinding(statusBinding);

        var paymentSectionBinding = PaymentSectionBinding.bind(getBinding().getRoot());
        setPaymentBinding(paymentSectionBinding);

        var driverNotesBinding = DriverNotesBinding.bind(getBinding().getRoot());
        setNotesBinding(driverNotesBinding);

        var driverBinding = DriverInBookingBinding.bind(getBinding().getRoot());
        setDriverInBookingBinding(driverBinding);

        setContentView(getBinding().getRoot());
        AnalyticsTracker.INSTANCE.setFullStoryView(
                MapsKt.mapOf(TuplesKt.to(getBinding().getRoot(), "fs-unmask")));

        // Sets up the initial step display (transparent step rows, light-grey confirmed and
        // en-route texts, a spinning request indicator and dashed first connectors), which stays
        // until updateDispatchUi recolours it.
        getBookingBinding().extraDetailsView.setVisibility(8);
        getDispatchBinding().stepRow1.setBackgroundColor(0);
        getDispatchBinding().stepRow2.setBackgroundColor(0);
        getDispatchBinding().stepRow3.setBackgroundColor(0);

        int color = ContextCompat.getColor(this, R.color.light_grey);
        getDispatchBinding().confirmedTitle.setTextColor(color);
        getDispatchBinding().confirmedSubtitle.setTextColor(color);
        getDispatchBinding().enrouteTitle.setTextColor(color);
        getDispatchBinding().enrouteSubtitle.setTextColor(color);

        getDispatchBinding().requestingIndicator.startProgress();

        var drawable = ContextCompat.getDrawable(this, R.drawable.vertical_dash_line);
        getDispatchBinding().connectorLine1.setBackground(drawable);
        getDispatchBinding().connectorLine2.setBackground(drawable);

        var extras = getIntent().getExtras();
        // Parceler unwraps the BOOKING extra; when the extra is absent the field stays null and
        // the next getBooking call throws.
        BccBooking bccBooking = Parcels.unwrap(extras != null ? extras.getParcelable("BOOKING") : null);
        if (bccBooking != null) {
            setBooking(bccBooking);
        }

        var startFromExtra = getIntent().getExtras() != null
                ? getIntent().getExtras().getString("START_FROM")
                : null;
        // A missing START_FROM becomes "UNKNOWN", which finishWithResult treats like a caller
        // waiting for a result and which openCarTracking ignores.
        setStartFrom(startFromExtra != null ? startFromExtra : "UNKNOWN");

        var intent = getIntent();
        boolean paymentAvailable;
        // When extras exist but lack the IS_PAYMENT_SYSTEM_AVAILABLE key, getBoolean yields false;
        // only an intent without extras keeps the default of true.
        if (intent != null && intent.getExtras() != null) {
            paymentAvailable = intent.getExtras().getBoolean("IS_PAYMENT_SYSTEM_AVAILABLE");
        } else {
            paymentAvailable = true;
        }
        paymentSystemAvailable = paymentAvailable;

        bindBookingDetails();

        String reqDriverNo = getBooking().reqDriverNo;
        // The requested-driver row shows only for a non-blank reqDriverNo when the status is not
        // DISPATCHING; in every other case the no-requested-driver view shows.
        if (reqDriverNo != null && !StringsKt.isBlank(reqDriverNo) && getBooking().status != DispatchStatus.DISPATCHING) {
            getDriverInBookingBinding().requestedDriverContainer.setVisibility(0);
            getBookingBinding().noRequestedDriverView.setVisibility(8);
        } else {
            getDriverInBookingBinding().requestedDriverContainer.setVisibility(8);
            getBookingBinding().noRequestedDriverView.setVisibility(0);
        }

        getBookingBinding().extraDetailsView.setVisibility(8);
        setupTripDetailsAccessibility();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops new polls, although a request already sent still runs its callback.
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        // Restarts polling each time the screen comes back to the foreground, including right
        // after onCreate.
        fetchBookingStatus();
    }

    /**
     * These overrides leave the inherited open* actions without any effect on this screen.
     */
    @Override
    public void openProfileScreen() {
    }

    @Override
    public void openWin() {
    }

    @Override
    public void openPayment() {
    }

    @Override
    public void openHelp() {
    }

    @Override
    public void openFeedback() {
    }
}
