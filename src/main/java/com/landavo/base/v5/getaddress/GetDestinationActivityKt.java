/*
 * Starts the hail-a-driver flow from the destination screen. startHailRequest reuses a driver
 * already held in BookingState; otherwise it shows a loading dialog, waits three seconds and takes
 * the nearest beacon from BeaconScanner. With a beacon and a fleet id on the current address, it
 * asks the use case for the driver and lets HailDriverResponseHandler or HailDriverErrorHandler
 * handle the answer. Every other path dismisses the dialog and opens manual driver id entry.
 * openHailDriverInfo and openEnterDriverId build the intents, and openEnterDriverId also records
 * the failure in analytics.
 */
package com.landavo.base.v5.getaddress;

import android.content.Intent;
import android.os.Bundle;

import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.activity.booking.hail.EnterDriverIdActivity;
import com.landavo.base.v5.activity.booking.hail.HailDriverInfoActivity;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.dialog.ProgressDialog;
import com.landavo.base.v5.retrofit.hail.HailDriver;
import com.google.android.gms.maps.model.LatLng;

import app.ble.BeaconScanner;
import app.ble.BleDevice;
import app.booking.ExtraKeys;
import app.dialog.DelayUtils;

import booking.state.BookingState;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import location.LocationService;

import org.parceler.Parcels;

public final class GetDestinationActivityKt {

