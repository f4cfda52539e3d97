/*
 * Shows a short confirmation screen with a fixed message and closes it three seconds after it is
 * created. onCreate inflates the layout, binds the text view through ButterKnife, registers the
 * window's root view with the analytics tracker and schedules the finish. onResume then sets a
 * bitmap snapshot of the root view as the background of the main layout. It does this at once if
 * the root view already has a width, or otherwise from a global layout listener.
 */
package com.landavo.base.v5.activity.survey;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landavo.base.v5.activity.core.CabsAppCompatActivity;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.cabs.R;

import java.util.HashMap;

import app.util.ViewBitmapUtils;
public class ThankyouPopup extends CabsAppCompatActivity {
    @BindView(R.id.confirmationMessage_textView_thanks)
    TextView confirmationMessage_textView_thanks;
    /**
     * Looked up by id in onCreate rather than bound, so it is set before onResume reads it.
     */
    LinearLayout mainRootLayout;
    String titleText = "";
    String subtitleText = "";
    String messageText = "";
    boolean dismissed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cancel_survey_thanks);
        ButterKnife.bind(this);
        // The map is keyed by the window's root view with a fixed tag and handed to the analytics
        // tracker.
        HashMap fsViewMasking = new HashMap();
        fsViewMasking.put(findViewById(android.R.id.content).getRootView(), "fs-unmask");
        AnalyticsTracker.Companion.addViewClasses(fsViewMasking);
        this.mainRootLayout = (LinearLayout) findViewById(R.id.mainroot2_confirmationmessage_thanks);
        this.dismissed = false;
        this.confirmationMessage_textView_thanks.setText("Thank you");
        // Close the popup automatically after three seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Handler is created on the thread running onCreate, and finish is still
                // routed through runOnUiThread.
                ThankyouPopup.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ThankyouPopup.this.finish();
                    }
                });
            }
        }, 3000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        final View rootView = findViewById(android.R.id.content).getRootView();
        // A width of zero means the view has not been measured yet, so a snapshot taken now would
        // be empty.
        if (rootView.getWidth() > 0) {
            Bitmap bm = ViewBitmapUtils.INSTANCE.getBitmapFromView(rootView);
            if (bm != null) {
                this.mainRootLayout.setBackground(new BitmapDrawable(getResources(), bm));
                return;
            }
            // Both outcomes return, so the layout listener is registered only when the width is
            // zero.
            return;
        }
        // The root view is not laid out yet, so capture it once layout happens
        final Activity activity = this;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The snapshot is taken inside the layout callback, once the root view has a size.
                Bitmap bm = ViewBitmapUtils.INSTANCE.getBitmapFromView(rootView);
                if (bm != null) {
                    ThankyouPopup.this.mainRootLayout.setBackground(new BitmapDrawable(activity.getResources(), bm));
                }
            }
        });
    }
}
