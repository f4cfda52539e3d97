/*
 * Shows a notice screen that closes itself three seconds after creation. onResume takes a bitmap
 * of the whole root view and sets it as the background of the main layout. If the root has not
 * been measured yet, the capture is deferred to a global layout callback.
 */
package com.landavo.base.v5.chastel.addDriver;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cabs.R;

import imaging.ViewCapture;

import base.BaseCabsActivity;

public class LocationOff extends BaseCabsActivity {
    LinearLayout mainRoot;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.locationoff);
        ButterKnife.bind(this);
        // Looked up after setContentView; onResume relies on it being set before it assigns the
        // background.
        mainRoot = (LinearLayout)findViewById(R.id.mainroot2_locationoff);
        (new Handler()).postDelayed( new Runnable() {
            @Override
            public void run (){
                // Finishing is the only action, so the screen simply returns to the previous
                // activity.
                finish();
            }
        }, 3000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        final View content = findViewById(android.R.id.content).getRootView();
        // A zero width means no layout has happened yet and a capture would be empty, so the else
        // branch waits for layout.
        if (content.getWidth() > 0) {
            Bitmap image = ViewCapture.instance.capture(content);
            if(image!=null) mainRoot.setBackground(new BitmapDrawable(getResources(), image));
        } else {
            final LocationOff activity = this;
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
