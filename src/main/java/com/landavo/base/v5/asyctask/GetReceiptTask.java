/*
 * Fetches a Receipt for the Long argument through the payment client in the background and
 * delivers it to an AsyncTaskCallback as GET_RECEIPT. setErrorMsg receives the client's error
 * text, or the connection error string on an exception, before delivery. The callback's flag is
 * true when that text is non-empty.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccPaymentClient;
import com.landavo.api.ro.Receipt;
import com.landavo.base.v5.R;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

public class GetReceiptTask extends AsyncTask<Long, Void, Boolean> {
	private Context context;
	private AsyncTaskCallback caller;
	private Receipt receipt;

	public GetReceiptTask( Context _context, AsyncTaskCallback asyncTaskCallback) {
		this.context = _context;
		this.caller = asyncTaskCallback;
		// An empty receipt is delivered if the request throws before assignment.
		receipt = new Receipt();
	}

	@Override
	protected Boolean doInBackground(Long... params) {

		String errorMsg = "";
		try {

			BccPaymentClient bccPaymentClient = new BccPaymentClient( Utilities.getServerOption(context) );
			receipt = bccPaymentClient.getReceipt(Utilities.getBccApiHeader(context), params[0]);
            errorMsg = bccPaymentClient.getError();

		} catch (Exception e) {
			errorMsg = context.getString(R.string.error_connection_error);
		}

		caller.setErrorMsg(errorMsg);

		return errorMsg.length() > 0 ? true : false;
	}

	@Override
	protected void onPostExecute(Boolean unused) {

		// Nothing is delivered once the task has been cancelled.
		if (!isCancelled()) {
			caller.handleCallback(receipt, AsyncTaskType.GET_RECEIPT, unused);
		}
	}
}
