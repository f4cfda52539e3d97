/*
 * A static age check on a booking's pickup time. The private constructor keeps the class a
 * utility.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import com.landavo.api.ro.BccBooking;

import java.util.GregorianCalendar;

/**
 * The age of a booking by its pickup time, as the splash screen asks before offering to rate it.
 */
public final class BookingTimeUtils {
    private BookingTimeUtils() {
    }

    /**
     * True when the pickup was more than the given hours ago; a booking without a pickup time
     * counts as old.
     */
    public static boolean isOlderThanHours(BccBooking booking, int hours) {
        GregorianCalendar pickupTime = booking.pickupTime;
        if (pickupTime == null) {
            return true;
        }
        // The long constant widens hours before multiplying, so large hour counts don't overflow.
        // For example, 2 hours is 7,200,000 ms, and a pickup exactly that long ago is not counted
        // as older.
        return System.currentTimeMillis() - pickupTime.getTimeInMillis() > hours * 3_600_000L;
    }
}
