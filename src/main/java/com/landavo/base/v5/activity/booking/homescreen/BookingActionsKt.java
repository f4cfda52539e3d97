/*
 * Extension helpers for the dispatch screen that send one booking action to the booking API and
 * close the screen once the server answers. Each helper builds a result Bundle with a REASON
 * string and the current booking wrapped by Parceler, then passes it to finishWithResult, so the
 * caller can tell a cancellation from a wrong-pickup report by REASON. Cancelling shows a progress
 * dialog while it waits. The wrong-pickup report instead records analytics and flags the drawer
 * activity for a refresh.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import android.os.Bundle;

import com.landavo.base.v5.activity.booking.NewDispatchActivity;
import com.landavo.base.v5.activity.core.BaseDrawerAppCompatActivity;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.dialog.ProgressDialog;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.parceler.Parcels;

public final class BookingActionsKt {
    /**
     * The dialog is shown before the request and dismissed inside the callback, so it stays up for
     * the whole round trip.
     */
    public static final void cancelBooking(final NewDispatchActivity newDispatchActivity, long bookingId) {
        Intrinsics.checkNotNullParameter(newDispatchActivity, "<this>");
        final ProgressDialog create = ProgressDialog.INSTANCE.create("Cancelling...", "Cancelling.");
        create.showIn(newDispatchActivity);
        newDispatchActivity.getBookingApi().cancel(bookingId, new Function1<RestApiResponse<String>, Unit>() {
            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(RestApiResponse<String> restApiResponse) {
                invoke2(restApiResponse);
                return Unit.INSTANCE;
            }

            public final void invoke2(RestApiResponse<String> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The callback never checks the response type, so success and error replies both
                // dismiss the dialog and finish with BOOKING_CANCELLED.
                create.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("REASON", "BOOKING_CANCELLED");
                // The booking is read when the reply arrives, not when the request was sent.
                bundle.putParcelable("BOOKING", Parcels.wrap(newDispatchActivity.getBooking()));
                newDispatchActivity.finishWithResult(bundle);
            }
        });
    }

    public static final void reportWrongPickup(final NewDispatchActivity newDispatchActivity, long bookingId) {
        Intrinsics.checkNotNullParameter(newDispatchActivity, "<this>");
        newDispatchActivity.getBookingApi().wrongPickup(bookingId, new Function1<RestApiResponse<String>, Unit>() {
            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(RestApiResponse<String> restApiResponse) {
                invoke2(restApiResponse);
                return Unit.INSTANCE;
            }

            public final void invoke2(RestApiResponse<String> it) {
                AnalyticsTracker analyticsLogger;
                AnalyticsTracker.Companion analyticsEvents;
                String event;
                Intrinsics.checkNotNullParameter(it, "it");
                // Only the event name depends on the outcome: an OK response picks the
                // wrong-pickup OK event and anything else picks the error event, while category
                // and trip id are the same for both.
                if (it instanceof RestApiOKResponse) {
                    analyticsLogger = newDispatchActivity.analytics;
                    analyticsEvents = AnalyticsTracker.events;
                    event = analyticsEvents.getWrongPickupOkEvent();
                } else {
                    analyticsLogger = newDispatchActivity.analytics;
                    analyticsEvents = AnalyticsTracker.events;
                    event = analyticsEvents.getWrongPickupErrorEvent();
                }
                analyticsLogger.trackString(event, analyticsEvents.getEventCategory(), analyticsEvents.getTripId());
                // The refresh flag is set for both outcomes, before the screen finishes.
                BaseDrawerAppCompatActivity.Companion.setRefreshRequired(true);
                AnalyticsTracker.Companion analyticsEvents3 = AnalyticsTracker.events;
                String tripId = analyticsEvents3.getTripId();
                AnalyticsTracker analyticsLogger3 = newDispatchActivity.analytics;
                // The trip id is passed as logEvent's first argument, and a null tracker makes the
                // parameters null instead of throwing.
                AnalyticsTracker.Companion.logEvent$default(analyticsEvents3, tripId, analyticsLogger3 != null ? analyticsLogger3.buildParams(analyticsEvents3.getTripId()) : null, null, 4, null);
                Bundle bundle = new Bundle();
                bundle.putString("REASON", "BOOKING_WRONG_PICKUP");
                bundle.putParcelable("BOOKING", Parcels.wrap(newDispatchActivity.getBooking()));
                newDispatchActivity.finishWithResult(bundle);
            }
        });
    }
}
