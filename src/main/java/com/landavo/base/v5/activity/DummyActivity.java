/*
 * Shows the trip ratings layout and, through two delays passed to DelayUtils, first empties its
 * flex_box view on the UI thread and then posts a callback that does nothing.
 */
package com.landavo.base.v5.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cabs.R;
import com.google.android.flexbox.FlexboxLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.dialog.DelayUtils;
public final class DummyActivity extends AppCompatActivity {

    /**
     * Empty body; it is the last step of the delayed chain.
     */
    private static final void doNothing() {
    }

    // Empties the flex box, then after a delay posts a no-op back to the UI thread
    private static final void clearFlexBox(DummyActivity activity) {
        ((FlexboxLayout) activity.findViewById(R.id.flex_box)).removeAllViews();
        DelayUtils.runDelayed(3000, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                activity.notifyDelayFinished();
                return Unit.INSTANCE;
            }

        });
    }


    public final void notifyDelayFinished() {
        // Posting puts the final step on the UI thread, whichever thread DelayUtils calls back on.
        runOnUiThread(() -> doNothing());
    }

    public final void scheduleFlexClear() {
        DummyActivity activity = this;
        // View changes must happen on the UI thread, so the clear is posted there.
        activity.runOnUiThread(() -> clearFlexBox(activity));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_trip_ratings);
        // The chain starts here: after the first delay scheduleFlexClear empties the flex box, and
        // after a second delay of 3000 the no-op runs.
        DelayUtils.runDelayed(3000, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                scheduleFlexClear();
                return Unit.INSTANCE;
            }

        });


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }




}
