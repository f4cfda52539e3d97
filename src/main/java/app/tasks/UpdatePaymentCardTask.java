/*
 * Updates the payment card number and expiry date on a booking in the background through
 * BccBookingClient.updatePaymentCard, and reports an UPDATE_PAYMENT_CARD result with no payload.
 * Call the setters before execute, because doInBackground reads the fields, which default to empty
 * strings. On success the task returns false without calling onError2. Otherwise the client's
 * error text, or a connection-error string, goes to onError2 and the task returns true when it is
 * non-empty.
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

public class UpdatePaymentCardTask extends AsyncTask<Long, Void, Boolean> {

    private Context context;
    private BookingTaskListener listener;
    private String cardNumber;
    private String expiryDate;

    public UpdatePaymentCardTask(Context context, BookingTaskListener listener) {
        this.context = context;
        this.listener = listener;
        cardNumber = "";
        expiryDate = "";
    }

    @Override
    protected Boolean doInBackground(Long... bookingId) {
        String error = "";
        try {
            // In-Journey updates of payment card number with client
            BccBookingClient client = new BccBookingClient(getServerOption(context));
            BccApiHeader apiHeader = createApiHeader(context);
            boolean success = client.updatePaymentCard(apiHeader, bookingId[0], cardNumber, expiryDate);
            if (success) {
                return Boolean.FALSE;
            }
            error = client.getError();
        } catch (Exception ex) {
            error = context.getString(R.string.error_connection_error);
        }
        listener.onError2(error);
        return error.length() > 0;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (!isCancelled()) {
            listener.onResult(null, AsyncTaskType.UPDATE_PAYMENT_CARD, result);
        }
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }
}
