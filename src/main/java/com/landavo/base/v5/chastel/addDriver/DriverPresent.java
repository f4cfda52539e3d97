/*
 * Shows a short driver confirmation screen that closes itself after three seconds. onCreate reads
 * the optional "DriverName" and "takeMe" extras. A non-empty takeMe picks one of two messages and,
 * after the delay, goes back to MyDriverListActivity. Without it, the screen returns RESULT_OK
 * with a "comingFromConfirm" extra to whichever activity started it. onResume captures the root
 * view as a bitmap and uses it as the layout background, waiting for the first layout pass if the
 * view has no width yet.
 */
package com.landavo.base.v5.chastel.addDriver;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landavo.base.v5.chastel.MyDriverListActivity;
import com.cabs.R;

import imaging.ViewCapture;

import base.BaseCabsActivity;

public class DriverPresent extends BaseCabsActivity {
    LinearLayout mainRoot;
    TextView confirmationMessage;
    /**
     * Defaults to the empty string, so a missing "takeMe" extra falls into the result-returning
     * branch below.
     */
    String takeMeValue = "";
    String driverName = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driverpresent);
        ButterKnife.bind(this);
        mainRoot = (LinearLayout)findViewById(R.id.mainroot2_driverpresent);
        confirmationMessage = (TextView)findViewById(R.id.confirmationMessage_textView);
        Bundle extras = getIntent().getExtras();
        if(extras!=null) {
            // Check if the data we are interested in exists
            if(extras.containsKey("DriverName")) {
                // Get the data
                driverName = getIntent().getStringExtra("DriverName");
            }
            if(extras.containsKey("takeMe")) {
                // Get the data
                takeMeValue = getIntent().getStringExtra("takeMe");
            }
        }
        // getStringExtra returns null when the key holds a non-String value, so null is treated
        // the same as empty.
        if(takeMeValue != null && !takeMeValue.isEmpty() ) {
            // The match ignores case, so "DriverError" also shows the not-found text; any other
            // non-empty value shows the already-present text.
            if (takeMeValue.equalsIgnoreCase("driverError")) {
                confirmationMessage.setText(getResources().getString(R.string.unable_to_find_driver));
            } else {
                confirmationMessage.setText(getResources().getString(R.string.driver_already_present));
            }
            (new Handler()).postDelayed( new Runnable() {
                @Override
                public void run (){
                    Intent intent = new Intent(DriverPresent.this, MyDriverListActivity.class);
                    // CLEAR_TOP reuses an existing MyDriverListActivity in the task and drops the
                    // activities above it, instead of stacking a second copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finishAfterTransition();
                }
            }, 3000);
        }else{
            (new Handler()).postDelayed( new Runnable() {
                @Override
                public void run (){
                    // This branch runs when takeMe was absent, null or empty; the caller sees
                    // RESULT_OK with the marker extra.
                    Intent intent = new Intent();
                    intent.putExtra("comingFromConfirm", "ConfirmationMessage");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }, 3000);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        final View content = findViewById(android.R.id.content).getRootView();
        // A zero width means the view has not been laid out yet, so there is nothing to capture
        // until the layout listener fires.
        if (content.getWidth() > 0) {
            Bitmap image = ViewCapture.instance.capture(content);
            if(image!=null) mainRoot.setBackground(new BitmapDrawable(getResources(), image));
        } else {
            final DriverPresent activity = this;
            content.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            Bitmap image = ViewCapture.instance.capture(content);
                            if(image!=null)  mainRoot.setBackground(new BitmapDrawable(activity.getResources(), image));
                        }
                    });
        }
    }
}
