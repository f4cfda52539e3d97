/*
 * Groups five fare components, namely flagfall, booking fee, per-kilometre rate, and the silver
 * and maxi extras, each as a TextValuePair. The no-argument constructor fills every component with
 * a fresh empty pair, so a default instance has no null parts. The second constructor stores
 * whatever references it is given, nulls included.
 */
package com.landavo.api.response;

import com.landavo.api.ro.TextValuePair;

public class FareBreakdownResponse {

    public TextValuePair flagfall;
    public TextValuePair bookingFee;
    public TextValuePair kmRate;
    public TextValuePair silverExtra;
    public TextValuePair maxiExtra;

    public FareBreakdownResponse() {

        flagfall = new TextValuePair();
        bookingFee = new TextValuePair();
        kmRate = new TextValuePair();
        silverExtra = new TextValuePair();
        maxiExtra = new TextValuePair();
    }

    public FareBreakdownResponse(TextValuePair flagfall, TextValuePair bookingFee, TextValuePair kmRate, TextValuePair silverExtra, TextValuePair maxiExtra) {
        this.flagfall = flagfall;
        this.bookingFee = bookingFee;
        this.kmRate = kmRate;
        this.silverExtra = silverExtra;
        this.maxiExtra = maxiExtra;
    }
}
