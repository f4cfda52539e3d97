/*
 * Thin layer over SessionTokenHolder: trackSelect and reset only forward to setAddressSelect and
 * clearSessionToken, so when a token is made or renewed is decided in the parent.
 */
package com.landavo.base.v5.getaddress;

import com.landavo.base.v5.activity.booking.homescreen.AddressSelect;

/**
 * The address screen's Places session: one token for the searches of one field, renewed when the
 * field changes or the session is over (see SessionTokenHolder).
 */
public class AutocompleteSessionTracker extends SessionTokenHolder {

    /** The passenger picked a suggestion for this field: later searches are that field's. */
    public void trackSelect(AddressSelect addressSelect) {
        setAddressSelect(addressSelect);
    }

    /** Ends the session, so the next search starts a new one. */
    public void reset() {
        clearSessionToken();
    }
}
