/*
 * Builds and sends a share-trip message for the current booking from the dispatch screen.
 * shareTripDetails asks the booking API for share details. On an OK response it records several
 * analytics values keyed by the session id, logs a share_trip event, and composes a greeting with
 * the user's first name. When the server status starts with Ok, the server's result text is
 * appended. The message goes out as plain text through an ACTION_SEND chooser, and non-OK
 * responses end the callback with no message.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import android.content.Intent;

import com.landavo.api.global.DispatchStatus;
import com.landavo.api.newmodels.booking.ShareBookingDetails;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.activity.booking.NewDispatchActivity;
import com.landavo.base.v5.activity.booking.BookingPickupFormatter;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShareTripKt {
    public static final void shareTripDetails(final NewDispatchActivity newDispatchActivity) {
        Intrinsics.checkNotNullParameter(newDispatchActivity, "<this>");
        newDispatchActivity.getBookingApi().fetchShareTripDetails(newDispatchActivity.getBooking().bookingID, new Function1<RestApiResponse<ShareBookingDetails>, Unit>() {
            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(RestApiResponse<ShareBookingDetails> restApiResponse) {
                invoke2(restApiResponse);
                return Unit.INSTANCE;
            }

            public final void invoke2(RestApiResponse<ShareBookingDetails> response) {
                Intrinsics.checkNotNullParameter(response, "it");
                // Only an OK response gets past this check; any other reply is dropped without
                // feedback to the user.
                if (response instanceof RestApiOKResponse) {
                    BccUserV2 currentUser = newDispatchActivity.userManager.getCurrentUser();
                    AnalyticsTracker analyticsLogger = newDispatchActivity.analytics;
                    // checkNotNull throws NullPointerException when analytics is null, which stops
                    // the callback before the share sheet opens.
                    Intrinsics.checkNotNull(analyticsLogger);
                    // Each trackLong and trackString call passes the same session id as its last
                    // argument, and that id also feeds buildParams for the share_trip event below.
                    analyticsLogger.trackLong(newDispatchActivity.getBooking().bookingID, "booking_id", AnalyticsTracker.events.getSessionId());
                    AnalyticsTracker analyticsLogger2 = newDispatchActivity.analytics;
                    Intrinsics.checkNotNull(analyticsLogger2);
                    analyticsLogger2.trackLong(currentUser.userId, "user_id", AnalyticsTracker.events.getSessionId());
                    AnalyticsTracker analyticsLogger3 = newDispatchActivity.analytics;
                    Intrinsics.checkNotNull(analyticsLogger3);
                    analyticsLogger3.trackString("unknown", "method", AnalyticsTracker.events.getSessionId());
                    AnalyticsTracker analyticsLogger4 = newDispatchActivity.analytics;
                    Intrinsics.checkNotNull(analyticsLogger4);
                    analyticsLogger4.trackString(BookingPickupFormatter.formatPickupTime(newDispatchActivity.getBooking()), "timestamp_requested_time", AnalyticsTracker.events.getSessionId());
                    AnalyticsTracker analyticsLogger5 = newDispatchActivity.analytics;
                    Intrinsics.checkNotNull(analyticsLogger5);
                    analyticsLogger5.trackString("" + newDispatchActivity.formatCurrentDateTime(), "timestamp_current_time", AnalyticsTracker.events.getSessionId());
                    AnalyticsTracker analyticsLogger6 = newDispatchActivity.analytics;
                    Intrinsics.checkNotNull(analyticsLogger6);
                    analyticsLogger6.trackString("" + DispatchStatus.toBookingString(newDispatchActivity.getBooking().status), "booking_status", AnalyticsTracker.events.getSessionId());
                    AnalyticsTracker analyticsLogger7 = newDispatchActivity.analytics;
                    Intrinsics.checkNotNull(analyticsLogger7);
                    AnalyticsTracker.Companion.logEvent$default(AnalyticsTracker.events, "share_trip", analyticsLogger7.buildParams(AnalyticsTracker.events.getSessionId()), null, 4, null);
                    ShareBookingDetails response2 = response.getResponse();
                    // The greeting is built before the status check, so a reply whose status does
                    // not start with Ok still shares the greeting on its own.
                    String str = "Hi,\n" + currentUser.firstName + " has shared Sampleride trip details with you. Tap the link to view and track the ride.\n";
                    boolean z = false;
                    String status;
                    // startsWith is case-sensitive here: a status such as "Ok" or "Okay" passes,
                    // while "OK" or "ok" does not.
                    if (response2 != null && (status = response2.status) != null && StringsKt.startsWith(status, "Ok", false)) {
                        z = true;
                    }
                    if (z) {
                        String str2 = response2.result;
                        // The result text follows the greeting's trailing newline directly, on its
                        // own line.
                        str = str + str2;
                    }
                    if (str == null || StringsKt.isBlank(str)) {
                        return;
                    }
                    // ACTION_SEND with EXTRA_TEXT and a text/plain type, wrapped in createChooser,
                    // lets the user pick the target app each time.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", str);
                    newDispatchActivity.startActivity(Intent.createChooser(intent, "Share trip details"));
                }
            }
        });
    }

    /** shareTripDetails under the name the dispatch screen's share row calls. */
    public static final void shareTrip(NewDispatchActivity newDispatchActivity) {
        shareTripDetails(newDispatchActivity);
    }
}
