/*
 * Pairs each digital product code with a display name. value is compared with
 * DigitalProduct.productType, and productName is appended after the brand when a nickname is
 * built.
 */
package com.landavo.api.ro;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DigitalProductType {
    DIGITAL_PASS("DIGITALPASS", "Digital Pass"),
    DIGITAL_FASTCARD("DIGITALFASTCARD", "Digital FASTCARD");

    private static final EnumEntries<DigitalProductType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String productName;
    private final String value;

    public static EnumEntries<DigitalProductType> getEntries() {
        return $ENTRIES;
    }

    DigitalProductType(String value, String productName) {
        this.value = value;
        this.productName = productName;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getValue() {
        return this.value;
    }
}
