/*
 * Asks the service for the latest app version in the background and returns it to the caller under
 * GET_LATEST_APP_VERSION. No params are read. The caller's error message is set first, and the
 * flag passed back is true when that message is non-empty.
 */
package com.landavo.base.v5.asyctask.appversion;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccServiceClient;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.appversion.AppVersion;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

public class GetLatestAppVersionTask extends AsyncTask<String, Void, Boolean> {
	private Context context;
	private AsyncTaskCallback caller;
	
	/**
	 * Stays null until the request returns, so the callback gets null if the call throws.
	 */
	private AppVersion appVersion;
	
	public GetLatestAppVersionTask(Context c, AsyncTaskCallback caller) {
		super();
		this.context = c;
		this.caller = caller;
	}
	
	@Override
	protected Boolean doInBackground(String... params) {
		
		
		BccServiceClient client = new BccServiceClient(Utilities.getServerOption(context));
       	BccApiHeader bccApiHeader = Utilities.getBccApiHeader(context);
       	
       	String error;
       	
		try{
			appVersion = client.getLatestAppVersion(bccApiHeader);
			error = client.getError();
		}catch(Exception e){
			// Uses toString when the exception has no message, which keeps the error text
			// non-empty after any exception.
			error = (e.getMessage() != null) ? e.getMessage() : e.toString();
		}
		caller.setErrorMsg(error);
		
        return (error.length() > 0);
	}

	protected void onPostExecute(Boolean inError) {
		caller.handleCallback(appVersion, AsyncTaskType.GET_LATEST_APP_VERSION, inError);
	}
}
