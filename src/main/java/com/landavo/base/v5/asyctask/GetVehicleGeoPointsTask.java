/*
 * Fetches a vehicle's geo points in one of two modes, chosen by how many strings are passed to
 * execute. One string, the car number, uses the plain geo-point request. More strings add a
 * dispatch system ID, latitude and longitude for the where-is-my-cab request. The argument count
 * is kept in count so that onPostExecute, on the main thread, can pick the matching callback type
 * and payload array.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.landavo.api.client.BccVehicleClient;
import com.landavo.api.newmodels.getaddress.GeoPoint;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.base.v5.R;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

import java.util.ArrayList;

public class GetVehicleGeoPointsTask extends AsyncTask<String, Void, Boolean> {

    private AsyncTaskCallback caller;
    private Context context;

    private ArrayList<GeoPoint> geoPoints;
    private String carNumber, dispatchSystemID, latitude, longtitude;
    /**
     * Number of params given to execute: 0 until doInBackground runs, then 1 for the plain request
     * or more than 1 for the where-is-my-cab request.
     */
    private int count;

    public GetVehicleGeoPointsTask(Context ctx, AsyncTaskCallback caller) {
        this.context = ctx;
        this.caller = caller;
        this.geoPoints = new ArrayList<>();

        count = 0;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        BccVehicleClient client = new BccVehicleClient(Utilities.getServerOption(context));
        BccApiHeader header = Utilities.getBccApiHeader(context);

        String error = client.getError();

        try {
            carNumber = params[0];
            // Set before either request, so onPostExecute still picks the right branch when the
            // request throws.
            count = params.length;
            if (params.length == 1) {
                geoPoints = client.getVehicleGeoPoints(header, carNumber);
            } else {
                // This branch reads indexes 1 to 3, so it needs four strings; with only two or
                // three, the missing index throws and is reported as the connection error.
                if (params.length > 1) {
                    dispatchSystemID = params[1];
                    latitude = params[2];
                    longtitude = params[3];

                    geoPoints = client.getVehicleGeoPoints_WhereIsMyCab(header, carNumber,
                            dispatchSystemID, latitude, longtitude);
                }
            }
        } catch (Exception ex) {
            error = context.getString(R.string.error_connection_error);
        }
        caller.setErrorMsg(error);

        return error.length() > 0;
    }

    @Override
    protected void onPostExecute(Boolean inError) {
        if (inError != null) {
            if (count == 1) {
                // The payload is [carNumber, geoPoints]; changing this order changes which index
                // the receiver must read.
                Object[] vehicleChildren = {carNumber, geoPoints};
                caller.handleCallback(vehicleChildren, AsyncTaskType.GET_VEHICLE_GEO_POINTS, inError);
            } else {
                if (count > 1) {
                    // The where-is-my-cab payload is [carNumber, geoPoints, latitude, longtitude,
                    // dispatchSystemID], which is a different order from the params.
                    Object[] vehicleChildren = {carNumber, geoPoints, latitude, longtitude, dispatchSystemID};
                    caller.handleCallback(vehicleChildren, AsyncTaskType.GET_VEHICLE_GEO_POINTS_TLC, inError);
                }
            }
        } else {
           Log.i("GeoTask", "GEOPOINT ERROR: " + carNumber);
        }
    }

    @Override
    public String toString() {
        // Gives the simple class name plus the identity hash, e.g. GetVehicleGeoPointsTask@12345,
        // so separate task instances print differently in logs.
        return getClass().getSimpleName() + "@" + System.identityHashCode(this);
    }
}
