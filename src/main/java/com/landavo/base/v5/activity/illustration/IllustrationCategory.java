/*
 * Offers three IllustrationType constants under another class name. Each field is the enum
 * constant itself, so == comparisons against IllustrationType values hold.
 */
package com.landavo.base.v5.activity.illustration;

/**
 * The illustrations under the name the splash and the payment choice use: the same values as
 * IllustrationType, which IllustrationActivity reads.
 */
public final class IllustrationCategory {

    public static final IllustrationType NETWORK_DOWN = IllustrationType.NETWORK_DOWN;
    public static final IllustrationType ADD_CARD_LATER = IllustrationType.ADD_CARD_LATER;
    public static final IllustrationType GPAY_SETUP = IllustrationType.GPAY_SETUP;

    private IllustrationCategory() {
    }
}
