// Stand-in for Google Pay's client (com.google.android.gms.wallet.PaymentsClient). Google Pay is
// not available here: loadPaymentData fails with an ApiException, unless a test has set the
// PaymentData to answer with (setTestPaymentData).
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    private static PaymentData testPaymentData;

    PaymentsClient() {
    }

    /** For tests: the PaymentData every later loadPaymentData answers with (null: not available). */
    public static void setTestPaymentData(PaymentData paymentData) {
        testPaymentData = paymentData;
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        PaymentData paymentData = testPaymentData;
        if (paymentData == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available")));
        }
        return Tasks.forResult(paymentData);
    }
}
