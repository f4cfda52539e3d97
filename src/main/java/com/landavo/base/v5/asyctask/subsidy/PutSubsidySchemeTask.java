/*
 * Sends an updated list of subsidy scheme entries to the user API in the background and reports
 * only success or failure to the callback. The list arrives as the first execute argument. The
 * error text from the client, or a connection message if the call throws, decides the boolean
 * result. onPostExecute forwards that result with no payload under PUT_SUBSIDY_SCHEME.
 */
package com.landavo.base.v5.asyctask.subsidy;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccUserClient;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.taxisubsidy.SubsidySchemeDataBinder;
import com.landavo.base.v5.R;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

import java.util.ArrayList;

public class PutSubsidySchemeTask extends AsyncTask <Object, Void, Boolean> {
	private AsyncTaskCallback caller;
	private Context context;
	private String error;

	private ArrayList<SubsidySchemeDataBinder> subsidyData = new ArrayList<SubsidySchemeDataBinder>();

	public PutSubsidySchemeTask(Context context, AsyncTaskCallback callback){
		this.context = context;
		caller = callback;

		error = "";
	}

	protected Boolean doInBackground(Object... object) {
		BccUserClient bccUserClient = new BccUserClient(Utilities.getServerOption(context));
		BccApiHeader bccApiHeader = Utilities.getBccApiHeader(context);
		boolean inError = false;

		try{
			// The first execute argument must be an ArrayList. Any other object throws
			// ClassCastException here, and a missing argument throws an index exception; the catch
			// below reports both as the connection error.
			subsidyData = (ArrayList<SubsidySchemeDataBinder>) object[0];
			bccUserClient.updateSubsidyScheme(bccApiHeader, subsidyData);
			error = bccUserClient.getError();
			caller.setErrorMsg(error);
		}
		catch(Exception e){
			error = context.getString(R.string.error_connection_error);
		}

		if(error.length()>0){
			inError = true;
		}
		return inError;
	}

	@Override
	protected void onPostExecute(Boolean inError){
		// The update returns no data, so the payload is null and only the flag tells the caller
		// the outcome.
		caller.handleCallback(null, AsyncTaskType.PUT_SUBSIDY_SCHEME, inError);
	}
}
