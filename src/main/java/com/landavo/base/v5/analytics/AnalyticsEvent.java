/*
 * Lists the tracked analytics events, each pairing an event name with a fixed token string;
 * getEntries exposes the constants as a Kotlin EnumEntries list.
 */
package com.landavo.base.v5.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsEvent {
    CANCEL_BOOKING("cancel_booking", "p97lnl"),
    SIGN_UP_START("signup_start", "us9sed"),
    SIGN_UP_FINISH("signup_finish", "ourbq7"),
    LOGIN_START("login_start", "vsdxfd"),
    MAKE_BOOKING("make_booking", "swtdbc"),
    PAYMENT_ADD("payment_add", "p5daiq"),
    FARE_ESTIMATE("fare_estimate", "6lr3s0"),
    HAIL_START("hail_start", "hqv4s7"),
    HAIL_FINISH("hail_finish", "b3t7pd");

    private final String eventName;
    private final String tokenValue;

    AnalyticsEvent(String eventName, String tokenValue) {
        this.eventName = eventName;
        this.tokenValue = tokenValue;
    }

    public String getEventName() {
        return eventName;
    }

    public String getToken() {
        return tokenValue;
    }

    /**
     * Built once when the class loads, so each call to getEntries returns the same list, in
     * declaration order.
     */
    private static final EnumEntries<AnalyticsEvent> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AnalyticsEvent> getEntries() {
        return ENTRIES;
    }
}
