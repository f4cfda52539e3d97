/*
 * Loads a driver's details in the background from an id string and passes them to the caller under
 * GET_DRIVER_DETAILS, unless the task was cancelled. The error string, from the client or from a
 * caught exception, is written to the caller and decides the failure flag.
 */
package com.landavo.base.v5.asyctask.driver;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccBookingClient;
import com.landavo.api.newmodels.driver.GetDriverDetailsSilver;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.base.v5.R;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

public class GetDriverDetailsTask extends AsyncTask<String, Void, Boolean> {
	private Context context;
	private AsyncTaskCallback caller;
	private GetDriverDetailsSilver driverDetails;
	
	private String error;
	
	public GetDriverDetailsTask(Context context, AsyncTaskCallback caller) {
		// Empty details, so the callback has a payload if the request throws.
		driverDetails = new GetDriverDetailsSilver();
		
		this.context = context;
		this.caller = caller;
		
		error = "";
	}
	
	@Override
	protected Boolean doInBackground(String... params) {
		BccBookingClient bookingClient = new BccBookingClient(Utilities.getServerOption(context));
		BccApiHeader bccApiHeader = Utilities.getBccApiHeader(context);
		try{	
			driverDetails = bookingClient.getDriverDetails(bccApiHeader, params[0]);
			error = bookingClient.getError();
			caller.setErrorMsg(error);
		}catch(Exception e){
			// Any exception, including a missing params[0], is reported with the app's
			// connection-error text instead of the exception message.
			error = context.getString(R.string.error_connection_error);
		}
        // Runs on both paths, so after a successful request setErrorMsg is called twice with the
        // same text.
        caller.setErrorMsg(error);
		return !(error.length() <=0);
	}
	
	protected void onPostExecute(Boolean result) {
		if(!isCancelled()) {
			caller.handleCallback(driverDetails, AsyncTaskType.GET_DRIVER_DETAILS, result);
		}
	}

	public void execute(String bid) {}

}
