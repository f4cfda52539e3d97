/*
 * Lists the stop roles PICKUP, DESTINATION and MIDDLE_STOP; getEntries returns them in that
 * declaration order.
 */
package com.landavo.base.v5.activity.multistops;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StopType {
    PICKUP,
    DESTINATION,
    MIDDLE_STOP;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<StopType> getEntries() {
        return entries;
    }
}
