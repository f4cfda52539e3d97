/*
 * Requests preferred drivers for a booking in the background, passing along a flag for adding a
 * driver, and returns the list to the caller under GET_PREFERRED_DRIVER_BY_BOOKING_ID. The payload
 * echoes the booking id and flag with the list in a three-element array, so the caller can tie the
 * reply to its request. The error text comes from the client or from a caught exception, and it
 * sets the failure flag.
 */
package com.landavo.base.v5.asyctask.passenger;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.landavo.api.client.BccVehicleClient;
import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.base.v5.R;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

import java.util.ArrayList;

public class GetPreferredDriversByBookingID extends AsyncTask<String, Void, Boolean> {

    private Context context;
    private AsyncTaskCallback caller;
    private ArrayList<DriverDetails> driverDetails;
    private int count;

    private String booking_id;
    /**
     * Parsed from params[1]. It stays false if parsing never ran.
     */
    private boolean add_driver;

    public GetPreferredDriversByBookingID(Context c, AsyncTaskCallback caller) {
        this.context = c;
        this.caller = caller;

        driverDetails = new ArrayList<>();
        count = 0;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        BccVehicleClient vehicleClient = new BccVehicleClient(Utilities.getServerOption(context));
        BccApiHeader bccApiHeader = Utilities.getBccApiHeader(context);
        // Taken from the client before the request. The try block does not change it.
        String error = vehicleClient.getError();

        try {
            booking_id = params[0];
            // parseBoolean gives true only for "true" in any letter case. "yes", "1" or null give
            // false.
            add_driver = Boolean.parseBoolean(params[1]);

            driverDetails =  vehicleClient.getpassenger_add_preferrred_driver_by_booking_id(bccApiHeader, booking_id, add_driver);

        } catch (Exception e){
            // Any exception, e.g. fewer than two params, sets the connection-error text and leaves
            // the list empty if no reply arrived.
            error = context.getString(R.string.error_connection_error);
        }

        caller.setErrorMsg(error);

        return (error.length() > 0);
    }

    @Override
    protected void onPostExecute(Boolean error) {
        if (error != null) {
            // Index 0 is the booking id, 1 the add flag as a Boolean and 2 the driver list. The
            // receiver reads them by position.
            Object[] data = {booking_id, add_driver, driverDetails};
            caller.handleCallback(data, AsyncTaskType.GET_PREFERRED_DRIVER_BY_BOOKING_ID, error);
        } else {
            // Reached only when the flag is null, logging the booking id under the given tag.
            Log.i("Kestrel", "DriverDetails ERROR: "+ booking_id);
        }
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + "@" + System.identityHashCode(this);
    }

}
