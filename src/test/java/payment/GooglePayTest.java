/*
 * Runs the app's Google Pay helper from a test activity on a Robolectric device that has no Google
 * Pay. The activity forwards every activity result to GooglePayHelper.handleGooglePayResult and
 * records what comes back through PaymentCallback. The test starts a payment, idles the main
 * looper so the posted result is delivered, and then reads the recorded status and message.
 */
package payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.payment.GooglePayHelper;
import app.payment.PaymentCallback;
import app.payment.PaymentStatus;
import com.landavo.base.v5.global.GPayConstants;
import com.landavo.base.v5.retrofit.payment.PaymentApiFacade;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Google Pay through the app's helper: with no Google Pay on the device (no payment data), the
 * availability check says so and a payment attempt is reported as a Google Pay error.
 */
@RunWith(RobolectricTestRunner.class)
public class GooglePayTest {

    /** A screen that pays with Google Pay as the home screen does: start, then hand the result back. */
    public static final class PayingActivity extends Activity implements PaymentCallback {
        /**
         * Must be set before a payment starts, because onActivityResult hands it to the result
         * handler.
         */
        PaymentApiFacade paymentApi;
        PaymentStatus status;
        String message;

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Every result is forwarded, whatever its request code, so the helper decides what the
            // result means.
            GooglePayHelper.handleGooglePayResult(this, resultCode, data, paymentApi);
        }

        @Override
        public void onPaymentResult(PaymentStatus paymentStatus, String str, String str2) {
            status = paymentStatus;
            message = str;
        }
    }

    @Test
    public void googlePayIsReportedNotAvailable() throws Exception {
        // Try-with-resources closes the PaymentStandIn's backend even when an assertion fails.
        try (PaymentStandIn standIn = new PaymentStandIn()) {
            PayingActivity activity = Robolectric.buildActivity(PayingActivity.class).setup().get();
            activity.paymentApi = new PaymentApiFacade(activity, standIn.paymentApi, standIn.mpsApi, standIn.preferences);

            // Checked before paying: the device reports Google Pay as unavailable.
            assertFalse(GPayConstants.isGPayAvailable(activity));
            GooglePayHelper.startGooglePay(activity, 7);
            // The result reaches the activity only after queued main-looper work runs, so the
            // assertions below depend on this idle.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(PaymentStatus.ERROR, activity.status);
            assertEquals("Google Pay Error", activity.message);
        }
    }
}
