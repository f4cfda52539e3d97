/*
 * Screen opened for a result when the hail flow finds location services off; it ends with
 * RESULT_OK once location is usable, or finishes without an OK result so that
 * StreetHailInstruction closes too. The continue button starts observing the permission state:
 * ALLOW returns OK, GPS_OFF asks LocationService to prompt for location under request code
 * GPS_SETTINGS (1), and other states leave the screen open. An OK result from that prompt is
 * re-checked with isLocationEnabled before returning OK. Permission results go to LocationUtilsKt
 * with this activity as the PermissionResultCallback.
 */
package com.landavo.base.v5.activity.booking.hail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.landavo.base.v5.activity.core.CabsAppCompatActivity;
import com.landavo.base.v5.analytics.AnalyticsTracker;

import databinding.StreetHailLocationServiceBinding;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import location.CallPermissionHelper;
import location.LocationService;
import location.LocationUtilsKt;
import location.PermissionResultCallback;
import location.PermissionState;

public final class StreetHailLocationServiceActivity extends CabsAppCompatActivity implements PermissionResultCallback {
    /**
     * Assigned once in onCreate; every later read passes a check that throws if it were still
     * unset.
     */
    private StreetHailLocationServiceBinding binding;

    /**
     * Request codes this screen issues; GPS_SETTINGS is the only one, with value 1, and
     * onActivityResult matches it.
     */
    public enum RequestCode {
        GPS_SETTINGS(1);

        private static final EnumEntries<RequestCode> $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final int value;

        RequestCode(int i) {
            this.value = i;
        }

        public static EnumEntries<RequestCode> getEntries() {
            return $ENTRIES;
        }

        public final int getValue() {
            return this.value;
        }
    }

    private final class StatusListener extends Lambda implements Function1 {
        StatusListener() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            handle((PermissionState) p1);
            return Unit.INSTANCE;
        }

        /**
         * DISALLOW and any other state hit the default branch and do nothing, leaving the rider on
         * this screen.
         */
        public final void handle(PermissionState status) {
            Intrinsics.checkNotNullParameter(status, "status");
            switch (status) {
                case ALLOW:
                    StreetHailLocationServiceActivity.this.onLocationAllowed();
                    break;
                case GPS_OFF:
                    LocationService.INSTANCE.requestPermissions(StreetHailLocationServiceActivity.this, StreetHailLocationServiceActivity.RequestCode.GPS_SETTINGS.getValue());
                    break;
                default:
                    break;
            }
        }
    }

    private final void checkLocationStatus() {
        CallPermissionHelper.INSTANCE.observePermissionState(this, new StatusListener());
    }

    /**
     * Posts the OK result to the UI thread, so setResult and finish run there whichever thread
     * delivers the allowed state.
     */
    private final void onLocationAllowed() {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                StreetHailLocationServiceActivity.returnOkResult(StreetHailLocationServiceActivity.this);
            }
        });
    }

    /**
     * RESULT_OK (-1) with an empty extras bundle; StreetHailInstruction reacts by resuming
     * location listening when location permission is held.
     */
    private static final void returnOkResult(StreetHailLocationServiceActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent intent = new Intent();
        intent.putExtras(new Bundle());
        this$0.setResult(-1, intent);
        this$0.finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // Permission handling is left to LocationUtilsKt.onPermissionResult, with this activity as
        // its callback.
        LocationUtilsKt.onPermissionResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for GPS_SETTINGS is handled; a cancelled prompt or another code leaves
        // the screen open.
        if (requestCode == RequestCode.GPS_SETTINGS.getValue() && resultCode == -1) {
            if (CallPermissionHelper.INSTANCE.isLocationEnabled(this)) {
                onLocationAllowed();
            } else {
                // Finishing without setResult delivers RESULT_CANCELED, which makes
                // StreetHailInstruction finish as well.
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the value is in place while the base class's onCreate
        // runs.
        useBaseSetup = false;
        super.onCreate(savedInstanceState);
        StreetHailLocationServiceBinding streetHailLocationServiceBindingInflate = StreetHailLocationServiceBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(streetHailLocationServiceBindingInflate, "inflate(...)");
        this.binding = streetHailLocationServiceBindingInflate;
        StreetHailLocationServiceBinding streetHailLocationServiceBinding = null;
        if (streetHailLocationServiceBindingInflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            streetHailLocationServiceBindingInflate = null;
        }
        setContentView(streetHailLocationServiceBindingInflate.getRoot());
        AnalyticsTracker.Companion companion = AnalyticsTracker.INSTANCE;
        StreetHailLocationServiceBinding streetHailLocationServiceBinding2 = this.binding;
        if (streetHailLocationServiceBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            streetHailLocationServiceBinding2 = null;
        }
        companion.setFullStoryView(MapsKt.mapOf(TuplesKt.to(streetHailLocationServiceBinding2.getRoot(), "fs-unmask")));
        StreetHailLocationServiceBinding streetHailLocationServiceBinding3 = this.binding;
        if (streetHailLocationServiceBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            streetHailLocationServiceBinding3 = null;
        }
        streetHailLocationServiceBinding3.buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                StreetHailLocationServiceActivity.onCancelClick(StreetHailLocationServiceActivity.this, view);
            }
        });
        setTitle("");
        StreetHailLocationServiceBinding streetHailLocationServiceBinding4 = this.binding;
        if (streetHailLocationServiceBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            streetHailLocationServiceBinding = streetHailLocationServiceBinding4;
        }
        streetHailLocationServiceBinding.buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                StreetHailLocationServiceActivity.onEnableLocationClick(StreetHailLocationServiceActivity.this, view);
            }
        });
    }

    /**
     * Returns RESULT_CANCELED (0) explicitly, which StreetHailInstruction handles by finishing
     * itself too.
     */
    private static final void onCancelClick(StreetHailLocationServiceActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        new Intent();
        this$0.setResult(0);
        this$0.finish();
    }

    /**
     * Logs the continue event and then starts observing the permission state; the outcome arrives
     * later through StatusListener.
     */
    private static final void onEnableLocationClick(StreetHailLocationServiceActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AnalyticsTracker.Companion companion = AnalyticsTracker.INSTANCE;
        AnalyticsTracker.Companion.trackEvent$default(companion, companion.getContinueEvent(), null, null, 4, null);
        this$0.checkLocationStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, not only the first showing.
        AnalyticsTracker.INSTANCE.trackScreen("hail_location_services");
    }
}
