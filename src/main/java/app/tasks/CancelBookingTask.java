/*
 * Cancels a booking on the server in the background and reports the outcome to a
 * BookingTaskListener as a BookingStatus. doInBackground calls BccBookingClient.cancelBooking with
 * the first booking id and returns the negated result, so true means the cancel did not succeed.
 * Exceptions go to listener.onError2 and also yield true. On the UI thread, onPostExecute fills
 * the status with cancelled values and refreshes the widget only on success. It then passes the
 * status to onResult together with the error flag.
 */
package app.tasks;

import static app.booking.BccApiUtils.createApiHeader;
import static app.booking.BccApiUtils.getServerOption;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccBookingClient;
import com.landavo.api.global.DispatchStatus;
import com.landavo.api.response.BookingStatus;
import com.landavo.api.ro.BccApiHeader;

import com.landavo.base.v5.global.AsyncTaskType;
import app.widget.WidgetUpdater;

public class CancelBookingTask extends AsyncTask<Long, Void, Boolean> {
    private Context context;
    private BookingTaskListener listener;

    public CancelBookingTask(Context context, BookingTaskListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(Long... arg0) {
        // cancel booking with client
        BccBookingClient client = new BccBookingClient(getServerOption(context));
        BccApiHeader apiHeader = createApiHeader(context);
        boolean removeBooking = false;
        try {
            removeBooking = client.cancelBooking(apiHeader, arg0[0]);
            client.getError(); // no use
        } catch (Exception e) {
            String errorMsg = e.getMessage();
            this.listener.onError2(errorMsg);
        }
        // Example: cancelBooking returns true, so false is returned and onPostExecute treats it as
        // success.
        return !Boolean.valueOf(removeBooking);
    }

    /**
     * wrap booking status with boolean input
     * and pass it to the listener
     */
    @Override
    protected void onPostExecute(Boolean result) {
        if (result != null) {
            BookingStatus bookingStatus = new BookingStatus();
            if (!result) {
                bookingStatus.displayStatus = "Cancelled";
                bookingStatus.status = DispatchStatus.CANCELLED;
                bookingStatus.carNumber = "";
                // update widget
                WidgetUpdater up = new WidgetUpdater(context);
                up.update();
            }
            this.listener.onResult(bookingStatus, AsyncTaskType.CANCEL_BOOKING, result);
        }
    }
}
