/*
 * Reads the address from the session singleton under CURRENT_ADDRESS_KEY and never returns null.
 */
package com.landavo.base.v5.activity.core;

import com.landavo.api.newmodels.getaddress.BccAddress;

import session.SessionState;

/**
 * What the signed-in session knows about where the passenger is: the address the splash screen
 * reverse-geocoded (SharedPreferencesHelper.setCurrentAddress). Its suburb gives the network's
 * phone number.
 */
public final class LoginState {
    /**
     * The string ties reader and writer together; renaming it leaves stored addresses unfound, and
     * getCurrentAddress then returns a new BccAddress.
     */
    public static final String CURRENT_ADDRESS_KEY = "current_address";

    private LoginState() {
    }

    /**
     * An empty address (no suburb) until one is known.
     */
    public static BccAddress getCurrentAddress() {
        BccAddress address = (BccAddress) SessionState.Companion.getInstance().getObject(CURRENT_ADDRESS_KEY, BccAddress.class);
        return address != null ? address : new BccAddress();
    }
}
