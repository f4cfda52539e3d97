/*
 * Turns a latitude and longitude from an intent into an address through the booking API, on
 * IntentService's worker thread. On success the address is saved in shared preferences as both the
 * last address and the current job location, and is then broadcast locally. On failure the current
 * job location is reset to an empty BccAddress.
 */
package com.landavo.base.v5.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.landavo.api.client.BccLocationClient;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

import app.booking.BccApiUtils;
import app.booking.ExtraKeys;

import org.parceler.Parcels;

public class ReverseGeocodeIntentService extends IntentService {


    public ReverseGeocodeIntentService() {
        super("com.landavo.base.v4.service.ReverseGeocodeIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // Missing extras default to 0.0, so an intent without coordinates looks up 0,0.
        double lat = intent.getDoubleExtra(ExtraKeys.LATITUDE.key, 0d);
        double lng = intent.getDoubleExtra(ExtraKeys.LONGITUDE.key, 0d);


        BccLocationClient reverseGeocodeTask = new BccLocationClient(BccApiUtils.getServerOption(this));
        BccApiHeader apiHeader = BccApiUtils.createApiHeader(this);
        BccAddress bccAddress = null;
        String error;
        try {
            bccAddress = reverseGeocodeTask.latLngToAddress(apiHeader, lat, lng).address;
            error = reverseGeocodeTask.getError();
        } catch (Exception e) {
            error = e.getMessage();
        }

        // Success needs a non-null address and a getError result that is non-null with zero
        // length. An exception leaves error as its message, which lands in the else branch when it
        // is null or non-empty.
        if (error != null && error.length() == 0 && bccAddress != null) {
            new SharedPreferencesHelper(this).setLastAddress(bccAddress);
            new SharedPreferencesHelper(this).setCurrentJobLocation(bccAddress);

            broadcastAddress(bccAddress);
        } else {
            new SharedPreferencesHelper(this).setCurrentJobLocation(new BccAddress());
        }


    }

    private void broadcastAddress(BccAddress bccAddress) {
        // Receivers listen for the local action "message" and read the Parcels-wrapped address
        // from the "success" extra.
        Intent intent = new Intent("message");
        intent.putExtra("success", Parcels.wrap(bccAddress));
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

}
