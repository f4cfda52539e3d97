/*
 * Fetches the unread messages of one chat group, passed as the first execute argument, for a
 * USER-type participant and forwards them under GET_UNREAD_MESSAGES. The group's groupId selects
 * the group in the request. Error text goes to setErrorMsg on both paths, and the flag is true
 * when the client reports an error or the call throws.
 */
package com.landavo.base.v5.asyctask.unused;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccCabChatClient;
import com.landavo.api.global.CabChatMessageUserType;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.CabChatMessageGroup;
import com.landavo.api.ro.CabChatMessageSummary;
import com.landavo.base.v5.R;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

import java.util.ArrayList;

public class GetUnreadMessagesForGroupTask extends AsyncTask <CabChatMessageGroup, Void, Boolean> {
	private AsyncTaskCallback caller;
	private Context c;

	private ArrayList<CabChatMessageSummary> rspMessages;
	
	public GetUnreadMessagesForGroupTask(Context context, AsyncTaskCallback callback){
		c = context;
		caller = callback;
		
		// Empty by default, so the callback receives an empty list after a thrown request.
		rspMessages = new ArrayList<CabChatMessageSummary>();
	}

	protected Boolean doInBackground(CabChatMessageGroup... groups) {
		BccCabChatClient bccCabChatClient = new BccCabChatClient(Utilities.getServerOption(c));
		BccApiHeader bccApiHeader = Utilities.getBccApiHeader(c);
		boolean inError = false;
				
		// The group is read before the try, so calling execute with no argument throws here
		// instead of being reported as a connection error.
		CabChatMessageGroup group = groups[0];
		
		try{
			rspMessages = bccCabChatClient.getUnreadMessages(bccApiHeader, CabChatMessageUserType.USER, group.groupId, 0);
			String error = bccCabChatClient.getError();
			caller.setErrorMsg(error);

			// Only the error text decides failure; an empty message list still counts as success.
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
			caller.handleCallback(rspMessages, AsyncTaskType.GET_UNREAD_MESSAGES, inError);
        }
    }
}
