/*
 * Fetches the user's locations as BccAddress entries through the location client in the background
 * and delivers them to an AsyncTaskCallback as GET_USER_LOCATIONS. The flag handed to
 * handleCallback is true when the error field is non-empty after the request.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccLocationClient;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.base.v5.R;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

import java.util.ArrayList;

public class GetUserLocationsTask extends AsyncTask<Void, Void, Boolean> {
	private  ArrayList<BccAddress> locations;
	private  Context context;
	private  AsyncTaskCallback caller;
	/**
	 * Holds the client's error text or the connection error string; its length decides the flag
	 * passed to handleCallback.
	 */
	private String error;

	public GetUserLocationsTask(Context context,
			AsyncTaskCallback caller) {
        this.locations = new ArrayList<BccAddress>();
		this.context = context;
		this.caller = caller;
        this.error = "";
	}

	@Override
	protected Boolean doInBackground(Void... params) {
        // These calls sit outside the try, so an exception from them is not converted to an error
        // message.
        BccLocationClient bccLocationClient = new BccLocationClient(Utilities.getServerOption(context));
        BccApiHeader bccApiHeader = Utilities.getBccApiHeader(context);
        try {
            locations = bccLocationClient.getUserLocations(bccApiHeader);
            error = bccLocationClient.getError();
            // setErrorMsg is called only on this path. When an exception is caught, the connection
            // error text is kept in the field and sets the flag, but it is not passed to
            // setErrorMsg.
            caller.setErrorMsg(error);
        } catch (Exception e) {
            error = context.getString( R.string.error_connection_error );
        }

		return error.length() > 0;
	}

	@Override
	protected void onPostExecute(Boolean unused) {
		// Skips delivery if the task was cancelled.
		if (!isCancelled()) {

			caller.handleCallback(locations, AsyncTaskType.GET_USER_LOCATIONS, unused );
		}
	}
}
