/*
 * Asks the server, in the background, to verify a mobile number with its region code and location.
 * The server's boolean answer is kept in a field and delivered as the payload under
 * MOBILE_NUMBER_VALIDATE. A separate flag reports whether any error text was produced.
 */
package com.landavo.base.v5.asyctask.mobilenumber;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccPhoneNumberClient;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

public class MobileNumberVerificationTask extends AsyncTask<Object, Void, Boolean> {
	private Context context;
	private AsyncTaskCallback caller;
	
	/**
	 * Holds the server's answer. It stays false if the request throws, so the payload then reads
	 * false next to a true flag.
	 */
	private boolean result;
	
	public MobileNumberVerificationTask(Context c, AsyncTaskCallback caller) {
		this.context = c;
		this.caller = caller;
	}
	
	@Override
	protected Boolean doInBackground(Object... params) {
		BccPhoneNumberClient verificationClient = new BccPhoneNumberClient(Utilities.getServerOption(context));
		BccApiHeader bccApiHeader = Utilities.getBccApiHeader(context);
       	String error;
		try{
			result = verificationClient.verifyMobileNumberV2(
					bccApiHeader, 
					(String)params[0], 		//mobile number  
					(String)params[1],		//2 letter code
					(Double)params[2], 		//latitude
					(Double)params[3]); //longitude
			error = verificationClient.getError();
		}catch(Exception e){
			error = (e.getMessage() != null) ? e.getMessage() : e.toString();
		}
        caller.setErrorMsg(error);
        
        // A false answer with empty error text gives payload false and flag false, which the
        // caller must tell apart from a failed request.
        return (error.length() > 0);
	}
	
	protected void onPostExecute(Boolean inError) {
		if (inError != null)
			caller.handleCallback(result, AsyncTaskType.MOBILE_NUMBER_VALIDATE, inError);
		
	}
}
