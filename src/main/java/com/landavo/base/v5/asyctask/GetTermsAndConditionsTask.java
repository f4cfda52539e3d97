/*
 * Fetches the terms and conditions list through the user client in the background, but delivers
 * only its first entry to an AsyncTaskCallback as GET_TERMS_AND_CONDITIONS. The error text goes to
 * setErrorMsg before delivery. The flag passed along is true when that text is non-empty.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccUserClient;
import com.landavo.api.ro.TermsAndConditions;
import com.landavo.base.v5.R;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

import java.util.ArrayList;

public class GetTermsAndConditionsTask extends
		AsyncTask<Void, Void, Boolean> {
	private Context context;
	private AsyncTaskCallback caller;
	private ArrayList<TermsAndConditions> termsAndConditions;

	public GetTermsAndConditionsTask(Context _context,
			AsyncTaskCallback asyncTaskCallback) {
		this.context = _context;
		this.caller = asyncTaskCallback;
		// Starts empty so that, if the request throws, the size check below finds no entries and
		// null is delivered.
		termsAndConditions = new ArrayList<TermsAndConditions>();
	}

	@Override
	protected Boolean doInBackground(Void... params) {

		String errorMsg = "";
		try {

			BccUserClient bccUserClient = new BccUserClient( Utilities.getServerOption(context) );
			termsAndConditions = bccUserClient.getTermsAndConditions( Utilities.getBccApiHeader(context) );
            errorMsg = bccUserClient.getError();

		} catch (Exception e) {
			errorMsg = context.getString(R.string.error_connection_error);
		}
        caller.setErrorMsg(errorMsg);

		return errorMsg.length() > 0 ? true : false;
	}

	@Override
	protected void onPostExecute(Boolean unused) {
		if (unused != null) {
			// Only element 0 is passed on. An empty list delivers null, so the callback must
			// accept a null result for this type.
			if( termsAndConditions.size() > 0 ) {
				caller.handleCallback(termsAndConditions.get(0), AsyncTaskType.GET_TERMS_AND_CONDITIONS, unused);
			}else{
				caller.handleCallback(null, AsyncTaskType.GET_TERMS_AND_CONDITIONS, unused);
			}
		}
	}
}