    public static final void startHailRequest(final GetDestinationActivity getDestinationActivity) {
        Intrinsics.checkNotNullParameter(getDestinationActivity, "<this>");
        // A driver stored by an earlier successful lookup skips the beacon search entirely.
        HailDriver hailDriver = BookingState.INSTANCE.getHailDriver();
        if (hailDriver != null) {
            openHailDriverInfo(getDestinationActivity, hailDriver);
            return;
        }
        // The dialog is stored on the activity so that the delayed callback and both handlers can
        // dismiss it.
        getDestinationActivity.setProgressDialog(ProgressDialog.Companion.newInstance("Loading...", "Loading"));
        ProgressDialog progressDialog = getDestinationActivity.getProgressDialog();
        if (progressDialog != null) {
            progressDialog.showIn(getDestinationActivity);
        }
        DelayUtils.runDelayed(3000L, new Function0() {
            public Object invoke() {
                lookUpNearestDriver();
                return Unit.INSTANCE;
            }

            // Looks up the driver behind the nearest beacon, or falls back to manual driver id entry
            public final void lookUpNearestDriver() {
                BleDevice bleDevice = BeaconScanner.Companion.getInstance().getNearestResult();
                if (bleDevice != null) {
                    new AnalyticsTracker().trackValue("auto", AnalyticsTracker.INSTANCE.entryMethodParam(), AnalyticsTracker.INSTANCE.hailEntryEvent());
                    // The session id is major then minor, each as four uppercase hex digits: major
                    // 1 and minor 255 give "000100FF".
                    String format = String.format("%04X%04X", Arrays.copyOf(new Object[]{Integer.valueOf(bleDevice.getMajor()), Integer.valueOf(bleDevice.getMinor())}, 2));
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    LatLng locationOrDefault = LocationService.INSTANCE.getLocationOrDefault();
                    Integer num = null;
                    BccAddress currentAddress = getDestinationActivity.getCurrentAddress();
                    if (currentAddress != null) {
                        num = currentAddress.fleetId;
                    }
                    // Without a fleet id no lookup is sent, though the beacon's session id still
                    // goes into the analytics event.
                    if (num != null) {
                        Map m = MapsKt.mapOf(TuplesKt.to("latitude", Double.valueOf(locationOrDefault.latitude)), TuplesKt.to("longitude", Double.valueOf(locationOrDefault.longitude)), TuplesKt.to("session_id", format), TuplesKt.to("fleet_id", num));
                        Function1 responseHandler = new HailDriverResponseHandler(getDestinationActivity, format);
                        io.reactivex.functions.Consumer onResponse = response -> responseHandler.invoke(response);
                        Function1 errorHandler = new HailDriverErrorHandler(getDestinationActivity);
                        // The lookup runs on the injected executor and its result is observed on
                        // the post-execution thread's scheduler; the subscription joins the
                        // activity's composite disposable.
                        getDestinationActivity.getCompositeDisposable().add(getDestinationActivity.getUseCase().execute(m)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.from(getDestinationActivity.getExecutor()))
                                .observeOn(getDestinationActivity.getPostExecutionThread().getScheduler())
                                .subscribe(onResponse, throwable -> errorHandler.invoke(throwable)));
                        return;
                    }
                    ProgressDialog noFleetDialog = getDestinationActivity.getProgressDialog();
                    if (noFleetDialog != null) {
                        noFleetDialog.dismiss();
                    }
                    // Both the no-fleet path and the no-beacon path below report the no-beacon
                    // fail reason.
                    openEnterDriverId(getDestinationActivity, AnalyticsTracker.INSTANCE.noBeaconFailReason(), format);
                    return;
                }
                ProgressDialog dialog = getDestinationActivity.getProgressDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                // With no beacon there is no session id; the bit value 2 makes it null.
                openEnterDriverId$default(getDestinationActivity, AnalyticsTracker.INSTANCE.noBeaconFailReason(), (String) null, 2, (Object) null);
            }
        });
    }

    /**
     * Driver info always gets entry method "auto", even when the driver came from BookingState.
     */
    public static final void openHailDriverInfo(GetDestinationActivity getDestinationActivity, HailDriver hailDriver) {
        Intrinsics.checkNotNullParameter(getDestinationActivity, "<this>");
        Intent intent = new Intent(getDestinationActivity, HailDriverInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("DRIVER_ARG", Parcels.wrap(hailDriver));
        bundle.putParcelable(ExtraKeys.DESTINATION_PANEL_DESTINATION_ADDRESS.key, Parcels.wrap(getDestinationActivity.getDestinationAddress()));
        bundle.putParcelable("CURRENT_ADDRESS", Parcels.wrap(getDestinationActivity.getCurrentAddress()));
        bundle.putString("ENTRY_METHOD", "auto");
        intent.putExtras(bundle);
        getDestinationActivity.startActivity(intent);
    }

    public static final void openEnterDriverId(GetDestinationActivity getDestinationActivity, String str, String str2) {
        Intrinsics.checkNotNullParameter(getDestinationActivity, "<this>");
        Intrinsics.checkNotNullParameter(str, "bluetoothTokenFailReason");
        HashMap k = MapsKt.hashMapOf(TuplesKt.to(AnalyticsTracker.INSTANCE.hailSuccessParam(), 0), TuplesKt.to(AnalyticsTracker.INSTANCE.failReasonParam(), str));
        // The session id is added only when str2 is non-null and has a non-whitespace character:
        // "" and " " are left out, while "000100FF" is included.
        if ((str2 == null || StringsKt.isBlank(str2) ? 1 : 0) == 0) {
            k.put(AnalyticsTracker.INSTANCE.sessionIdParam(), str2);
        }
        AnalyticsTracker.Companion.trackEvent$default(AnalyticsTracker.INSTANCE, AnalyticsTracker.INSTANCE.hailIdEvent(), k, null, 4, null);
        Intent intent = new Intent(getDestinationActivity, EnterDriverIdActivity.class);
        Bundle bundle = new Bundle();
        // The current address goes under CURRENT_LOCATION here but under CURRENT_ADDRESS in
        // openHailDriverInfo.
        bundle.putParcelable("CURRENT_LOCATION", Parcels.wrap(getDestinationActivity.getCurrentAddress()));
        bundle.putParcelable(ExtraKeys.DESTINATION_PANEL_DESTINATION_ADDRESS.key, Parcels.wrap(getDestinationActivity.getDestinationAddress()));
        intent.putExtras(bundle);
        getDestinationActivity.startActivity(intent);
    }

    /**
     * When bit 2 of i is set, str2 is replaced with null before the call; obj is ignored.
     */
    public static void openEnterDriverId$default(GetDestinationActivity getDestinationActivity, String str, String str2, int i, Object obj) {
        if ((i & 2) != 0) {
            str2 = null;
        }
        openEnterDriverId(getDestinationActivity, str, str2);
    }
}
