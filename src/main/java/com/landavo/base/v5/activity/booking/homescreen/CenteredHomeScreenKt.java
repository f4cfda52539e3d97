/*
 * Static setters that let code outside CenteredHomeScreen put its account API, payment API and
 * payment client token provider straight into the screen's fields, with no checks or other logic.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import com.landavo.base.v5.activity.payment.PaymentClientTokenProvider;
import com.landavo.base.v5.retrofit.account.AccountApi;
import com.landavo.base.v5.retrofit.payment.PaymentApi;

public final class CenteredHomeScreenKt {
    public static void setAccountApi(CenteredHomeScreen centeredHomeScreen, AccountApi accountApi) {
        centeredHomeScreen.accountApi = accountApi;
    }

    public static void setPaymentApi(CenteredHomeScreen centeredHomeScreen, PaymentApi paymentApi) {
        centeredHomeScreen.paymentApi = paymentApi;
    }

    /**
     * The field written here is tokenProvider, despite the setter's name.
     */
    public static void setPaymentHandler(CenteredHomeScreen centeredHomeScreen, PaymentClientTokenProvider paymentClientTokenProvider) {
        centeredHomeScreen.tokenProvider = paymentClientTokenProvider;
    }
}
