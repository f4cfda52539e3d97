/*
 * Handles a failed driver lookup from startHailRequest. It dismisses the loading dialog, restarts
 * the beacon scan and sends the passenger to manual driver id entry with the driver-lookup fail
 * reason and no session id.
 */
package com.landavo.base.v5.getaddress;

import com.landavo.base.v5.dialog.ProgressDialog;

import app.ble.BeaconScanner;

import com.landavo.base.v5.analytics.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import location.LocationRequestCode;

final class HailDriverErrorHandler extends Lambda implements Function1 {

    final GetDestinationActivity activity;

    /**
     * The untyped invoke that the subscriber calls casts its argument to Throwable and always
     * returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        ProgressDialog progressDialog = activity.getProgressDialog();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        BeaconScanner.Companion.getInstance().startScan(activity, LocationRequestCode.REQUEST_BLUETOOTH_SCAN_MIN.getCode());
        GetDestinationActivityKt.openEnterDriverId$default(activity, AnalyticsTracker.INSTANCE.driverLookupFailReason(), null, 2, null);
    }

    HailDriverErrorHandler(final GetDestinationActivity getDestinationActivity) {
        super(1);
        this.activity = getDestinationActivity;
    }
}
