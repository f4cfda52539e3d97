/*
 * Looks up driver details for the Long argument in the background and delivers a BookingDriver to
 * an AsyncTaskCallback as GET_DRIVER_DETAILS_FOR_BOOKING. The error text is reported through
 * setErrorMsg before the result is delivered. The flag passed to handleCallback is true when that
 * text is non-empty.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccBookingClient;
import com.landavo.api.response.BookingDriver;
import com.landavo.base.v5.R;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

public class GetDriverDetailsForBookingTask extends AsyncTask<Long, Void, Boolean> {
	private Context context;
	private AsyncTaskCallback caller;
	private BookingDriver bookingDriver;

	public GetDriverDetailsForBookingTask(Context _context,
			AsyncTaskCallback asyncTaskCallback) {
		this.context = _context;
		this.caller = asyncTaskCallback;
		// This empty BookingDriver is delivered unchanged if the request throws before assignment.
		bookingDriver = new BookingDriver();
	}

	@Override
	protected Boolean doInBackground(Long... params) {


		String errorMsg = "";
		try {

			BccBookingClient bccBookingClient = new BccBookingClient( Utilities.getServerOption( context ));
			// Without an argument, params[0] throws and the catch below reports a connection
			// error.
			bookingDriver = bccBookingClient.getDriverDetailsForBooking( Utilities.getBccApiHeader( context ), params[0] );
			errorMsg = bccBookingClient.getError();

		} catch (Exception e) {
			errorMsg = context.getString( R.string.error_connection_error );
		}

		caller.setErrorMsg( errorMsg );

		return errorMsg.length() > 0 ? true : false;
	}

	@Override
	protected void onPostExecute(Boolean unused) {

		// Skips delivery if the task was cancelled.
		if( !isCancelled() ) {
			caller.handleCallback(bookingDriver, AsyncTaskType.GET_DRIVER_DETAILS_FOR_BOOKING, unused);
		}

	}
}
