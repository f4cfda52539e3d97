/*
 * Fetches user settings through the user client in the background and delivers the list to an
 * AsyncTaskCallback as GET_USER_SETTINGS. The client's error text, or the connection error string
 * on an exception, is passed to setErrorMsg before delivery. The flag given to handleCallback is
 * true when that text is non-empty.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccUserClient;
import com.landavo.api.ro.UserSetting;
import com.landavo.base.v5.R;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

import java.util.ArrayList;

public class GetUserSettingsTask extends AsyncTask<Void, Void, Boolean> {
	private Context context;
	private AsyncTaskCallback caller;
	private ArrayList<UserSetting> userSettings;

	public GetUserSettingsTask(Context _context,
			AsyncTaskCallback asyncTaskCallback) {
		this.context = _context;
		this.caller = asyncTaskCallback;
		// Starts empty, so a failure before assignment still delivers a list rather than null.
		userSettings = new ArrayList<UserSetting>();
	}

	@Override
	protected Boolean doInBackground(Void... params) {

		String errorMsg = "";
		try {

			BccUserClient bccUserClient = new BccUserClient( Utilities.getServerOption(context) );
			userSettings = bccUserClient.getUserSettings( Utilities.getBccApiHeader(context) );
            errorMsg = bccUserClient.getError();

		} catch (Exception e) {
			errorMsg = context.getResources().getString(
					R.string.error_connection_error);
		}

        caller.setErrorMsg(errorMsg);

		return errorMsg.length() > 0 ? true : false;
	}

	@Override
	protected void onPostExecute(Boolean unused) {
        // Delivery is skipped only if the boxed result is null.
        if( unused != null ) {

			caller.handleCallback(userSettings, AsyncTaskType.GET_USER_SETTINGS, unused);
        }
	}
}
