/*
 * Returns the booking id it is given unchanged, null included.
 */
package com.landavo.base.v5.chastel.utility;

public class Inject_Get_Preferred_Driver_Status {
    public static String booking_id(String bid) {
        String bookingID;
        bookingID = bid;
        return bookingID;
    }
}
