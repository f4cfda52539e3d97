/*
 * Fetches the payable bookings from the booking API and forwards them to the callback under
 * GET_PAYABLE_BOOKINGS. The list and error text are fields written in doInBackground and read in
 * onPostExecute. A non-empty error string, from the client or from the catch, marks the result as
 * failed.
 */
package com.landavo.base.v5.asyctask.unused;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccBookingClient;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.BccBookingSummary;
import com.landavo.base.v5.R;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

import java.util.ArrayList;

public class GetPayableBookingsTask extends AsyncTask <Void, Void, Boolean> {
	private AsyncTaskCallback caller;
	private Context context;
	private String error;

	/**
	 * Empty by default, so a thrown request still delivers a list to the callback.
	 */
	private ArrayList<BccBookingSummary> bookings = new ArrayList<BccBookingSummary>();

	public GetPayableBookingsTask(Context context, AsyncTaskCallback callback){
		this.context = context;
		caller = callback;

		error = "";
	}

	protected Boolean doInBackground(Void... voids) {
		BccBookingClient bccBookingClient = new BccBookingClient(Utilities.getServerOption(context));
		BccApiHeader bccApiHeader = Utilities.getBccApiHeader(context);
		boolean inError = false;

		try{
			bookings = bccBookingClient.getPayableBookings(bccApiHeader);
			error = bccBookingClient.getError();
			caller.setErrorMsg(error);
		}
		catch(Exception e){
			error = context.getString(R.string.error_connection_error);
		}

		if(error.length()>0){
			inError = true;
		}
		return inError;
	}

	@Override
	protected void onPostExecute(Boolean inError){
		// A cancelled task delivers nothing to the callback.
		if(!isCancelled()){
			caller.handleCallback(bookings, AsyncTaskType.GET_PAYABLE_BOOKINGS, inError);
		}
	}
}
