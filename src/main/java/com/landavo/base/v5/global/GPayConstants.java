/*
 * WALLET_ENVIRONMENT is computed once, when the class loads, from AppSettings' test mode.
 * Switching test mode later does not change it until the process restarts. isGPayAvailable asks
 * GoogleApiAvailability on each call.
 */
package com.landavo.base.v5.global;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.landavo.api.global.AppSettings;

/**
 * Google Pay settings: the Braintree gateway account the cards are tokenised for and the wallet
 * environment, which is the test one when the app runs against the test backend. Google Pay
 * offers need Google Play services on the device.
 */
public final class GPayConstants {

    /** Issued by Braintree for the app's account; not part of this build. */
    public static final String BRAINTREE_MERCHANT_ID = "";

    /** Issued by Braintree for the app's account; not part of this build. */
    public static final String BRAINTREE_CLIENT_KEY = "";

    /** Google Pay's ENVIRONMENT_TEST (3) under test mode, else ENVIRONMENT_PRODUCTION (1). */
    public static final int WALLET_ENVIRONMENT = AppSettings.getInstance().isTestMode() ? 3 : 1;

    private GPayConstants() {
    }

    public static boolean isGPayAvailable(Context context) {
        // Only SUCCESS counts as available; every other status (missing, out of date, disabled or
        // updating) gives false.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
