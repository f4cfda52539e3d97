/*
 * Shows a short confirmation after a preferred driver is saved, then moves on to the MyDriver
 * list. The driver data comes from the shared addressStore: a selected driver alone gives a
 * "saved" message, and a selected plus a replaced driver gives a "has replaced" message. In either
 * case, after 3000 ms the store is reset, MyDriverListActivity is started and this screen
 * finishes. onResume sets a capture of the current window as the layout's background.
 */
package com.landavo.base.v5.chastel.addDriver;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseCabsActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landavo.api.global.LibUtilities;
import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.chastel.MyDriverListActivity;
import com.cabs.R;

import util.ViewUtils;

public class ConfirmationMessage extends BaseCabsActivity {
    boolean isConfirmed = false;

    /**
     * Both are read from addressStore in onCreate; replacedDriver is null unless an existing
     * driver is being replaced.
     */
    SearchMultipleDrivers selectedDriver;
    DriverDetails replacedDriver;
    @BindView(R.id.confirmationMessage_textView)
    TextView confirmationMessage_textView;
    LinearLayout confirmationRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirmationmessage);
        ButterKnife.bind(this);

        confirmationRoot = (LinearLayout) findViewById(R.id.mainroot2_confirmationmessage);

        isConfirmed = false;

        AnalyticsTracker.instance.setCurrentScreen(this, "add_preferred_driver_id_confirmation");
        analyticsHelper.addParam("", "add_preferred_driver_id_confirmation", "add_preferred_driver_id_confirmation");
        AnalyticsTracker.instance.trackEvent("add_preferred_driver_id_confirmation", analyticsHelper.getParams("add_preferred_driver_id_confirmation"));

        selectedDriver = null;
        replacedDriver = null;

        selectedDriver = addressStore.getSelectedDriver();
        replacedDriver = addressStore.getReplacedDriver();

        // With both present, the two entries are cleared from the store right away, while the
        // message and the delayed navigation keep using the local copies.
        if (selectedDriver != null && replacedDriver != null) {
            addressStore.clearSelectedDriver();
            addressStore.clearReplacedDriver();

            confirmationMessage_textView.setText
                    (LibUtilities.toCamelCase(selectedDriver.disName)
                            + " is now saved and has replaced " + LibUtilities.toCamelCase(replacedDriver.driver_name)
                            + " in your MyDriver list.");


            // The delay keeps the message on screen for three seconds before the list opens.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final Intent myDriverListIntent = new Intent(ConfirmationMessage.this, MyDriverListActivity.class);
                            myDriverListIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY + Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            myDriverListIntent.putExtra("ClearStack", "true");
                            myDriverListIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // The store is reset just before leaving, so a later visit starts
                            // without this driver data.
                            addressStore.reset();
                            startActivity(myDriverListIntent);
                            finish();
                        }
                    });
                }
            }, 3000);
        }

        // With no selected driver neither branch runs: the layout's own text stays and no
        // navigation is scheduled.
        if (selectedDriver != null && replacedDriver == null) {
            confirmationMessage_textView.setText
                    (LibUtilities.toCamelCase(selectedDriver.disName) + " is now saved to your MyDriver list.");

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final Intent myDriverListIntent = new Intent(ConfirmationMessage.this, MyDriverListActivity.class);
                            myDriverListIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY + Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            myDriverListIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            addressStore.reset();
                            startActivity(myDriverListIntent);
                            finish();
                        }
                    });
                }
            }, 3000);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        final View rootView = findViewById(android.R.id.content).getRootView();

        // A width of zero means the view is not laid out yet, so the capture waits for a global
        // layout pass; a null capture leaves the background unchanged.
        if (rootView.getWidth() > 0) {
            final Bitmap source = ViewUtils.Companion.captureBitmap(rootView);

            if (source != null) {
                confirmationRoot.setBackground(new BitmapDrawable(getResources(), source));
            }
        } else {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    final Bitmap source = ViewUtils.Companion.captureBitmap(rootView);
                    if (source != null) {
                        confirmationRoot.setBackground(new BitmapDrawable(getResources(), source));
                    }
                }
            });
        }
    }
}
