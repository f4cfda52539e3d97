/*
 * Plain holder for one driver booking. Price, dates and times are kept as strings, so nothing here
 * parses or formats them.
 */
package com.landavo.api.ro;

public class DriverBooking {
    public long bookingId;
    public long dispatchBookingId;
    public String price;
    public String timeCompleted;
    public String timePickedup;
    public String status;
    public String requestedDate;
    public String requestedTime;
    public String orderNumber;
    public String accountNumber;
    public String puSuburb;
    public String destSuburb;
}
