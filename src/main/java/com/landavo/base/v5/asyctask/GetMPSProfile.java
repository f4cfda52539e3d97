/*
 * Fetches an MPSProfile through the payment client on a background thread and delivers it to an
 * AsyncTaskCallback as GET_MPS_PROFILE. The client's error text, or the connection error string on
 * an exception, goes to setErrorMsg before the profile is delivered. The delivery carries a flag
 * that is true when that text is non-empty.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccPaymentClient;
import com.landavo.api.ro.MPSProfile;
import com.landavo.base.v5.R;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

public class GetMPSProfile extends AsyncTask<Void, Void, Boolean> {
	private Context context;
	private AsyncTaskCallback caller;
	private MPSProfile mpsProfile;

	public GetMPSProfile(Context _context, AsyncTaskCallback asyncTaskCallback) {
		this.context = _context;
		this.caller = asyncTaskCallback;
		// An empty profile is delivered if the request throws before assignment.
		this.mpsProfile = new MPSProfile();
	}

	@Override
	protected Boolean doInBackground(Void... param) {

        String errorMsg = "";
        try {

			BccPaymentClient bccPaymentClient = new BccPaymentClient( Utilities.getServerOption( context ));
			mpsProfile = bccPaymentClient.getMPSProfile( Utilities.getBccApiHeader( context ));
            errorMsg = bccPaymentClient.getError();

		} catch (Exception e) {
			errorMsg = context.getString( R.string.error_connection_error );
		}

		caller.setErrorMsg( errorMsg );

		return errorMsg.length() > 0 ? true : false;
	}

	@Override
	protected void onPostExecute(Boolean unused) {

        // The argument is the boxed flag from doInBackground; delivery is skipped only if it is
        // null.
        if( unused != null ) {
            caller.handleCallback(mpsProfile, AsyncTaskType.GET_MPS_PROFILE, unused);
        }

	}
}
