/*
 * Reads four values from the saved Bundle under the ExtraKeys of the address screen and hands each
 * non-null one to the activity's setter. The values are independent, so a bundle missing one key
 * still restores the others, and a missing key leaves that activity field as it was.
 */
package com.landavo.base.v5.getaddress;

import android.os.Bundle;

import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.activity.booking.homescreen.AddressSelect;
import com.google.android.gms.maps.model.LatLng;

import org.parceler.Parcels;

import app.booking.ExtraKeys;

/**
 * Puts back what the address screen saved in onSaveInstanceState: the field being edited, the
 * point searches are biased to, the newest drop-off and the pickup. Nothing happens on a first
 * start (no saved state).
 */
public final class SavedStateRestorer {

    private SavedStateRestorer() {
    }

    public static void restore(GetAddressActivity activity, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        // getSerializable yields null for a missing key; a value of another type under this key
        // fails the cast with ClassCastException.
        AddressSelect addressSelect = (AddressSelect) savedInstanceState.getSerializable(ExtraKeys.ADDRESS_CHOICE_OPTION.key);
        if (addressSelect != null) {
            activity.setAddressSelect(addressSelect);
        }
        // The LatLng is stored as a Parcelable directly, so no unwrapping is needed, unlike the
        // two addresses below.
        LatLng lastLatLng = savedInstanceState.getParcelable(ExtraKeys.ADDRESS_LAT_LNG.key);
        if (lastLatLng != null) {
            activity.setLastLatLng(lastLatLng);
        }
        // The addresses are stored as Parceler wrappers, so Parcels.unwrap turns each Parcelable
        // back into a BccAddress before the null check.
        BccAddress destination = Parcels.unwrap(savedInstanceState.getParcelable(ExtraKeys.DESTINATION_PANEL_DESTINATION_ADDRESS.key));
        if (destination != null) {
            activity.setDestinationAddress(destination);
        }
        BccAddress pickup = Parcels.unwrap(savedInstanceState.getParcelable(ExtraKeys.FROM_PICKUP.key));
        if (pickup != null) {
            activity.setPickupDetails(pickup);
        }
    }
}
