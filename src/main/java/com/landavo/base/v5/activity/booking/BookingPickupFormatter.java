/*
 * Builds a booking's pickup line: a day name, a comma, then the pickup time as month, day, year
 * and 12-hour clock with upper-case AM or PM.
 */
package com.landavo.base.v5.activity.booking;

import com.landavo.api.global.LibUtilities;
import com.landavo.api.ro.BccBooking;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.booking.BccApiUtils;

public final class BookingPickupFormatter {

    public static final String formatPickupTime(BccBooking bccBooking) {
        Intrinsics.checkNotNullParameter(bccBooking, "<this>");
        // A null booking fails at the Kotlin check. The am/pm replacements are case-sensitive and
        // run over the whole string, day name included.
        return StringsKt.replace(StringsKt.replace(BccApiUtils.getDayName(bccBooking.pickupTime.get(7)) + ", " + LibUtilities.dateFormat(LibUtilities.dateFromDBDateTime(LibUtilities.dateFormat(bccBooking.pickupTime, "yyyy-MM-dd'T'HH:mm:ss")), "MMMM dd, yyyy hh:mm a"), "am", "AM", false), "pm", "PM", false);
    }
}
