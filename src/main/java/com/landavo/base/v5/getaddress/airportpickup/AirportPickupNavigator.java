/*
 * Starts GetAirportAddressActivity for a result, with the pickup wrapped by Parceler under
 * FROM_PICKUP. The caller gets the chosen airport back in onActivityResult under the same
 * requestCode, and reads it from MENU_AIRPORT_ADDRESS_DATA.
 */
package com.landavo.base.v5.getaddress.airportpickup;

import android.app.Activity;
import android.content.Intent;

import com.landavo.api.newmodels.getaddress.BccAddress;

import org.parceler.Parcels;

import app.booking.ExtraKeys;

/**
 * Opens the airport list for a result, with the pickup the airports are listed for.
 */
public final class AirportPickupNavigator {

    private AirportPickupNavigator() {
    }

    public static void launch(Activity activity, int requestCode, BccAddress pickupAddress) {
        Intent intent = new Intent(activity, GetAirportAddressActivity.class);
        intent.putExtra(ExtraKeys.FROM_PICKUP.key, Parcels.wrap(pickupAddress));
        activity.startActivityForResult(intent, requestCode);
    }
}
