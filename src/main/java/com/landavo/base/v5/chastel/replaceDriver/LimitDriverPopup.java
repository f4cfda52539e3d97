/*
 * Popup that tells the user to delete another preferred driver before the driver from the current
 * search result can be saved. onCreate takes the result from DriverSearchStore and puts the
 * driver's name, in camel case, into the message. No closes the popup. Yes logs an analytics
 * event, writes the same result back to the store and opens DeleteDriverRecyclerView. Views and
 * clicks are wired by LimitDriverPopup_ViewBinding through ButterKnife.bind.
 */
package com.landavo.base.v5.chastel.replaceDriver;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landavo.api.global.LibUtilities;
import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.base.CabsBaseActivity;
import com.cabs.R;

import imaging.ViewCapture;

public class LimitDriverPopup extends CabsBaseActivity {
    AnalyticsTracker analytics = new AnalyticsTracker();
    @BindView(R.id.main_linear_limit_driver)
    LinearLayout mainRoot;
    @BindView(R.id.popup_replace_driver_button_yes)
    Button yesButton;
    @BindView(R.id.popup_replace_driver_button_no)
    Button noButton;
    @BindView(R.id.driver_replace_preferred_message_textView)
    TextView driver_replace_preferred_message_textView;
    SearchMultipleDrivers searchResult;
    /**
     * Declared with no ids; the binding class attaches it to the no button, and it just closes the
     * popup.
     */
    @OnClick public void noClicked() {
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replace_drivers_popup);
        ButterKnife.bind(this);
        // Read after ButterKnife.bind, so the message TextView is already set when the text is
        // written.
        searchResult = DriverSearchStore.getSearchResult();
        // The driver's display name goes through LibUtilities.toCamelCase before being inserted
        // into the sentence.
        driver_replace_preferred_message_textView.setText("To save " + LibUtilities.toCamelCase(searchResult.disName) + " you will need to delete another Driver.");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        final View content = findViewById(android.R.id.content).getRootView();
        if (content.getWidth() > 0) {
            Bitmap image = ViewCapture.instance.capture(content);
            if(image!=null) mainRoot.setBackground(new BitmapDrawable(getResources(), image));
        } else {
            final LimitDriverPopup activity = this;
            content.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener unregisters itself, so the capture runs once, on the
                            // first layout pass, and not on every later layout.
                            content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            Bitmap image = ViewCapture.instance.capture(content);
                            if(image!=null)  mainRoot.setBackground(new BitmapDrawable(activity.getResources(), image));
                        }
                    });
        }
    }

    @OnClick public void yesClicked() {
        // Sets the event details first; getEventParams on the next line reads what was set under
        // the "replace_preferred_driver" key.
        analytics.setEventDetails("yes", "replace_preferred_driver", "replace_preferred_driver");
        AnalyticsTracker.Companion.sendEvent("replace_preferred_driver", analytics.getEventParams("replace_preferred_driver"));
        Intent intent = new Intent(this, DeleteDriverRecyclerView.class);
        // The result is stored again so that DeleteDriverRecyclerView can read it from the store.
        // This activity is not finished, so Back returns to the popup.
        DriverSearchStore.setSearchResult(searchResult);
        startActivity(intent);
    }
}
