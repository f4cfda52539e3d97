/*
 * Returns the card scanner view model's fully qualified class name as a fixed string.
 */
package com.landavo.base.v5.activity.payment.addcard;

public final class CardScannerViewModelName {
    public static String getClassName() {
        return "com.landavo.base.v5.activity.payment.addcard.CardScannerViewModel";
    }
}
