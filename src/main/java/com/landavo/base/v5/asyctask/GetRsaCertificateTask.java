/*
 * Fetches a certificate string from the payment client in the background and delivers it to an
 * AsyncTaskCallback as GET_RSA_CERTIFICATE. The client's error text, or the connection error
 * string when a call throws, goes to setErrorMsg first. The flag given to handleCallback is true
 * when that text is non-empty.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccPaymentClient;
import com.landavo.base.v5.R;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

public class GetRsaCertificateTask extends AsyncTask<Void, Void, Boolean> {
	private Context context;
	private AsyncTaskCallback caller;
	private String certificate64bStr;
	private String checksum;

	public GetRsaCertificateTask(Context _context, AsyncTaskCallback asyncTaskCallback) {

		this.context = _context;
		this.caller = asyncTaskCallback;
		// Starts as an empty string, which is what the callback receives if the request throws
		// before assignment.
		certificate64bStr = "";
	}

	@Override
	protected Boolean doInBackground(Void... param) {

        String errorMsg = "";

        try {

			BccPaymentClient bccPaymentClient = new BccPaymentClient( Utilities.getServerOption( context ) );
			certificate64bStr = bccPaymentClient.getCertificate( Utilities.getBccApiHeader( context ) );
            errorMsg = bccPaymentClient.getError();

		} catch (Exception e) {
			errorMsg = context.getString(R.string.error_connection_error);
		}

		caller.setErrorMsg(errorMsg);

		return errorMsg.length() > 0 ? true : false;
	}

	@Override
	protected void onPostExecute(Boolean unused) {

        // Delivery is skipped only if the boxed result is null.
        if( unused != null ) {
            caller.handleCallback(certificate64bStr, AsyncTaskType.GET_RSA_CERTIFICATE, unused);
        }
	}
}
