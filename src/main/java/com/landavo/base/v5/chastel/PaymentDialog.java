/*
 * Full-screen, untitled info screen whose heading, text and image are chosen by the "flag" string
 * extra, and which closes only through its accept button. A flag containing "PaymentV2" but not
 * "InAppPaymentOnly" shows in-app payment text, a missing flag shows the price-guarantee text and
 * image, and any other flag keeps the layout's own content.
 */
package com.landavo.base.v5.chastel;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.landavo.base.v5.R;
import com.landavo.base.v5.analytics.AppEventLogger;
import com.landavo.base.v5.asyctask.AgreeTermsAndConditionsTask;
import com.landavo.base.v5.base.CabsBaseActivity;

import java.util.List;

public class PaymentDialog extends CabsBaseActivity {

    LinearLayout activity_chastel_parent_view;

    LinearLayout accept_btn;

    TextView payment_dialog_heading;

    TextView payment_dialog_heading_textView;

    LinearLayout payment_dialog_accept_btn;

    ImageView payment_dialog_title_image;

    TextView act_chastel_terms_conditions;

    AppEventLogger eventLogger;
    private AgreeTermsAndConditionsTask agreeTermsAndConditionsTask;

    private ViewPager mViewPager;
    private static final int NUM_PAGES = 1;
    private List<ImageView> dots;

    String value = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both window calls come before setContentView, because Android rejects window feature
        // requests once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_chastel_view_2);

        payment_dialog_heading = (TextView) findViewById(R.id.payment_dialog_heading);
        payment_dialog_heading_textView = (TextView) findViewById(R.id.payment_dialog_heading_textView);
        payment_dialog_accept_btn = (LinearLayout) findViewById(R.id.payment_dialog_accept_btn);
        payment_dialog_title_image = (ImageView) findViewById(R.id.payment_dialog_title_image);

        // getStringExtra returns null when the extra is absent, which selects the price-guarantee
        // branch below.
        value = getIntent().getStringExtra("flag");

        if (value != null) {
            if (!value.isEmpty()) {
                // For example, "PaymentV2" shows the payment text, while
                // "InAppPaymentOnly,PaymentV2" or an empty string leaves the layout's defaults
                // untouched.
                if (!value.contains("InAppPaymentOnly") && value.contains("PaymentV2")) {
                    payment_dialog_heading.setText("Touch-free\nin-app payments");
                    payment_dialog_heading_textView.setText("Book with a card\nfor a faster, safer and more\nconvenient way to pay.");
                }
            }
        } else {
            // Only this branch swaps the title image; the other cases keep whatever image the
            // layout sets.
            payment_dialog_title_image.setImageDrawable(ContextCompat.getDrawable(PaymentDialog.this, R.drawable.whats_new_my_payments_large));
            payment_dialog_heading.setText("Price Guarantee");
            payment_dialog_heading_textView.setText("The price you see when you book,\n is the amount you'll pay at the\n end of your trip. No hidden extras!");
        }

        // The accept button is the only way out, since back presses are swallowed below.
        payment_dialog_accept_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                finish();
            }
        });
    }

    /**
     * Left empty so the default back handling never runs and the screen cannot be dismissed with
     * the back key.
     */
    @Override
    public void onBackPressed() {

    }
}
