/*
 * Screen with a call-us button, reached without extras. On each resume it uses a bitmap of the
 * root view from ScreenSnapshot as its layout background, in the same way as ForgotPasswordLink.
 * If the root has no width yet, it waits for the first global layout pass.
 */
package com.landavo.base.v5.activity.user.update;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;

import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.cabs.R;

import imaging.ScreenSnapshot;

import java.util.HashMap;

import base.BaseCabsActivity;

public class ForgotPasswordLink_Email extends BaseCabsActivity {

    Button callUsButton;
    LinearLayout rootLayout;
    /**
     * Set to an empty string here and not assigned anywhere else in this class.
     */
    String email="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_passwordlink_email);

        HashMap<View, String> unmaskedViewList = new HashMap<>();
        unmaskedViewList.put(findViewById(android.R.id.content).getRootView(), "fs-unmask");
        AnalyticsTracker.companion.setViewMasking(unmaskedViewList);

        rootLayout = (LinearLayout) findViewById(R.id.mainroot2_forgot_password_linear_email);
        callUsButton = (Button) findViewById(R.id.ok_forgot_password_button_call_us);
        // The button opens the phone dialer with a fixed number.
        callUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_DIAL only fills in the dialer; the user still places the call, so no call
                // permission is needed.
                Intent intent =
                        new Intent("android.intent.action.DIAL", Uri.fromParts("tel", "5550100", null));
                startActivity(intent);

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        final View root = this.findViewById(android.R.id.content).getRootView();

        // Zero width means the root is not laid out yet, so the snapshot is deferred to a global
        // layout listener.
        if (root.getWidth() > 0) {
            Bitmap bitmap = ScreenSnapshot.companion.getScreenBitmap(root);

            // If no bitmap is available, the layout keeps its own background.
            if (bitmap != null) {
                rootLayout.setBackground(new BitmapDrawable(getResources(), bitmap));
            }
        } else {
            final Activity activity = this;
            root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Takes the snapshot after layout, when the root has a measurable size.
                    final Bitmap background = ScreenSnapshot.companion.getScreenBitmap(root);

                    if (background != null) {
                        rootLayout.setBackground(new BitmapDrawable(activity.getResources(), background));
                    }
                }
            });
        }
    }
}
