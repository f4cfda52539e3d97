/*
 * Receipt data for a trip: booking and transaction ids, car and driver details, pickup and
 * destination, integer money fields and the payment card shown. Only paymentCard and extraItems
 * are created up front; other object fields such as tripTime start null.
 */
package com.landavo.api.ro;

import java.util.ArrayList;
import java.util.GregorianCalendar;

public class Receipt {
    public long bookingId;
    public String carNumber;
    public String dest;
    public long dispatchBookingId;
    public String driverAbn;
    public String driverDisplayName;
    public int extraTotal;
    public int fare;
    public String invoiceRef;
    public int other;
    public String pickup;
    public CardToDisplay paymentCard = new CardToDisplay();
    public long receiptId;
    public int serviceFee;
    public int tip;
    public int total;
    public int totalFare;
    public GregorianCalendar tripTime;
    public long txnId;
    public String txnNumber;
    /**
     * Starts empty rather than null, so callers can add PaymentExtraItem lines at once.
     */
    public ArrayList<PaymentExtraItem> extraItems = new ArrayList<>();
}
