/*
 * Looks up one vehicle's details off the main thread and hands them to the caller. doInBackground
 * builds a client and header from the context, fetches the vehicle for the given car number,
 * stores any error text on the caller from the worker thread, and returns true when that text is
 * non-empty. onPostExecute later runs on the main thread and passes the vehicle, the
 * GET_VEHICLE_DETAILS type and that flag to handleCallback.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccVehicleClient;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.BccVehicle;
import com.landavo.base.v5.R;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

public class GetVehicleDetailsTask extends AsyncTask<String, Void, Boolean> {

    private AsyncTaskCallback caller;
    private Context context;
    /**
     * Starts as an empty vehicle, so the callback gets that empty object rather than null when the
     * request throws before assigning it.
     */
    private BccVehicle vehicle;

    public GetVehicleDetailsTask(Context context, AsyncTaskCallback caller) {
        this.context = context;
        this.caller = caller;
        this.vehicle = new BccVehicle();
    }

    @Override
    protected Boolean doInBackground(String... params) {
        String error = "";
        BccVehicleClient client = new BccVehicleClient(Utilities.getServerOption(context));
        BccApiHeader header = Utilities.getBccApiHeader(context);

        try {
            // params[0] is the car number; an empty params array throws here and is reported as
            // the connection error.
            String carNumber = params[0];
            vehicle = client.getVehicleDetails(header, carNumber);
            error = client.getError();
        } catch (Exception ex) {
            error = context.getString(R.string.error_connection_error);
        }

        caller.setErrorMsg(error);
        return error.length() > 0;
    }

    @Override
    protected void onPostExecute(Boolean inError) {
        if (inError != null) {
            caller.handleCallback(vehicle, AsyncTaskType.GET_VEHICLE_DETAILS, inError);
        }
    }
}
