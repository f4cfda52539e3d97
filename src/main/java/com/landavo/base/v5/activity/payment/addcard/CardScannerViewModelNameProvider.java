/*
 * Passes the class name from CardScannerViewModelName through ClassNames.normalize and returns the
 * result.
 */
package com.landavo.base.v5.activity.payment.addcard;

import keyprovider.ClassNameProvider;

import keynames.ClassNames;

public final class CardScannerViewModelNameProvider implements ClassNameProvider {
    public static String resolveClassName() {
        return ClassNames.normalize(CardScannerViewModelName.getClassName());
    }
}
