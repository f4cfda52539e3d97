/*
 * Turns a latitude/longitude pair into a BccAddress through the location client on a background
 * thread, then reports it to the caller with an error flag.
 */
package com.landavo.base.v5.asyctask.unused;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccLocationClient;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.base.v5.R;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

public class ReverseGeocodeTask extends AsyncTask<Double, Void, Boolean> {
    private Context context;
    private AsyncTaskCallback caller;
    private BccAddress address;

    public ReverseGeocodeTask(Context context, AsyncTaskCallback caller) {
        this.context = context;
        this.caller = caller;
        // Starts as an empty address, so the callback still gets a non-null object when the lookup
        // throws.
        address = new BccAddress();
    }

    @Override
    protected Boolean doInBackground(Double... params) {
        String errorMsg = "";
        boolean error;

        BccLocationClient locationClient = new BccLocationClient(Utilities.getServerOption(context));
        BccApiHeader header = Utilities.getBccApiHeader(context);

        try {
            // params[0] and params[1] are passed to latLngToAddress in that order; with fewer than
            // two arguments this throws and is reported as a connection error.
            address = locationClient.latLngToAddress(header, params[0], params[1]).address;
            errorMsg = locationClient.getError();
        } catch (Exception e) {
            errorMsg = context.getString(R.string.error_connection_error);
        }
        // The error text is pushed to the caller on the worker thread, before onPostExecute runs;
        // any non-empty text makes the result an error.
        caller.setErrorMsg(errorMsg);
        error = errorMsg.length() > 0;
        return error;
    }

    @Override
    protected void onPostExecute(Boolean inError) {
        if (inError != null) {
            caller.handleCallback(address, AsyncTaskType.REVERSE_GEOCODE, inError);
        }
    }
}
