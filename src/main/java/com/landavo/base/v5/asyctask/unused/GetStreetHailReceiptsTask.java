/*
 * Fetches receipts from the payment API and hands them to the callback under GET_RECEIPTS. The
 * client and header are built inside the try, so a failure while building them is also reported as
 * the connection error. setErrorMsg is called once after the try with whichever message applies.
 */
package com.landavo.base.v5.asyctask.unused;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccPaymentClient;
import com.landavo.api.ro.Receipt;
import com.landavo.base.v5.R;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

import java.util.ArrayList;

public class GetStreetHailReceiptsTask extends AsyncTask <Void, Void, Boolean> {
	private AsyncTaskCallback caller;
	private Context c;
	private ArrayList<Receipt> receipts;

	public GetStreetHailReceiptsTask(Context context, AsyncTaskCallback callback){
		c = context;
		caller = callback;
		// Empty by default, so the callback gets an empty list when the request throws.
		this.receipts = new ArrayList<Receipt>();
	}

	protected Boolean doInBackground(Void... args) {
		boolean inError = false;
		String error;
		
		try{
			BccPaymentClient bpc = new BccPaymentClient(Utilities.getServerOption(c));	
			receipts = bpc.getReceipts(Utilities.getBccApiHeader(c));	
			error = bpc.getError();
		} 
		catch(Exception ex){
			error = c.getString(R.string.error_connection_error);
		}

		caller.setErrorMsg(error);
		// Failure is decided only by the error text, not by the content of the receipts list.
		if(error.length()>0){
			inError = true;
		}
		return inError;
	}

	@Override
	protected void onPostExecute(Boolean inError){
		if(!isCancelled()){
			caller.handleCallback(receipts, AsyncTaskType.GET_RECEIPTS, inError);
		}
	}
}
