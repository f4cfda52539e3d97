/*
 * Registers a new account in the background. doInBackground reads the registration model from the
 * first argument, sends its fields through the user client and writes any error text to the
 * caller. onPostExecute then hands the returned user, CREATE_ACCOUNT and the error flag back to
 * the same caller on the main thread. The caller's error message is therefore always set before
 * the callback fires.
 */
package com.landavo.base.v5.asyctask.account;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccUserClient;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.activity.user.model.RegistrationInputsModel_New;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

// create base v5 account
public class CreateAccountTask extends AsyncTask<Object, Void, Boolean> {
	private Context context;
	private AsyncTaskCallback caller;

	/**
	 * Starts as an empty user, so the callback still gets an object when the request throws before
	 * assigning it.
	 */
	private BccUserV2 returnedUser;
	
	public CreateAccountTask(Context c, AsyncTaskCallback caller) {
		super();
		this.context = c;
		this.caller = caller;
		
		returnedUser = new BccUserV2();
	}
	
	@Override
	protected Boolean doInBackground(Object... params) {
		
		
		BccUserClient client = new BccUserClient(Utilities.getServerOption(context));
       	BccApiHeader bccApiHeader = Utilities.getBccApiHeader(context);
       	String error;
		try{
			// params[0] must be a RegistrationInputsModel_New. Any other type raises
			// ClassCastException, which the catch turns into the error text.
			RegistrationInputsModel_New rimn = (RegistrationInputsModel_New) params[0];
			returnedUser = client.createNewAccountV2(
					bccApiHeader, 
					rimn.getEmail(), 
					rimn.getPassword(), 
					rimn.getFullName(), 
					rimn.getTwoLetterRegionName(), 
					rimn.getPhoneNumber(),
					rimn.getVerificationCode(),
					rimn.getLatitude(), 
					rimn.getLongitude(),
					rimn.getSuburb(), 
					rimn.getState(),
					rimn.getCity(), 
					rimn.getCountry(),
					rimn.getReferralCode());
			
			// Copies the entered password onto the returned user, so the caller receives it with
			// the server's reply.
			returnedUser.password = rimn.getPassword();
			error = client.getError();
		}catch(Exception e){
			// Falls back to toString when the exception has no message, so the error text is never
			// empty after an exception.
			error = (e.getMessage() != null) ? e.getMessage() : e.toString();
		}
        caller.setErrorMsg(error);
        // Non-empty error text means failure: "" gives false and "Email taken" gives true.
        return (error.length() > 0);
	}
	
	protected void onPostExecute(Boolean inError) {
		caller.handleCallback(returnedUser, AsyncTaskType.CREATE_ACCOUNT, inError);
	}
}
