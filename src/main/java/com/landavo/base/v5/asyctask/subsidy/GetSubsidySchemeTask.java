/*
 * Fetches the list of subsidy schemes from the user API on a background thread and hands it to the
 * callback on the UI thread. doInBackground builds a client and request header from the context,
 * then stores the returned list and the error text in fields. onPostExecute runs after the
 * background step finishes and reads those fields, passing the list and the error flag to the
 * caller under GET_SUBSIDY_SCHEME.
 */
package com.landavo.base.v5.asyctask.subsidy;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccUserClient;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;
import com.landavo.base.v5.R;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

import java.util.ArrayList;

public class GetSubsidySchemeTask extends AsyncTask <Void, Void, Boolean> {
	private AsyncTaskCallback caller;
	private Context context;
	private String error;

	/**
	 * Starts as an empty list, so the callback gets an empty list rather than nothing when the
	 * request throws before the assignment.
	 */
	private ArrayList<SubsidySchemeModel> subsidyResults = new ArrayList<SubsidySchemeModel>();

	public GetSubsidySchemeTask(Context context, AsyncTaskCallback callback){
		this.context = context;
		caller = callback;

		error = "";
	}

	protected Boolean doInBackground(Void... voids) {
		BccUserClient bccUserClient = new BccUserClient(Utilities.getServerOption(context));
		BccApiHeader bccApiHeader = Utilities.getBccApiHeader(context);
		boolean inError = false;

		try{
			subsidyResults = bccUserClient.getSubsidyScheme(bccApiHeader);
			error = bccUserClient.getError();
			caller.setErrorMsg(error);
		}
		catch(Exception e){
			error = context.getString(R.string.error_connection_error);
		}

		// Any non-empty error text turns the result into true, whether it came from the client or
		// from the connection-failure string; an empty string means success.
		if(error.length()>0){
			inError = true;
		}
		return inError;
	}

	@Override
	protected void onPostExecute(Boolean inError){
		if(inError != null){
			caller.handleCallback(subsidyResults, AsyncTaskType.GET_SUBSIDY_SCHEME, inError);
		}
	}
}
