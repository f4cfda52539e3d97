/*
 * Turns one map coordinate into an Address off the main thread through DirectGeocoder, then
 * delivers it with the GOOGLE_REVERSE_GEOCODE type. A null lookup result counts as the error case,
 * and "Address not found" is stored on the caller. There is no try here, so anything thrown by the
 * geocoder leaves doInBackground.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.location.Address;
import android.os.AsyncTask;

import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.lib.map.DirectGeocoder;
import com.google.android.gms.maps.model.LatLng;

public class GoogleReverseGeocodeTask extends AsyncTask<LatLng, Void, Boolean> {

    private Address address;
    private AsyncTaskCallback caller;
    private Context mContext;

    public GoogleReverseGeocodeTask(AsyncTaskCallback caller, Context ctx) {
        this.caller = caller;
        this.mContext = ctx;
    }

    @Override
    protected Boolean doInBackground(LatLng... params) {
        String error = "";
        // Only params[0] is used; any extra coordinates are ignored.
        address = DirectGeocoder.reverseGeocode(params[0].latitude, params[0].longitude, mContext);

        if (address == null) {
            error = "Address not found";
        }
        caller.setErrorMsg(error);
        return error.length() > 0;
    }

    @Override
    protected void onPostExecute(Boolean inError) {
        if (inError != null) {
            caller.handleCallback(address, AsyncTaskType.GOOGLE_REVERSE_GEOCODE, inError);
        }
    }
}
