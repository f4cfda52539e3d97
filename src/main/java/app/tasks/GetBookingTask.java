/*
 * Fetches one booking by id in the background and hands it to a BookingTaskListener with an error
 * flag. doInBackground calls BccBookingClient.getBooking with the first id and takes the client's
 * error text, or a connection-error string on any exception. It passes that text to onError2 even
 * when it is empty. The task returns true when the text is non-empty. onPostExecute then gives
 * onResult the booking, which is the empty BccBooking from the constructor if the call threw.
 */
package app.tasks;

import static app.booking.BccApiUtils.createApiHeader;
import static app.booking.BccApiUtils.getServerOption;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccBookingClient;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.BccBooking;
import com.cabs.R;

import com.landavo.base.v5.global.AsyncTaskType;

public class GetBookingTask extends AsyncTask<Long, Void, Boolean> {
	private Context context;
	private BccBooking booking;
	private BookingTaskListener listener;

	public GetBookingTask(Context context, BookingTaskListener listener) {
		this.context = context;
		this.listener = listener;
		booking = new BccBooking();
	}

	@Override
	protected Boolean doInBackground(Long... arg0) {
		String error = "";
		BccBookingClient client = new BccBookingClient(getServerOption(context));
		BccApiHeader apiHeader = createApiHeader(context);
        try {
        	booking = client.getBooking(apiHeader, arg0[0]);
			error = client.getError();
		} catch (Exception e) {
			error = context.getString(R.string.error_connection_error);
		}
		this.listener.onError2(error);
		return error.length() > 0;
	}

	/**
	 * Override this method to add the update process,<br/> 
	 * @param result true if there is an error detected, false for success
	 */
	@Override
	protected void onPostExecute(Boolean result) {
		if(result != null){
			this.listener.onResult(booking, AsyncTaskType.GET_BOOKING_DETAIL, result);
		}
	}
}
