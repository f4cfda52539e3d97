/*
 * Four size levels, smallest first; getEntries returns one EnumEntries list built once from
 * values().
 */
package app.compose;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ElementSize {
    SMALL,
    NORMAL,
    MEDIUM,
    LARGE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ElementSize> getEntries() {
        return $ENTRIES;
    }
}
