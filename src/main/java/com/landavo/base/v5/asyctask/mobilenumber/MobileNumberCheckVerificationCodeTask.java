/*
 * Checks a phone verification code with the server in the background and reports
 * VERIFY_CONTACT_PHONE to the caller with no payload. The flag passed back is the inverse of
 * whether the code matched. A mismatch and a failed request therefore both arrive as true.
 */
package com.landavo.base.v5.asyctask.mobilenumber;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccPhoneNumberClient;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

public class MobileNumberCheckVerificationCodeTask extends AsyncTask<Object, Void, Boolean> {
	
	private Context context;
	private AsyncTaskCallback caller;
	
	public MobileNumberCheckVerificationCodeTask(Context c, AsyncTaskCallback callback) {
		this.context = c;
		this.caller = callback;
	}
	
	@Override
	protected Boolean doInBackground(Object... params) {
		String error;
       	// Defaults to no match, so an exception yields a true flag.
       	boolean match = false;
		try {
			BccPhoneNumberClient client = new BccPhoneNumberClient(
					Utilities.getServerOption(context));
			// Latitude and longitude must be boxed Double values. An Integer or any other type
			// throws ClassCastException into the catch.
			match = client.checkVerificationCodeV2(
					Utilities.getBccApiHeader(context),
					(String) params[0], 	//mobile number
					(String) params[1], 	//verification code
					(String) params[2], 	//verification token
					(Double) params[3], 	//latitude
					(Double) params[4]);	//longitude
			
			error = client.getError();
		}catch(Exception e){
			// This can be null when the exception has no message, and the caller then receives
			// that null.
			error = e.getMessage();
		}
        caller.setErrorMsg(error);
        
        return !match;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		if (result != null) {
			caller.handleCallback(null, AsyncTaskType.VERIFY_CONTACT_PHONE, result);
		}
	}

}
