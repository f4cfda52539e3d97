/*
 * Sets the two injected dependencies of AddCardActivity by writing its fields directly, with one
 * static setter per field.
 */
package com.landavo.base.v5.activity.payment.addcard;

import com.landavo.base.v5.activity.payment.PaymentClientTokenProvider;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

public final class AddCardActivityFieldInjector {
    public static void setPreferencesHelper(AddCardActivity addCardActivity, SharedPreferencesHelper sharedPreferencesHelper) {
        addCardActivity.preferencesHelper = sharedPreferencesHelper;
    }

    /**
     * The payment client token provider is stored in the field named paymentDelegate.
     */
    public static void setPaymentDelegate(AddCardActivity addCardActivity, PaymentClientTokenProvider paymentClientTokenProvider) {
        addCardActivity.paymentDelegate = paymentClientTokenProvider;
    }
}
