/*
 * Saves note text for a numeric id in the background and reports SAVE_NOTES to the caller with a
 * null payload. Unlike the tasks that test the error string, here the failure flag comes from the
 * service's boolean reply.
 */
package com.landavo.base.v5.asyctask.booking;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccServiceClient;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.base.v5.R;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

public class SaveNotesTask extends AsyncTask<Object, Void, Boolean>{
	private Context context;
	private AsyncTaskCallback caller;
	
	public SaveNotesTask(Context c, AsyncTaskCallback caller) {
		this.context = c;
		this.caller = caller;
	}
	
	@Override
	protected Boolean doInBackground(Object... params) {
		BccServiceClient serviceClient = new BccServiceClient(Utilities.getServerOption(context));
		BccApiHeader bccApiHeader = Utilities.getBccApiHeader(context);
		// Sets the header's API version to "2" before the request is made.
		bccApiHeader.apiVersion = "2";
       	boolean finish = false;
       	String error;
		try{
			// params[0] must be a Long and params[1] a String. A wrong type or a missing entry
			// ends in the catch.
			finish = serviceClient.saveNotes(bccApiHeader, (Long)params[0], (String)params[1]);
			error = serviceClient.getError();
		}catch(Exception e){
			error = context.getString(R.string.error_connection_error);
		}
        caller.setErrorMsg(error);
        
        // finish stays false after an exception, so the flag is true. A reply of true gives false
        // even if the client reported error text.
        return !finish;
	}
	
	protected void onPostExecute(Boolean inError) {
		if (inError != null)
			caller.handleCallback(null, AsyncTaskType.SAVE_NOTES, inError);
		
	}
}
