/*
 * Asks the booking API to add a ringback for one booking number, passed as the first execute
 * argument, and reports the outcome to the callback with no payload. The result is the negation of
 * the client's boolean reply, so a false reply means an error.
 */
package com.landavo.base.v5.asyctask.unused;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccBookingClient;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.base.v5.R;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

public class AddRingbackTask extends AsyncTask <Long, Void, Boolean> {
	
	private AsyncTaskCallback caller;
	private Context c;

	public AddRingbackTask(Context context,AsyncTaskCallback callback){
		c = context;
		caller = callback;
	}

	protected Boolean doInBackground(Long... bookingNumber) {
		BccBookingClient bbc = new BccBookingClient(Utilities.getServerOption(c));
		BccApiHeader bah = Utilities.getBccApiHeader(c);
		// Starts as true, so an exception thrown before the call returns leaves the task reporting
		// failure.
		boolean inError = true;
		
		try{
			// Example: addRingback returning true gives inError false, and returning false gives
			// true.
			inError = !bbc.addRingback(bah, bookingNumber[0]);
			caller.setErrorMsg(bbc.getError());
		}
		catch(Exception e){
			caller.setErrorMsg(c.getString(R.string.error_connection_error));		
		}			
		return inError;
	}

	@Override
    protected void onPostExecute(Boolean inError){
		if(inError != null){
			caller.handleCallback(null, AsyncTaskType.ADD_RINGBACK, inError);
        }
    }
}
