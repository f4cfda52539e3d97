/*
 * Converts one address to a latitude and longitude on a background thread through the location
 * client. It wraps the result in a map LatLng and hands it to the callback with a failure flag.
 * The flag is true when the error text is non-empty.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccLocationClient;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.newmodels.getaddress.GeoPoint;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.base.v5.R;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;
import com.google.android.gms.maps.model.LatLng;

public class GeocodeTask extends AsyncTask<BccAddress, Void, Boolean> {

    private Context context;
    private AsyncTaskCallback caller;
    /**
     * Remains null if the lookup throws, and that null is what the callback receives.
     */
    private LatLng latLng;
    private String error;

    public GeocodeTask(Context context, AsyncTaskCallback caller) {
        this.context = context;
        this.caller = caller;
        error = "";
    }

    @Override
    protected Boolean doInBackground(BccAddress... params) {
        BccLocationClient client = new BccLocationClient(Utilities.getServerOption(context));
        BccApiHeader  bccApiHeader = Utilities.getBccApiHeader(context);
        try {
            GeoPoint point = client.addressToLatlng(bccApiHeader, params[0]);
            // Built before the client error is read, so the point returned by the client must be
            // non-null even on a reported error.
            latLng = new LatLng(point.latitude, point.longitude);
            error = client.getError();
            // Reached only when the lookup returns; on the exception path the failure is signalled
            // through the return flag alone.
            caller.setErrorMsg(error);
        } catch (Exception e) {
            error = context.getString(R.string.error_connection_error);
        }
        return (error.length() > 0);
    }
    @Override
    protected void onPostExecute(Boolean isError) {
        // The callback is skipped for a task that has been cancelled.
        if (!isCancelled()) {
            caller.handleCallback(latLng, AsyncTaskType.GEOCODE, isError);
        }
    }
}
