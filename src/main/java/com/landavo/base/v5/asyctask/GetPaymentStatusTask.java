/*
 * Fetches the payment status for the Long argument through the payment client and delivers it to
 * an AsyncTaskCallback as GET_PAYMENT_STATUS. The error text reaches setErrorMsg on the background
 * thread before the result is delivered. The result carries a flag that is true when the text is
 * non-empty.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccPaymentClient;
import com.landavo.api.ro.BookingPaymentStatusDisplay;
import com.landavo.base.v5.R;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

public class GetPaymentStatusTask extends AsyncTask<Long, Void, Boolean> {

	private Context context;
	private AsyncTaskCallback caller;
	private BookingPaymentStatusDisplay ps;

	public GetPaymentStatusTask( Context _context,
			AsyncTaskCallback asyncTaskCallback) {
		context = _context;
		caller = asyncTaskCallback;
		// Delivered as an empty status display if the request throws before assignment.
		ps = new BookingPaymentStatusDisplay();
	}

	@Override
	protected Boolean doInBackground(Long... params) {

		String errorMsg;

		try {
			
			BccPaymentClient bccPaymentClient = new BccPaymentClient( Utilities.getServerOption( context ));
			ps = bccPaymentClient.getPaymentStatus( Utilities.getBccApiHeader( context ), params[0] );
            errorMsg = bccPaymentClient.getError();

		} catch (Exception e) {
            errorMsg = context.getString( R.string.error_connection_error );
		}

		caller.setErrorMsg( errorMsg );

		return errorMsg.length() > 0 ? true : false;
	}

	@Override
	protected void onPostExecute(Boolean unused) {

		// Skips delivery if the task was cancelled.
		if (!isCancelled()) {
			caller.handleCallback(ps, AsyncTaskType.GET_PAYMENT_STATUS, unused);
		}
	}
}
