/*
 * Two launch sources, from the splash screen or from the center home, with entries listed in
 * declaration order.
 */
package com.landavo.base.v5.retrofit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WIMC_LAUNCH_SOURCE {
    FROM_SPLASH,
    FROM_CENTER_HOME;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WIMC_LAUNCH_SOURCE> getEntries() {
        return $ENTRIES;
    }
}
