/*
 * Sets a widget's bookingApi field from outside that class, which works because both are in one
 * package.
 */
package com.landavo.base.v5.receiver;

import com.landavo.base.v5.retrofit.booking.BookingApi;

public final class StatusWidgetBinder {
    public static void injectBookingApi(MyStatusWidgetProvider widget, BookingApi bookingApi) {
        widget.bookingApi = bookingApi;
    }
}
