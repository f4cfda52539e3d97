/*
 * Shows an in-app page of payment pre-authorisation questions and answers. onCreate inflates the
 * layout, configures the WebView settings, registers the view with the instrumentation injector
 * and then loads a fixed HTML document held in the source. The page is self-contained: each
 * question is a button, and its answer is the div right after it. A small script in the page
 * expands or collapses that div on tap. No network address is loaded, so what is shown changes
 * only when the embedded markup is edited.
 */
package com.landavo.base.v5.activity.ethnio;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.landavo.base.v5.base.CabsBaseActivity;
import com.cabs.R;
import com.fullstory.instrumentation.InstrumentInjector;

/**
 * Everything beyond the inherited behaviour is set up once in onCreate; no other lifecycle method
 * is overridden here.
 */
public class SurveyClass extends CabsBaseActivity {

    WebView webView;
    String text = "";
    ImageView closeButton ;

    /**
     * The lint suppressions cover enabling JavaScript, which the accordion script in the page
     * needs in order to respond to taps.
     */
    @SuppressLint({"ClickableViewAccessibility", "SetJavaScriptEnabled"})
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_link);
        // Both views come from activity_survey_link, and the WebView must be found before its
        // settings are read below.
        webView = findViewById(R.id.activity_survey_webview);
        closeButton = findViewById(R.id.close_survey);

        WebSettings settings = webView.getSettings();
        // Without JavaScript the click handlers at the bottom of the page never attach, and every
        // answer stays collapsed at the stylesheet's max-height of 0.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Overview mode with a wide viewport, together with the page's width=device-width meta
        // tag, fits the page to the screen width instead of a desktop-width layout.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // Pinch zoom stays available through the built-in controls, while
        // setDisplayZoomControls(false) hides the on-screen zoom buttons.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);
        // The page contains curly quotes and non-breaking spaces, so the text is decoded as UTF-8
        // both here and through the encoding argument of the load call.
        settings.setDefaultTextEncodingName("utf-8");

        // This is called before the load call, so the view is registered with the instrumentation
        // injector by the time content is loaded.
        InstrumentInjector.trackWebView(webView);
        // A null base URL gives the page an about:blank origin, and a null history URL records
        // about:blank in back history. In the page script, each accordion tap toggles the active
        // class, which flips the arrow from > to v, and sets max-height on the following panel.
        // For example, a panel whose content is 120 pixels tall gets 120px on the first tap,
        // animated over 0.2 s. The second tap clears it back to the stylesheet's 0.
        webView.loadDataWithBaseURL(null,
                "<!DOCTYPE html>\n<html>\n  <head>\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\" />\n    <style>\n      .accordion {\n        background-color: #eee;\n        color: #444;\n        cursor: pointer;\n        padding: 18px;\n        width: 100%;\n        border: none;\n        text-align: left;\n        outline: none;\n        font-size: 15px;\n        transition: 0.4s;\n      }\n\n      .active,\n      .accordion:hover {\n        background-color: #ccc;\n      }\n\n      .accordion:after {\n        content: \">\";\n        color: #777;\n        font-weight: bold;\n        float: right;\n        margin-left: 5px;\n      }\n\n      .active:after {\n        content: \"v\";\n      }\n\n      .panel {\n        padding: 0 18px;\n        background-color: white;\n        max-height: 0;\n        overflow: hidden;\n        transition: max-height 0.2s ease-out;\n      }\n    </style>\n  </head>\n  <body>\n    <h2>Pre-Auth | App FAQs</h2>\n\n    <button class=\"accordion\"><b>Why payment pre-authorisation?</b></button>\n    <div class=\"panel\">\n      <p>\n        For added payment security, Northwind Rides now pre-authorises your payment\n        method to protect you against fraud.\n      </p>\n    </div>\n\n    <button class=\"accordion\">\n      <b>When will Northwind Rides pre-authorise my payment?</b>\n    </button>\n    <div class=\"panel\">\n      <p>\n        When a new payment method is added and every time you request a trip .\n      </p>\n    </div>\n\n    <button class=\"accordion\">\n      <b>Is the pre-authorisation hold amount equal to my trip amount?</b>\n    </button>\n    <div class=\"panel\">\n      <p>\n        Not necessarily. The pre-authorisation hold amount is a predetermined\n        amount that either represents the full amount of the estimated fare for\n        your booking or $1 or any other predetermined amount as may be required\n        by Northwind Rides.\n      </p>\n    </div>\n    <button class=\"accordion\">\n      <b\n        >Why is there a \u2018pending\u2019 charge on my card statement when I haven\u2019t\n        taken a trip?</b\n      >\n    </button>\n    <div class=\"panel\">\n      <p>\n        This is a temporary pre-authorisation hold on your selected payment\n        method and not an actual charge.\u00a0This verifies that the card loaded is\n        active and in good standing.\n      </p>\n    </div>\n    <button class=\"accordion\">\n      <b>When is a payment authorisation released?</b>\n    </button>\n    <div class=\"panel\">\n      <p>\n        When you reach your destination, the authorisation hold is released and\n        the final trip amount is charged to your selected payment method, minus\n        the pre-authorised amount (if any).\n      </p>\n    </div>\n    <button class=\"accordion\">\n      <b>What happens to my payment authorisation when I cancel my booking?</b>\n    </button>\n    <div class=\"panel\">\n      <p>\n        If the booking is cancelled, Northwind Rides will release the authorisation hold\n        immediately, however please note that your financial institution may\n        take 2-7 business days to process the payment authorisation reversal.\n      </p>\n    </div>\n    <button class=\"accordion\">\n      <b>Will Northwind Rides pre-authorise all my bookings?</b>\n    </button>\n    <div class=\"panel\">\n      <p>\n        Pre-authorisation holds may be made on selected bookings only or may be\n        made on all bookings, taking into account the number of trips you have\n        previously taken, your payment method and/or the value of the estimated\n        fare of your trip.\n      </p>\n    </div>\n    <button class=\"accordion\">\n      <b>What if my payment pre-authorisation fails?</b>\n    </button>\n    <div class=\"panel\">\n      <p>\n        If, for any reason, your payment authorisation fails, you will receive a\n        message stating so, and requesting at your discretion to try another\n        card or payment method.\u00a0\u00a0 In such cases, you will not be able to book a\n        trip with Northwind Rides unless you have successfully completed the trip\n        pre-authorisation.\n      </p>\n    </div>\n    <button class=\"accordion\">\n      <b>Payment Safety</b>\n    </button>\n    <div class=\"panel\">\n      <p>\n        Your payment details registered with Northwind Rides are secure and encrypted. We\n        don't store, nor see, your credit card details.\n      </p>\n    </div>\n\n    <script>\n      var acc = document.getElementsByClassName(\"accordion\");\n      var i;\n\n      for (i = 0; i < acc.length; i++) {\n        acc[i].addEventListener(\"click\", function() {\n          this.classList.toggle(\"active\");\n          var panel = this.nextElementSibling;\n          if (panel.style.maxHeight) {\n            panel.style.maxHeight = null;\n          } else {\n            panel.style.maxHeight = panel.scrollHeight + \"px\";\n          }\n        });\n      }\n    </script>\n  </body>\n</html>\n",
                "text/html", "UTF-8", null);
    }

}
