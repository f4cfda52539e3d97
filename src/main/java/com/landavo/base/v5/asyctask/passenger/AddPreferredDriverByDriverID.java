/*
 * Reads a driver id and a source from its arguments in the background. When no error text results,
 * it passes a new model in a one-element array to the caller under
 * ADD_PREFERRED_DRIVER_BY_DRIVER_ID_WORKING. The error text comes from the newly created client
 * before any call is made on it.
 */
package com.landavo.base.v5.asyctask.passenger;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccVehicleClient;
import com.landavo.api.newmodels.passenger.AddPreferredDriverByDriverIdModel;
import com.landavo.base.v5.R;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

public class AddPreferredDriverByDriverID  extends AsyncTask<String, Void, Boolean> {

    private Context context;
    private AsyncTaskCallback caller;
    private AddPreferredDriverByDriverIdModel driverDetails;
    /**
     * Filled from params[0] and params[1] during doInBackground.
     */
    String driverID;
    String source;
    public AddPreferredDriverByDriverID(Context c, AsyncTaskCallback caller) {
        this.context = c;
        this.caller = caller;

        driverDetails = new AddPreferredDriverByDriverIdModel();
    }

    @Override
    protected Boolean doInBackground(String... params) {
        BccVehicleClient vehicleClient = new BccVehicleClient(Utilities.getServerOption(context));
        Utilities.getBccApiHeader(context);
        String error = vehicleClient.getError();
        try{
            driverID = params[0];
            // With fewer than two params an ArrayIndexOutOfBoundsException is thrown. For example,
            // one param gives the connection-error text and a true flag.
            source = params[1];
        }catch(Exception e){
            error = context.getString(R.string.error_connection_error);
        }
        caller.setErrorMsg(error);

        return (error.length() > 0);
    }

    @Override
    protected void onPostExecute(Boolean error) {
        // On failure no callback is made at all, so the caller learns of it only through the error
        // message set earlier.
        if (!error) {
            Object[] data = {driverDetails};
            caller.handleCallback(data, AsyncTaskType.ADD_PREFERRED_DRIVER_BY_DRIVER_ID_WORKING, error);
        }
    }

    @Override
    public String toString() {
        // Simple name plus identity hash, e.g. "AddPreferredDriverByDriverID@12345", independent
        // of any hashCode override.
        return this.getClass().getSimpleName() + "@" + System.identityHashCode(this);
    }

}
