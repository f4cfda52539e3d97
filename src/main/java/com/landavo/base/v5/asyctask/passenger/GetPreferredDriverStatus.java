/*
 * Fetches the preferred-driver status list for a booking id in the background and returns it to
 * the caller under GET_PREFERRED_DRIVER_STATUS. The payload is a three-element array of booking
 * id, dispatch driver number and status list, read by position on the receiving side. The failure
 * flag is true when the error text is non-empty.
 */
package com.landavo.base.v5.asyctask.passenger;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.landavo.api.client.BccVehicleClient;
import com.landavo.api.newmodels.passenger.PreferredDriverStatus;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.base.v5.R;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

import java.util.ArrayList;

public class GetPreferredDriverStatus extends AsyncTask<String, Void, Boolean> {

    private Context context;
    private AsyncTaskCallback caller;
    private ArrayList<PreferredDriverStatus> driverDetails;
    /**
     * bookingID comes from params[0] and is echoed back in the payload, so the caller can match
     * the reply to its booking.
     */
    String bookingID, dispatch_driver_number;

    public GetPreferredDriverStatus(Context c, AsyncTaskCallback caller) {
        this.context = c;
        this.caller = caller;

        driverDetails = new ArrayList<>();
    }

    @Override
    protected Boolean doInBackground(String... params) {
        BccVehicleClient vehicleClient = new BccVehicleClient(Utilities.getServerOption(context));
        BccApiHeader bccApiHeader = Utilities.getBccApiHeader(context);
        // Read from the new client before the request. The try block leaves it unchanged, so only
        // the catch can replace it.
        String error = vehicleClient.getError();
        try{
            bookingID = params[0];
            driverDetails =  vehicleClient.getpassenger_preferred_driver_status(bccApiHeader, bookingID);
        }catch(Exception e){
            // Any exception, such as a missing params[0], sets the connection-error text.
            // driverDetails keeps the empty list from the constructor if the request never
            // returned.
            error = context.getString(R.string.error_connection_error);
        }
        caller.setErrorMsg(error);

        return (error.length() > 0);
    }

    @Override
    protected void onPostExecute(Boolean error) {
        // Logs the flag on every completion, before the null check.
        Log.i("ZZZZZ", "GetPreferredDriverStatus.error = " + error);
        if (error != null) {
            // This order is the contract with the caller: index 0 is the booking id, 1 the
            // dispatch driver number and 2 the list.
            Object[] data = {bookingID,dispatch_driver_number, driverDetails};
            caller.handleCallback(data, AsyncTaskType.GET_PREFERRED_DRIVER_STATUS, error);
        }
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + "@" + System.identityHashCode(this);
    }

}
