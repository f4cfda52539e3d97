package app.compose;

import on.EnumEntries;
import on.EnumEntriesKt;

public enum ElementSize {
    SMALL,
    NORMAL,
    MEDIUM,
    LARGE;

    /**
     * Entry list built once from values(), in declaration order SMALL to LARGE.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.a(values());

    public static EnumEntries<ElementSize> getEntries() {
        return $ENTRIES;
    }
}
