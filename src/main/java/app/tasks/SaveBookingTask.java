/*
 * Saves a booking through BccBookingClient in the background and passes the returned BookingStatus
 * to a BookingTaskListener as a CREATE_BOOKING result. The client's error text, or a
 * connection-error string on an exception, is sent to onError2. The task returns true when that
 * text is null or non-empty.
 */
package app.tasks;

import static app.booking.BccApiUtils.createApiHeader;
import static app.booking.BccApiUtils.getServerOption;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccBookingClient;
import com.landavo.api.response.BookingStatus;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.BccBooking;
import com.cabs.R;

import com.landavo.base.v5.global.AsyncTaskType;

public class SaveBookingTask extends AsyncTask<BccBooking, Void, Boolean> {

	private Context context;
	private BookingTaskListener listener;
	BookingStatus status;

	public SaveBookingTask(Context context, BookingTaskListener listener) {
		this.context = context;
		this.listener = listener;
		// Starts as an empty status so onResult gets an object, not null, when saveBooking throws.
		status = new BookingStatus();
	}

	@Override
	protected Boolean doInBackground(BccBooking... arg0) {
		String error = "";
		BccBookingClient client = new BccBookingClient(getServerOption(context));
		BccApiHeader apiHeader = createApiHeader(context);
        try {
           status = client.saveBooking(apiHeader, arg0[0]);
		   error = client.getError();
        } catch (Exception e) {
            error = context.getString(R.string.error_connection_error);
        }
		listener.onError2(error);
		return error == null || error.length() > 0;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		if(result != null){
			listener.onResult(status, AsyncTaskType.CREATE_BOOKING, result);
		}
	}
}
