/*
 * Hilt_CardScannerActivity casts its component to this interface and calls inject once.
 */
package com.landavo.base.v5.activity.payment.addcard;

public interface CardScannerActivityInjector {
    void inject(CardScannerActivity cardScannerActivity);
}
