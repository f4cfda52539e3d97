/*
 * Lists the product status codes and maps a status string back to its constant. Each stored value
 * matches its constant's name, and the lookup is reached through the Companion instance.
 */
package com.landavo.api.ro;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum DigitalProductStatus {
    VALID("VALID"),
    INVALID("INVALID"),
    EXPIRED("EXPIRED");

    /**
     * Built once from values(), so getEntries returns the same list every time.
     */
    private static final EnumEntries<DigitalProductStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String value;

    public static EnumEntries<DigitalProductStatus> getEntries() {
        return $ENTRIES;
    }

    DigitalProductStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        /**
         * Only forwards to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Linear search with an exact, case-sensitive match: "VALID" gives VALID, while "valid" or
         * an unknown string gives null, so callers must handle null.
         */
        public final DigitalProductStatus getProductStatus(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            DigitalProductStatus[] statuses = DigitalProductStatus.values();
            int length = statuses.length;
            for (int i = 0; i < length; i++) {
                DigitalProductStatus digitalProductStatus = statuses[i];
                if (Intrinsics.areEqual(digitalProductStatus.getValue(), value)) {
                    return digitalProductStatus;
                }
            }
            return null;
        }

        private Companion() {
        }
    }
}
