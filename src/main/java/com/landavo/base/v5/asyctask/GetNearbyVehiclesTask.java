/*
 * Requests nearby vehicles from the vehicle client with three Double arguments in the background
 * and delivers the list to an AsyncTaskCallback as NEARBY_VEHICLE. The error text is passed to
 * setErrorMsg before delivery. handleCallback receives a flag that is true when that text is
 * non-empty.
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

import java.util.ArrayList;

/**
 * Gets a list of nearby vehicles given a geolocation to search around.
 */

public class GetNearbyVehiclesTask extends AsyncTask<Double, Void, Boolean> {
	private ArrayList<BccVehicle> vehicles;
	private Context context;
	private AsyncTaskCallback caller;

	public GetNearbyVehiclesTask(Context _context,
			AsyncTaskCallback asyncTaskCallback) {
		context = _context;
		caller = asyncTaskCallback;
		// Starts empty, so an exception before assignment still delivers a list.
		vehicles = new ArrayList<BccVehicle>();
	}

	@Override
	protected Boolean doInBackground(Double... params) {
        // No initial value is needed, because both the try and the catch assign it before use.
        String errorMsg;

		BccVehicleClient bccVehicleClient = new BccVehicleClient( Utilities.getServerOption( context ));
		BccApiHeader bccApiHeader = Utilities.getBccApiHeader( context );
		try {

			// The third value is truncated by intValue; for example, 500.9 becomes 500. Fewer than
			// three arguments throw an index exception, which the catch turns into the connection
			// error message.
			vehicles = bccVehicleClient.getNearByVehicles( bccApiHeader, params[0], params[1], params[2].intValue() );
            errorMsg = bccVehicleClient.getError();
		} catch (Exception e) {
			errorMsg = context.getString( R.string.error_connection_error );
		}

        caller.setErrorMsg( errorMsg );

        return errorMsg.length() > 0 ? true : false;
	}

	@Override
	protected void onPostExecute(Boolean unused) {

        if( unused != null ){

            caller.handleCallback( vehicles, AsyncTaskType.NEARBY_VEHICLE, unused );
        }
	}
}
