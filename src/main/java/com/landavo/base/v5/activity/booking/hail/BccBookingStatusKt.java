/*
 * Copies the status and identifying fields of a BookingStatus response onto an existing BccBooking
 * in place, overwriting the seven copied fields and leaving every other booking field as it was.
 */
package com.landavo.base.v5.activity.booking.hail;

import com.landavo.api.response.BookingStatus;
import com.landavo.api.ro.BccBooking;

import kotlin.jvm.internal.Intrinsics;

public final class BccBookingStatusKt {
    public static final void applyBookingStatus(BccBooking bccBooking, BookingStatus bsr) {
        Intrinsics.checkNotNullParameter(bccBooking, "<this>");
        Intrinsics.checkNotNullParameter(bsr, "bsr");
        // Values are assigned directly with no null or change checks, so whatever the response
        // holds replaces the booking's value.
        bccBooking.displayStatus = bsr.displayStatus;
        bccBooking.dispatchBookingID = bsr.dispatchBookingID;
        bccBooking.bookingID = bsr.bookingID;
        bccBooking.pickupGeoPoint = bsr.pickupGeoPoint;
        bccBooking.dispatchSystemID = bsr.dispatchSystemID;
        bccBooking.fleetID = bsr.fleetID;
        bccBooking.reqDriverNo = bsr.reqdriverNumber;
    }
}
