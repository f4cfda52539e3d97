/*
 * Looks up geo data for one address through the location API and forwards the car conditions from
 * the response to the callback under GET_LOCATION_CONDITIONS. Whichever error string applies is
 * sent to setErrorMsg once, after the try block, before the flag is computed.
 */
package com.landavo.base.v5.asyctask.unused;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccLocationClient;
import com.landavo.api.global.Condition;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.response.LocationResponse;
import com.landavo.base.v5.R;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

import java.util.ArrayList;

public class GetGeoDataForAddressTask extends AsyncTask <BccAddress, Void, Boolean> {

	private AsyncTaskCallback caller;
	private Context c;
	/**
	 * Empty by default, so a failed lookup hands the callback an empty list.
	 */
	private ArrayList<Condition> locationConditions = new ArrayList<Condition>();

	public GetGeoDataForAddressTask(Context context, AsyncTaskCallback callback){
		c = context;
		caller = callback;
	}

	protected Boolean doInBackground(BccAddress... address) {
		String error;
		boolean inError = false;

		try{
			BccLocationClient blc = new BccLocationClient(Utilities.getServerOption(c));
			LocationResponse locationResponse = blc.getAddressGeoData(Utilities.getBccApiHeader(c), address[0]);
			error = blc.getError();
			// A null response throws here, and the catch replaces the client error with the
			// connection message.
			locationConditions = locationResponse.carConditions;
		}
		catch (Exception e){
			error = c.getResources().getString(R.string.error_connection_error);
		}

		caller.setErrorMsg(error);

		// A non-empty string from either path marks the task as failed.
		if(error.length()>0){
			inError = true;
		}
		return inError;
	}

	protected void onPostExecute(Boolean inError){
		if(inError != null){
			caller.handleCallback(locationConditions, AsyncTaskType.GET_LOCATION_CONDITIONS, inError);
		}
	}
}
