/*
 * Formats pickup times for booking screens and drives the confirmed-booking activity's driver
 * panel, its no-job screen launch and trip sharing. The formatting helpers read a booking's time
 * mode and pickup time and return either the caller's ASAP text or a formatted date string.
 * checkPreferredDriverStatus runs a polling loop. It requests the preferred driver's status,
 * updates the map state, buttons and driver card from the reply, then schedules itself again five
 * seconds later while the activity stays resumed. shareTripDetails fetches share details, records
 * analytics fields, then opens the system share chooser; UI work goes through the passed
 * activity's bindings and booking, with BookingState holding shared auto-assign and driver-list
 * state.
 */
package com.landavo.base.v5.activity.booking;

import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import app.booking.ActivityRequestCode;
import app.dialog.DelayUtils;
import booking.state.BookingState;

import com.landavo.api.global.DispatchStatus;
import com.landavo.api.global.LibUtilities;
import com.landavo.api.global.TimeMode;
import com.landavo.api.newmodels.booking.ShareBookingDetails;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.api.ro.BccBaseBooking;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.BccLocation;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.retrofit.ApplicationStateKt;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.driver.ChastelResultResponse;
import com.landavo.base.v5.retrofit.driver.DriverStatusResponse;
import com.cabs.R;

import com.squareup.picasso.Picasso;

import kotlin.Unit;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * Each method takes its receiver as the first argument and throws on a null receiver before doing
 * anything else.
 */
public final class BookingStatusKt {
    private static long startTime = System.currentTimeMillis();

    /**
     * Returns only a time for scheduled bookings; for NEXT_AVAILABLE the caller's text comes back
     * unchanged and pickupTime is not read. Under standard date-pattern rules, a pickup at 14:05
     * gives "2:05 PM". A null formatter result throws.
     */
    public static final String pickupTimeText(BccBooking booking, String asapText) {
        Intrinsics.checkNotNullParameter(booking, "<this>");
        Intrinsics.checkNotNullParameter(asapText, "asapText");
        if (booking.timeMode != TimeMode.NEXT_AVAILABLE) {
            String format3 = LibUtilities.formattedDateAndTime(booking.pickupTime.getTimeInMillis(), "h:mm aa");
            Intrinsics.checkNotNull(format3);
            return format3;
        }
        return asapText;
    }

    /**
     * ASAP bookings still show the day, as asapText, a spaced dot and the short day label (day
     * name, day number, month abbreviation). Scheduled bookings get one long label with full day
     * and month names plus a 12-hour time, and only that branch checks the formatter result for
     * null.
     */
    public static final String pickupDateTimeLabel(BccBooking booking, String asapText) {
        Intrinsics.checkNotNullParameter(booking, "<this>");
        Intrinsics.checkNotNullParameter(asapText, "asapText");
        if (booking.timeMode == TimeMode.NEXT_AVAILABLE) {
            return asapText + " . " + LibUtilities.formattedDateAndTime(booking.pickupTime.getTimeInMillis(), "EEE dd MMM");
        }
        String format3 = LibUtilities.formattedDateAndTime(booking.pickupTime.getTimeInMillis(), "EEEE, dd MMMM h:mm aa");
        Intrinsics.checkNotNull(format3);
        return format3;
    }

    /**
     * Uses the same short day pattern as the ASAP branch above, whatever the time mode; a null
     * formatter result throws.
     */
    public static final String pickupDayLabel(BccBooking booking) {
        Intrinsics.checkNotNullParameter(booking, "<this>");
        String format3 = LibUtilities.formattedDateAndTime(booking.pickupTime.getTimeInMillis(), "EEE dd MMM");
        Intrinsics.checkNotNullExpressionValue(format3, "formattedDateAndTime(...)");
        return format3;
    }

