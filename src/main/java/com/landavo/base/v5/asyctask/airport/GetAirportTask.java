/*
 * Fetches airports in the background from a text query and an integer argument, then delivers the
 * list to the caller under GET_AIRPORTS. The error string decides the flag, and the callback is
 * skipped if the task was cancelled.
 */
package com.landavo.base.v5.asyctask.airport;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccLocationClient;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.airport.AirportResult;
import com.landavo.base.v5.R;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

import java.util.ArrayList;

public class GetAirportTask extends AsyncTask<Object, Void, Boolean>{
	private ArrayList<AirportResult> airportResults;
	private Context context;
	private AsyncTaskCallback caller;
	private String error;
	
	public GetAirportTask(Context context, AsyncTaskCallback caller) {
		airportResults = new ArrayList<AirportResult>();
		this.context = context;
		this.caller = caller;
		
		error = "";
	}
	
	@Override
	protected Boolean doInBackground(Object... params) {
		
		BccLocationClient locationClient = new BccLocationClient(Utilities.getServerOption(context));
		BccApiHeader bccApiHeader = Utilities.getBccApiHeader(context);
		try{	
			// params[0] is turned into text with String.valueOf, so any object is accepted.
			// params[1] must be an Integer, or the cast fails into the catch.
			airportResults = locationClient.getAirports(bccApiHeader, String.valueOf(params[0]), (Integer)params[1]);
			error = locationClient.getError();
			caller.setErrorMsg(error);
		}
		catch (Exception e)
		{
			// setErrorMsg is not called on this path, so the caller gets only a true flag and the
			// empty list built in the constructor.
			error = context.getString(R.string.error_connection_error);
		}
		
		// True when error holds any character: "" gives false.
		return !(error.length() <=0);
	}
	
	protected void onPostExecute(Boolean result) {
		if(!isCancelled()) {
			caller.handleCallback(airportResults, AsyncTaskType.GET_AIRPORTS, result);
		}
	}
}
