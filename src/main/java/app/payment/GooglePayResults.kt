/*
 * Reads the holder's callback once and, when it is set, passes it to GooglePayHelper with the
 * result code, the possibly null intent and the payment API.
 */
package app.payment

import android.content.Intent
import com.landavo.base.v5.retrofit.payment.PaymentApi

/**
 * Hands a Google Pay activity result to the callback that started Google Pay (the one the shared
 * slot holds); nothing is reported when no callback was registered.
 */
fun handleGooglePayResult(holder: PaymentCallback.CallbackHolder, resultCode: Int, intent: Intent?, paymentApi: PaymentApi) {
    val callback = holder.callback ?: return
    GooglePayHelper.handleGooglePayResult(callback, resultCode, intent, paymentApi)
}
