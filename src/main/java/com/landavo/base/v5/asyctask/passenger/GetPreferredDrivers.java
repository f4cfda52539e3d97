/*
 * Loads the passenger's preferred drivers in the background and delivers them to the caller under
 * GET_PREFERRED_DRIVER, wrapped in a one-element array. No params are read, and the request uses
 * only the API header. The caller's error message is set before the callback, and the flag is true
 * when it is non-empty.
 */
package com.landavo.base.v5.asyctask.passenger;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccVehicleClient;
import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.base.v5.R;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

import java.util.ArrayList;

public class GetPreferredDrivers extends AsyncTask<String, Void, Boolean> {

    private Context context;
    private AsyncTaskCallback caller;
    private ArrayList<DriverDetails> driverDetails;
    private int count;

    public GetPreferredDrivers(Context c, AsyncTaskCallback caller) {
        this.context = c;
        this.caller = caller;

        // Empty list, so the payload exists when the request throws.
        driverDetails = new ArrayList<>();
        count = 0;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        BccVehicleClient vehicleClient = new BccVehicleClient(Utilities.getServerOption(context));
        BccApiHeader bccApiHeader = Utilities.getBccApiHeader(context);
        // Read before the request and not changed by the try block. Only an exception replaces it.
        String error = vehicleClient.getError();
        try{
            driverDetails =  vehicleClient.getpassenger_preferred_drivers(bccApiHeader);

        }catch(Exception e){
            // The connection-error text is used instead of the exception's own message.
            error = context.getString(R.string.error_connection_error);
        }
        caller.setErrorMsg(error);

        return (error.length() > 0);
    }

    @Override
    protected void onPostExecute(Boolean error) {
        if (error != null) {
            // Receivers read the list from index 0 of this array.
            Object[] data = {driverDetails};
            caller.handleCallback(data, AsyncTaskType.GET_PREFERRED_DRIVER, error);
        }
    }

    @Override
    public String toString() {
        // Simple name plus identity hash, independent of any hashCode override.
        return this.getClass().getSimpleName() + "@" + System.identityHashCode(this);
    }

}
