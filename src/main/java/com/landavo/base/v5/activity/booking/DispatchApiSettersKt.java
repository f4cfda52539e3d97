/*
 * Stores booking and payment API instances directly into fields of a NewDispatchActivity, one
 * static setter per field, without checking the values.
 */
package com.landavo.base.v5.activity.booking;

import com.landavo.base.v5.retrofit.booking.BookingApi;
import com.landavo.base.v5.retrofit.payment.PaymentApi;

/**
 * Assigns the API instances used by {@link NewDispatchActivity}.
 */
public final class DispatchApiSettersKt {

    public static void setBookingApi(NewDispatchActivity activity, BookingApi bookingApi) {
        activity.bookingApi = bookingApi;
    }

    public static void setPaymentApi(NewDispatchActivity activity, PaymentApi paymentApi) {
        activity.paymentApi = paymentApi;
    }
}
