/*
 * Creates a chat message group as a USER-type participant from the group passed to execute, and
 * hands the group returned by the server to the callback. The error text is set on the callback on
 * both the success and exception paths before the flag is computed. onPostExecute passes the
 * stored response group under CREATE_CABCHAT_GROUP.
 */
package com.landavo.base.v5.asyctask.unused;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccCabChatClient;
import com.landavo.api.global.CabChatMessageUserType;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.CabChatMessageGroup;
import com.landavo.base.v5.R;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

public class CreateMessageGroupTask extends AsyncTask <CabChatMessageGroup, Void, Boolean> {
	
	private AsyncTaskCallback caller;
	private Context c;

	private CabChatMessageGroup rspGroup;

	public CreateMessageGroupTask(Context context,AsyncTaskCallback callback){
		c = context;
		caller = callback;

		// Preset to an empty group, so the callback receives an object rather than null if the
		// request throws.
		rspGroup = new CabChatMessageGroup();
	}

	protected Boolean doInBackground(CabChatMessageGroup... groups) {
		BccCabChatClient bccCabChatClient = new BccCabChatClient(Utilities.getServerOption(c));
		BccApiHeader bccApiHeader = Utilities.getBccApiHeader(c);
		boolean inError = false;

		try{
			rspGroup = bccCabChatClient.createMessageGroup(bccApiHeader, CabChatMessageUserType.USER, groups[0]);
			String error = bccCabChatClient.getError();
			caller.setErrorMsg(error);

			// Only the error text decides failure; the returned group itself is not inspected.
			if(error.length()>0){
				inError = true;
			}
		}
		catch(Exception e){
			String error = c.getString(R.string.error_connection_error);
			caller.setErrorMsg(error);
			inError = true;
		}
		
		return inError;
	}

	@Override
    protected void onPostExecute(Boolean inError){
		if(inError != null){
			caller.handleCallback(rspGroup, AsyncTaskType.CREATE_CABCHAT_GROUP, inError);
        }
    }
}
