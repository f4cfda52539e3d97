/*
 * Asks the user to turn Bluetooth on and reports the outcome to its caller. The Enable button
 * starts the system enable request. A receiver registered from onStart to onStop watches adapter
 * state broadcasts. The adapter reaching STATE_ON (12) finishes the screen with RESULT_OK, and
 * reaching STATE_OFF (10) finishes it with RESULT_CANCELED. Cancel finishes without setting a
 * result, which the caller sees as canceled.
 */
package com.landavo.base.v5.activity.booking.hail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.landavo.base.v5.activity.core.CabsAppCompatActivity;
import com.landavo.base.v5.analytics.AnalyticsTracker;

import databinding.ActivityBluetoothTurnOnBinding;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothTurnOnActivity extends CabsAppCompatActivity {
    private ActivityBluetoothTurnOnBinding binding;

    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            final String action = intent.getAction();
            if (Intrinsics.areEqual(action, "android.bluetooth.adapter.action.STATE_CHANGED")) {
                // Integer.MIN_VALUE is the fallback when the extra is absent, so it, like the
                // transitional states 11 and 13, matches no case and leaves the screen open.
                switch (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE)) {
                    case 10:
                        // 0 is RESULT_CANCELED; an empty Intent goes back as the result data.
                        BluetoothTurnOnActivity.this.setResult(0, new Intent());
                        BluetoothTurnOnActivity.this.finish();
                        break;
                    case 12:
                        // -1 is RESULT_OK, sent once the adapter reports it is on.
                        BluetoothTurnOnActivity.this.setResult(-1, new Intent());
                        BluetoothTurnOnActivity.this.finish();
                        break;
                }
            }
        }
    };

    private static final void onCancelClicked(BluetoothTurnOnActivity activity, View view2) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    private static final void onEnableClicked(BluetoothTurnOnActivity activity, View view2) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Request code 111 tags this launch; the outcome this class acts on comes from the state
        // broadcast.
        activity.startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 111);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place while the base class's own
        // onCreate runs.
        updateCheckEnabled = false;
        super.onCreate(savedInstanceState);
        ActivityBluetoothTurnOnBinding inflate = ActivityBluetoothTurnOnBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        binding = inflate;
        if (binding == null) {
            // Kotlin lateinit check; the field was just assigned a non-null binding, so it does
            // not throw here.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        setContentView(binding.getRoot());
        AnalyticsTracker.Companion companion = AnalyticsTracker.companion;
        ActivityBluetoothTurnOnBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // Tags the root view with fs-unmask in the analytics tracker's view map.
        companion.setFullStoryView(MapsKt.mapOf(TuplesKt.to(binding.getRoot(), "fs-unmask")));
        ActivityBluetoothTurnOnBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        BluetoothTurnOnActivity activity = this;
        binding2.cancelButton.setOnClickListener(view -> onCancelClicked(activity, view));
        ActivityBluetoothTurnOnBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        binding3.enableButton.setOnClickListener(view -> onEnableClicked(activity, view));
    }

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
        // RECEIVER_NOT_EXPORTED keeps other apps from sending to this receiver; system broadcasts
        // such as the adapter state change are still delivered.
        registerReceiver(stateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the register in onStart; unregistering a receiver that is not registered
        // throws, so the two calls must stay balanced.
        unregisterReceiver(stateReceiver);
    }
}
