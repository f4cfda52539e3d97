/*
 * Receives a payment's status, message and optional card id. CallbackHolder keeps one process-wide
 * callback, which the last setCallback call replaces.
 */
package app.payment;

public interface PaymentCallback {

    final CallbackHolder holder = CallbackHolder.INSTANCE;
    /** The same shared slot, under the name Kotlin callers read it by. */
    final CallbackHolder instance = CallbackHolder.INSTANCE;
    /**
     * In GooglePayHelper the third argument is the card id on success and null on every error or
     * cancel path.
     */
    void onPaymentResult(PaymentStatus paymentStatus, String str, String str2);


    public final class CallbackHolder {
        private static PaymentCallback callback;
        static final CallbackHolder INSTANCE = new CallbackHolder();
        private CallbackHolder() {
        }
        public final PaymentCallback getCallback() {
            return callback;
        }
        public final void setCallback(PaymentCallback paymentCallback) {
            callback = paymentCallback;
        }
    }
}
