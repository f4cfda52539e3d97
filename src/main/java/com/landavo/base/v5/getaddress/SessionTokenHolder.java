/*
 * Hands out the autocomplete session token that the suggestion adapter attaches to each request,
 * creating a new one only under the conditions checked in getSessionToken. clearSessionToken
 * forces a new token on the next request.
 */
package com.landavo.base.v5.getaddress;

import com.landavo.base.v5.activity.booking.homescreen.AddressSelect;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

import kotlin.jvm.internal.Intrinsics;

public class SessionTokenHolder {
    private AutocompleteSessionToken sessionToken;

    /**
     * Time the current token was created; it is also set in the constructor, before any token
     * exists.
     */
    private long sessionStartTime;

    private AddressSelect addressSelect;

    /**
     * The addressSelect value at the last renewal. Both fields start as UNSPECIFIED, so the first
     * call renews only because no token exists yet.
     */
    private AddressSelect lastAddressSelect;
    public SessionTokenHolder() {
        this.addressSelect = AddressSelect.UNSPECIFIED;
        this.lastAddressSelect = AddressSelect.UNSPECIFIED;
        this.sessionStartTime = System.currentTimeMillis();
    }

    public final void clearSessionToken() {
        this.sessionToken = null;
    }

    public final AddressSelect getAddressSelect() {
        return this.addressSelect;
    }

    public final void setAddressSelect(AddressSelect addressSelect) {
        this.addressSelect = addressSelect;
    }

    // Renews the token after three minutes or when the address being selected changes
    public final AutocompleteSessionToken getSessionToken() {
        // Example: a token made at t is reused up to t+179999 ms and replaced at t+180000, which
        // also restarts the clock.
        if (sessionToken == null || System.currentTimeMillis() - this.sessionStartTime >= 180000L || this.lastAddressSelect != this.addressSelect) {
            sessionToken = AutocompleteSessionToken.newInstance();
            this.sessionStartTime = System.currentTimeMillis();
            this.lastAddressSelect = this.addressSelect;
        }
        AutocompleteSessionToken token = sessionToken;
        Intrinsics.checkNotNull(token);
        return token;
    }
}