    /**
     * Resets the panel to its button layout: the accepted-driver card is hidden and the main
     * action button shown, while the flag alone decides the alternate button.
     * checkPreferredDriverStatus passes true only for an undispatched booking whose driver status
     * is EXPIRED or UNASSIGNED.
     */
    public static final void updateDriverViews(WhereIsMyCabWithConfirmedActivity activity, boolean showAlternateButton) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        activity.checkAndSetGone(activity.getDriverInBookingBinding().acceptedDriverView);
        activity.checkAndSetVisible(activity.getButtonBookingBinding().actionButton);
        if (showAlternateButton) {
            activity.checkAndSetVisible(activity.getButtonBookingBinding().alternateButton);
        } else {
            activity.checkAndSetGone(activity.getButtonBookingBinding().alternateButton);
        }
    }

    /**
     * Launches NoJobActivity for a result under the NO_JOB_DISPATCH_STATUS request code, so the
     * reply reaches the activity's result handler with that code.
     */
    public static final void openNoJobActivity(final WhereIsMyCabWithConfirmedActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intent intent = new Intent(activity, (Class<?>) NoJobActivity.class);
        BccBaseBooking booking = activity.getBooking2();
        // The address extra is optional: with no booking, no pickup list or no address on the
        // first stop, the screen still opens without it. A present but empty pickup list makes
        // CollectionsKt.first throw, so the list needs at least one stop.
        if (booking != null && booking.puLocations != null) {
            Intrinsics.checkNotNull(booking.puLocations);
            BccLocation bcfirstLoc = (BccLocation) CollectionsKt.first((List) booking.puLocations);
            if (bcfirstLoc != null) {
                BccAddress address = bcfirstLoc.address;
                if (address != null) {
                    Intrinsics.checkNotNull(address);
                    // Only the first pickup location is used, formatted with its suburb.
                    intent.putExtra("pick_up_address_string", address.toAddressWithSuburb());
                }
            }
        }
        activity.startActivityForResult(intent, ActivityRequestCode.NO_JOB_DISPATCH_STATUS.value);
    }

    /**
     * Does nothing when the activity has no booking. The reply arrives in the callback, and a
     * non-OK response is dropped with no analytics and no share sheet.
     */
    public static final void shareTripDetails(final WhereIsMyCabWithConfirmedActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Captured now and used later for the requested-time field, while booking ID and status
        // are read again from the activity when the reply arrives, so those reflect the booking at
        // that moment.
        final BccBooking booking = activity.getBooking2();
        if (booking != null) {
            activity.getBookingApi().fetchShareTripDetails(booking.bookingID, new Function1<RestApiResponse<ShareBookingDetails>, Unit>() {
                @Override
                public Unit invoke(RestApiResponse<ShareBookingDetails> result) {
                    Intrinsics.checkNotNullParameter(result, "result");
                    if (result instanceof RestApiOKResponse) {
                        // Each tracker call below is guarded because the activity's analytics
                        // field may be null; the fields are recorded under one category, then read
                        // back by getEventParams for the share_trip event.
                        BccUserV2 user = activity.appState.getCurrentUser();
                        BccBooking currentBooking = activity.getBooking2();
                        if (currentBooking != null) {
                            long bookingId = currentBooking.bookingID;
                            AnalyticsTracker analyticsTracker = activity.analytics;
                            if (analyticsTracker != null) {
                                AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
                                analyticsTracker.trackLong(bookingId, "booking_id", companion.getCategory());
                            }
                        }
                        AnalyticsTracker analyticsTracker2 = activity.analytics;
                        if (analyticsTracker2 != null) {
                            analyticsTracker2.trackLong(user.userId, "user_id", AnalyticsTracker.Companion.getCategory());
                        }
                        AnalyticsTracker analyticsTracker3 = activity.analytics;
                        if (analyticsTracker3 != null) {
                            analyticsTracker3.trackString("unknown", "method", AnalyticsTracker.Companion.getCategory());
                        }
                        AnalyticsTracker analyticsTracker4 = activity.analytics;
                        if (analyticsTracker4 != null) {
                            // The requested time comes from BookingPickupFormatter applied to the
                            // captured booking, the current time from the activity.
                            analyticsTracker4.trackString("" + BookingPickupFormatter.formatPickupTime(booking), "timestamp_requested_time", AnalyticsTracker.Companion.getCategory());
                        }
                        AnalyticsTracker analyticsTracker5 = activity.analytics;
                        if (analyticsTracker5 != null) {
                            analyticsTracker5.trackString("" + activity.getCurrentDateTime(), "timestamp_current_time", AnalyticsTracker.Companion.getCategory());
                        }
                        BccBooking statusBooking = activity.getBooking2();
                        if (statusBooking != null) {
                            DispatchStatus status = statusBooking.status;
                            if (status != null) {
                                AnalyticsTracker analyticsTracker6 = activity.analytics;
                                if (analyticsTracker6 != null) {
                                    // Sent as DispatchStatus.toBookingString text and skipped when
                                    // the booking or its status is null.
                                    analyticsTracker6.trackString("" + DispatchStatus.toBookingString(status), "booking_status", AnalyticsTracker.Companion.getCategory());
                                }
                            }
                        }
                        AnalyticsTracker.Companion companion2 = AnalyticsTracker.Companion;
                        AnalyticsTracker analyticsTracker7 = activity.analytics;
                        // The third argument is left at its default; with no tracker the event is
                        // logged with null parameters.
                        AnalyticsTracker.Companion.logEvent$default(companion2, "share_trip", analyticsTracker7 != null ? analyticsTracker7.getEventParams(companion2.getCategory()) : null, null, 4, null);
                        ShareBookingDetails sharingResult = result.getResponse();
                        // The greeting is always sent; the server's result text is appended
                        // straight after it only when the reply's status contains "Ok". The match
                        // is case-sensitive, so "OK" alone does not append it, while "Ok" or
                        // "NotOk" does.
                        String message = "Hi,\n" + user.firstName + " has shared Northway trip details with you. Tap the link to view and track the ride.\n";
                        String status2;
                        if (sharingResult != null && (status2 = sharingResult.status) != null && StringsKt.contains(status2, "Ok", false)) {
                            message = message + sharingResult.result;
                        }
                        if (message != null && !StringsKt.isBlank(message)) {
                            // Plain-text ACTION_SEND wrapped in a chooser, so the user picks the
                            // target app each time.
                            Intent shareIntent = new Intent("android.intent.action.SEND");
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra("android.intent.extra.TEXT", message);
                            activity.startActivity(Intent.createChooser(shareIntent, "Share trip details"));
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Issues one status request per call and the callback schedules the next call, so requests in
     * one chain never overlap, but each outside call starts another chain.
     */
    public static final void checkPreferredDriverStatus(WhereIsMyCabWithConfirmedActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        new StringBuilder().append("checkPreferDriverStatus.lifecycle.currentState: ").append(activity.getLifecycle().getCurrentState());
        BccBooking booking = activity.getBooking2();
        if (booking != null) {
            long bookingID = booking.bookingID;
            final WhereIsMyCabWithConfirmedActivity whereIsMyCabWithConfirmedActivity = activity;
            Function1<RestApiResponse<ChastelResultResponse<DriverStatusResponse>>, Unit> restApiResponse = new Function1<RestApiResponse<ChastelResultResponse<DriverStatusResponse>>, Unit>() {
                @Override
                public Unit invoke(RestApiResponse<ChastelResultResponse<DriverStatusResponse>> it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Ends the loop: a reply that lands while the activity is not resumed returns
                    // before rescheduling, so polling stops until this method is called again.
                    if (!whereIsMyCabWithConfirmedActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        return Unit.INSTANCE;
                    }
                    if (it instanceof RestApiOKResponse) {
                        ChastelResultResponse<DriverStatusResponse> response = it.getResponse();
                        // Only an OK status body updates the UI. Errors and other statuses fall
                        // through to the reschedule, so a failed request is tried again after the
                        // delay.
                        if (Intrinsics.areEqual(response != null ? response.getStatus() : null, "OK")) {
                            DriverStatusResponse serverStatusResponse = it.getResponse().getDriverStatus();
                            // Skips all view work when the server's preferred status already
                            // equals the current booking state's name, so repeated identical
                            // replies redraw nothing. A differing status string is passed straight
                            // to BookingStatus2.valueOf.
                            if (serverStatusResponse != null && !Intrinsics.areEqual(whereIsMyCabWithConfirmedActivity.getBookingState().name(), serverStatusResponse.getPreferredStatus())) {
                                whereIsMyCabWithConfirmedActivity.setMapState(BookingStatus2.valueOf(serverStatusResponse.getPreferredStatus()));
                                BccBooking booking1 = whereIsMyCabWithConfirmedActivity.getBooking2();
                                // A missing booking also compares unequal to NOT_DISPATCHED and
                                // takes this branch, hiding the alternate button.
                                if ((booking1 != null ? booking1.status : null) != DispatchStatus.NOT_DISPATCHED) {
                                    BookingStatusKt.updateDriverViews(whereIsMyCabWithConfirmedActivity, false);
                                    return Unit.INSTANCE;
                                } else if (Intrinsics.areEqual(serverStatusResponse.getPreferredStatus(), "EXPIRED") || Intrinsics.areEqual(serverStatusResponse.getPreferredStatus(), "UNASSIGNED")) {
                                    BookingStatusKt.updateDriverViews(whereIsMyCabWithConfirmedActivity, true);
                                    return Unit.INSTANCE;
                                } else if (Intrinsics.areEqual(serverStatusResponse.getPreferredStatus(), "ACCEPTED")) {
                                    // Stored in shared BookingState; a later non-ACCEPTED reply
                                    // reads this flag to blank the driver card rather than look
                                    // the driver up again.
                                    BookingState.INSTANCE.setAutoAssign(true);
                                    whereIsMyCabWithConfirmedActivity.getDriverInBookingBinding().statusText.setText("Driver \n Confirmed");
                                    whereIsMyCabWithConfirmedActivity.getDriverInBookingBinding().statusText.setTextColor(ContextCompat.getColor(whereIsMyCabWithConfirmedActivity, R.color.primaryConfigColor));
                                    // 0 is VISIBLE and 8 is GONE: the confirmed card and driver
                                    // card show while both buttons are removed.
                                    whereIsMyCabWithConfirmedActivity.getDriverInBookingBinding().confirmedView.setVisibility(0);
                                    whereIsMyCabWithConfirmedActivity.getDriverInBookingBinding().acceptedDriverView.setVisibility(0);
                                    whereIsMyCabWithConfirmedActivity.getButtonBookingBinding().actionButton.setVisibility(8);
                                    whereIsMyCabWithConfirmedActivity.getButtonBookingBinding().alternateButton.setVisibility(8);
                                    BccBooking booking22 = whereIsMyCabWithConfirmedActivity.getBooking2();
                                    if (booking22 != null) {
                                        // The dispatched driver number wins and the booking's
                                        // requested driver number is the fallback; checkNotNull
                                        // throws if both are null. The lookup also matches the
                                        // booking's fleet ID, and no match leaves the previous
                                        // name and photo in place.
                                        String driverNumber = serverStatusResponse.getDispatchDriverNumber();
                                        if (driverNumber == null) {
                                            driverNumber = booking22.reqDriverNo;
                                        }
                                        List filteredDrivers = BookingState.INSTANCE.getFilteredDrivers();
                                        Intrinsics.checkNotNull(driverNumber);
                                        DriverDetails driver = ApplicationStateKt.findDriver(filteredDrivers, driverNumber, booking22.fleetID);
                                        if (driver != null) {
                                            whereIsMyCabWithConfirmedActivity.getDriverInBookingBinding().driverNameText.setText(driver.driver_name);
                                            whereIsMyCabWithConfirmedActivity.getBookingBinding().driverNameText.setText(driver.driver_name);
                                            // The empty-state profile icon shows while loading and
                                            // if the image fails to load.
                                            Picasso.get().load(driver.driver_profile_image_url).placeholder(R.drawable.menu_ic_profile_empty_state).error(R.drawable.menu_ic_profile_empty_state).into(whereIsMyCabWithConfirmedActivity.getDriverInBookingBinding().driverImage);
                                            whereIsMyCabWithConfirmedActivity.getBookingBinding().driverInfoView.setVisibility(0);
                                        }
                                    }
                                } else {
                                    // Any other status means awaiting confirmation: both buttons
                                    // gone and the confirmed card INVISIBLE (4), so it keeps its
                                    // layout space.
                                    whereIsMyCabWithConfirmedActivity.getButtonBookingBinding().actionButton.setVisibility(8);
                                    whereIsMyCabWithConfirmedActivity.getButtonBookingBinding().alternateButton.setVisibility(8);
                                    whereIsMyCabWithConfirmedActivity.getDriverInBookingBinding().confirmedView.setVisibility(4);
                                    // Once an earlier ACCEPTED reply has set auto-assign, the
                                    // driver shown then is cleared to blank text and the empty
                                    // icon.
                                    if (BookingState.INSTANCE.isAutoAssign()) {
                                        whereIsMyCabWithConfirmedActivity.getDriverInBookingBinding().driverNameText.setText("");
                                        whereIsMyCabWithConfirmedActivity.getBookingBinding().driverNameText.setText("");
                                        whereIsMyCabWithConfirmedActivity.getDriverInBookingBinding().driverImage.setImageResource(R.drawable.menu_ic_profile_empty_state);
                                    } else {
                                        BccBooking booking22 = whereIsMyCabWithConfirmedActivity.getBooking2();
                                        if (booking22 != null) {
                                            // Same driver lookup as the ACCEPTED branch, but here
                                            // driverInfoView on the booking binding is not made
                                            // visible.
                                            String driverNumber2 = serverStatusResponse.getDispatchDriverNumber();
                                            if (driverNumber2 == null) {
                                                driverNumber2 = booking22.reqDriverNo;
                                            }
                                            List filteredDrivers2 = BookingState.INSTANCE.getFilteredDrivers();
                                            Intrinsics.checkNotNull(driverNumber2);
                                            DriverDetails driver2 = ApplicationStateKt.findDriver(filteredDrivers2, driverNumber2, booking22.fleetID);
                                            if (driver2 != null) {
                                                whereIsMyCabWithConfirmedActivity.getDriverInBookingBinding().driverNameText.setText(driver2.driver_name);
                                                whereIsMyCabWithConfirmedActivity.getBookingBinding().driverNameText.setText(driver2.driver_name);
                                                Picasso.get().load(driver2.driver_profile_image_url).placeholder(R.drawable.menu_ic_profile_empty_state).error(R.drawable.menu_ic_profile_empty_state).into(whereIsMyCabWithConfirmedActivity.getDriverInBookingBinding().driverImage);
                                            }
                                        }
                                    }
                                    whereIsMyCabWithConfirmedActivity.getDriverInBookingBinding().statusText.setText("Awaiting \n Confirmation");
                                    whereIsMyCabWithConfirmedActivity.getDriverInBookingBinding().statusText.setTextColor(ContextCompat.getColor(whereIsMyCabWithConfirmedActivity, R.color.black));
                                }
                            }
                        }
                    }
                    // Poll the driver status again after 5 seconds
                    final WhereIsMyCabWithConfirmedActivity whereIsMyCabWithConfirmedActivity2 = whereIsMyCabWithConfirmedActivity;
                    // Reached on every reply while resumed, including errors and unchanged
                    // statuses, so the next poll starts five seconds after each response rather
                    // than at a fixed rate.
                    DelayUtils.runDelayed(5000L, new Function0<Unit>() {

                        @Override
                        public Unit invoke() {
                            BookingStatusKt.checkPreferredDriverStatus(whereIsMyCabWithConfirmedActivity2);
                            return Unit.INSTANCE;
                        }
                    });
                    return Unit.INSTANCE;
                }
            };
            // Requests the status for the booking ID read at call time; the callback reads the
            // booking from the activity again when the reply arrives.
            activity.getDriverApi().getPreferredDriverStatus(bookingID, restApiResponse);
        }
    }
}
