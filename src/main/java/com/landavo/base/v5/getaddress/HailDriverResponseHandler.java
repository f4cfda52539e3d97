/*
 * Handles the driver lookup's answer. Whatever the answer, it dismisses the loading dialog and
 * restarts the beacon scan. Only a RestApiOKResponse counts as a found driver: it is stored in
 * BookingState, reported in two analytics events and shown through openHailDriverInfo. Any other
 * response opens manual driver id entry.
 */
package com.landavo.base.v5.getaddress;

import com.landavo.base.v5.dialog.ProgressDialog;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.hail.HailDriver;

import app.ble.BeaconScanner;

import booking.state.BookingState;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import location.LocationRequestCode;

import com.landavo.base.v5.analytics.AnalyticsTracker;

final class HailDriverResponseHandler extends Lambda implements Function1 {
    /**
     * The beacon-derived hex id, sent with the success event; the failure path does not pass it
     * on.
     */
    final String sessionId;

    final GetDestinationActivity activity;

    @Override
    public Object invoke(Object o) {
        invoke((RestApiResponse<HailDriver>) o);
        return Unit.INSTANCE;
    }

    public final void invoke(RestApiResponse<HailDriver> restApiResponse) {

        ProgressDialog progressDialog = activity.getProgressDialog();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // Restarted before the branch, so it happens for both outcomes.
        BeaconScanner.Companion.getInstance().startScan(activity, LocationRequestCode.REQUEST_BLUETOOTH_SCAN_MIN.getCode());
        if (restApiResponse instanceof RestApiOKResponse) {
            // Stored so that a later startHailRequest opens driver info straight away without a
            // new lookup.
            BookingState.INSTANCE.setHailDriver((HailDriver) restApiResponse.getResponse());
            AnalyticsTracker.Companion.trackEvent$default(AnalyticsTracker.INSTANCE, AnalyticsTracker.INSTANCE.hailFoundEvent(), MapsKt.hashMapOf(TuplesKt.to(AnalyticsTracker.INSTANCE.entryMethodParam(), "auto")), null, 4, null);
            AnalyticsTracker.Companion.trackEvent$default(AnalyticsTracker.INSTANCE, AnalyticsTracker.INSTANCE.hailIdEvent(), MapsKt.hashMapOf(TuplesKt.to(AnalyticsTracker.INSTANCE.hailSuccessParam(), 1), TuplesKt.to(AnalyticsTracker.INSTANCE.sessionIdParam(), this.sessionId)), null, 4, null);
            GetDestinationActivityKt.openHailDriverInfo(this.activity, restApiResponse.getResponse());
            return;
        }
        GetDestinationActivityKt.openEnterDriverId$default(this.activity, AnalyticsTracker.INSTANCE.driverLookupFailReason(), null, 2, null);
    }

    HailDriverResponseHandler(final GetDestinationActivity getDestinationActivity, final String sessionId) {
        super(1);
        this.activity = getDestinationActivity;
        this.sessionId = sessionId;
    }
}
