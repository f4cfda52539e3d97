/*
 * Fetches a phone number for a booking in the background through
 * BccBookingClient.getPaxConnectNumberV0 and passes it to a BookingTaskListener. Any Throwable,
 * not only exceptions, is turned into the connection-error string. The error text goes to
 * onError2, and the task returns true when it is non-empty. onPostExecute skips onResult when the
 * task was cancelled. Otherwise it hands over phoneNumber, which stays the empty string from the
 * constructor if the call failed before assigning.
 */
package app.tasks;

import static app.booking.BccApiUtils.createApiHeader;
import static app.booking.BccApiUtils.getServerOption;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccBookingClient;
import com.landavo.api.ro.BccApiHeader;
import com.cabs.R;

import com.landavo.base.v5.global.AsyncTaskType;

public class PaxConnectTask extends AsyncTask<Long, Void, Boolean> {
	private Context context;
	private String phoneNumber;
	private BookingTaskListener listener;
	
	public PaxConnectTask(Context context, BookingTaskListener listener) {
		this.context = context;
		this.listener = listener;
		this.phoneNumber = new String();
	}
	
	@Override
	protected Boolean doInBackground(Long... bookingId) {
		String error = "";
		try {
			// get pax connect number with client
	        BccBookingClient client = new BccBookingClient(getServerOption(context));
	        BccApiHeader apiHeader = createApiHeader(context);
	        phoneNumber = client.getPaxConnectNumberV0(apiHeader, bookingId[0]);
	        error = client.getError();
        } catch (Throwable th) {
        	error = context.getString(R.string.error_connection_error);
        }

		listener.onError2(error);
		return error.length() > 0;
	}
	
	@Override
	protected void onPostExecute(Boolean result) {
		if(!isCancelled()) {
			this.listener.onResult(phoneNumber, AsyncTaskType.PAX_CONNECT_PHONE, result);
		}
	}
}
