/*
 * Asks the user API to send a verification code to the destination given as the first execute
 * argument, and reports the outcome to the callback with no payload.
 */
package com.landavo.base.v5.asyctask.unused;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccUserClient;
import com.landavo.base.v5.R;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

public class RequestVerificationCodeTask extends AsyncTask<String, Void, Boolean>{
	private Context c;
	private AsyncTaskCallback caller;

	public RequestVerificationCodeTask(Context context, AsyncTaskCallback callback){
		c = context;
		caller = callback;
	}

	protected Boolean doInBackground(String... destination) {
		String error;
		// Starts false, so an exception thrown before the call returns counts as failure.
		boolean available = false;

		try{
			BccUserClient buc = new BccUserClient(Utilities.getServerOption(c));
			available = buc.requestVerificationCodeV2(Utilities.getBccApiHeader(c), destination[0]);
			error = buc.getError();
		}
		catch(Exception e){
			error = c.getResources().getString(R.string.error_connection_error);
		}

		caller.setErrorMsg(error);
		// The flag comes only from the client's boolean reply, not from the error text: a true
		// reply returns false (no error), and a thrown call returns true.
		return !available;
	}

	@Override
	protected void onPostExecute(Boolean inError){
		if(inError != null){
			caller.handleCallback(null, AsyncTaskType.REQUEST_VERIFICATION_CODE, inError);
		}
	}
}
