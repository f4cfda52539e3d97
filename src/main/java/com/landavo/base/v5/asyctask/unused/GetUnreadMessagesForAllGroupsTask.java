/*
 * Fetches, for a USER-type participant, the chat groups that have unread messages and forwards the
 * list to the callback under GET_ALL_GROUPS_UNREAD_MESSAGES. Only the request itself sits inside
 * the try. Either the client error or the connection message goes to setErrorMsg before the flag
 * is set.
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

import java.util.ArrayList;

public class GetUnreadMessagesForAllGroupsTask extends AsyncTask <Void, Void, Boolean> {
	private AsyncTaskCallback caller;
	private Context c;
	private ArrayList<CabChatMessageGroup> rspGroups;

	public GetUnreadMessagesForAllGroupsTask(Context context, AsyncTaskCallback callback){
		c = context;
		caller = callback;

		// Empty by default, so a thrown request still hands the callback a list.
		rspGroups = new ArrayList<CabChatMessageGroup>();
	}

	protected Boolean doInBackground(Void... voids) {
		String error;
		BccCabChatClient cabChatClient = new BccCabChatClient(Utilities.getServerOption(c));
		BccApiHeader bccApiHeader = Utilities.getBccApiHeader(c);
		boolean inError = false;

		try{
			rspGroups = cabChatClient.getGroupsUnreadMessages(bccApiHeader, CabChatMessageUserType.USER);
			error = cabChatClient.getError();
		}
		catch(Exception e){
			error = c.getString(R.string.error_connection_error);
		}

		caller.setErrorMsg(error);
		// Example: a client error of "" gives false, and any text gives true.
		if(error.length()>0){
			inError = true;
		}
		return inError;
	}

	@Override
	protected void onPostExecute(Boolean inError){
		if(inError != null){
			caller.handleCallback(rspGroups, AsyncTaskType.GET_ALL_GROUPS_UNREAD_MESSAGES, inError);
		}
	}
}
