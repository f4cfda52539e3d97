package com.landavo.base.v5.activity.booking.bookinghistory;

/**
 * One of the entry points the activity component gathers (CabsActivityInterfaces) for the
 * activity.booking.bookinghistory screens; the graph's inject methods for them are on the component itself.
 */
public interface BookingHistoryCallbacks {
}
