/*
 * Confirmation screen shown after a reset link is sent. It keeps the address passed under
 * FROM_FORGOT_PASSWORD, and its OK button opens the sign-in screen with that address under EMAIL
 * and then finishes. On each resume it sets a bitmap of the root view, taken from ScreenSnapshot,
 * as the background of the main layout. If the root has not been laid out yet, it waits for a
 * global layout pass first.
 */
package com.landavo.base.v5.activity.user.update;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;

import com.landavo.base.v5.activity.user.SignInFormActivity;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.cabs.R;

import imaging.ScreenSnapshot;

import java.util.HashMap;

import base.BaseCabsActivity;

import common.ArgumentKey;

public class ForgotPasswordLink extends BaseCabsActivity {

    Button okButton;
    LinearLayout rootLayout;
    /**
     * Stays empty when the extra is absent, so the sign-in screen then receives an empty string.
     */
    String email="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_passwordlink);

        HashMap<View, String> unmaskedViewList = new HashMap<>();
        unmaskedViewList.put(findViewById(android.R.id.content).getRootView(), "fs-unmask");
        AnalyticsTracker.companion.setViewMasking(unmaskedViewList);


        Bundle arguments = getIntent().getExtras();
        if (arguments != null)
        {
            if (arguments.containsKey(ArgumentKey.FROM_FORGOT_PASSWORD.key))
            {
                email = arguments.getString(ArgumentKey.FROM_FORGOT_PASSWORD.key);
            }
        }

        rootLayout = (LinearLayout) findViewById(R.id.mainroot2_forgot_password_linear);
        okButton = (Button) findViewById(R.id.ok_forgot_password_button);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ForgotPasswordLink.this, SignInFormActivity.class);
                intent.putExtra(ArgumentKey.EMAIL.key, email);
                startActivity(intent);
                // Finishing means Back from the sign-in screen does not return to this
                // confirmation.
                finish();

            }
        });



    }

    @Override
    protected void onResume() {
        super.onResume();

        final View root = this.findViewById(android.R.id.content).getRootView();

        // A width of zero means the root has not been laid out yet, so the snapshot is deferred to
        // the layout listener.
        if (root.getWidth() > 0) {
            Bitmap bitmap = ScreenSnapshot.companion.getScreenBitmap(root);

            // A null bitmap leaves the layout's existing background unchanged.
            if (bitmap != null) {
                rootLayout.setBackground(new BitmapDrawable(getResources(), bitmap));
            }
        } else {
            final Activity activity = this;
            root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Runs once layout has given the root a size to snapshot.
                    final Bitmap background = ScreenSnapshot.companion.getScreenBitmap(root);

                    if (background != null) {
                        rootLayout.setBackground(new BitmapDrawable(activity.getResources(), background));
                    }
                }
            });
        }
    }
}
