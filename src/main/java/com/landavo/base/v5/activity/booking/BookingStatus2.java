/*
 * Lists the states a booking offer can be in, plus UNKNOWN. getEntries returns one list built once
 * from values().
 */
package com.landavo.base.v5.activity.booking;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BookingStatus2 {
    REQUESTED,
    OFFERED,
    ACCEPTED,
    REJECTED,
    RELEASED,
    UNASSIGNED,
    EXPIRED,
    UNKNOWN;

    private static final EnumEntries<BookingStatus2> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BookingStatus2> getEntries() {
        return entries;
    }
}
