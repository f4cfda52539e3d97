package app.tasks;

import static app.booking.BccApiUtils.createApiHeader;
import static app.booking.BccApiUtils.getServerOption;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccPaymentClient;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.Card;
import com.cabs.R;

import com.landavo.base.v5.global.AsyncTaskType;

/**
 * saving payment card info task + async
 */
public class SaveCardTask extends AsyncTask<Card, Void, Boolean> {

    private Context context;
    private BookingTaskListener listener;
    Card card;
    /**
     * Set in onPreExecute to the current time in milliseconds, before doInBackground runs, and
     * read in onPostExecute to get the elapsed time.
     */
    long startTime = 0;

    public SaveCardTask(Context context, BookingTaskListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(Card... arg0) {
        String error = "";
        try {
            BccPaymentClient client = new BccPaymentClient(getServerOption(context));
            BccApiHeader apiHeader = createApiHeader(context);
            // Only the first card is used; it is kept in the field so onPostExecute can pass it to
            // onResult.
            card = arg0[0];
            client.saveCard(apiHeader, card);
            error = client.getError();
        } catch (Exception e) {
            error = context.getString(R.string.error_connection_error);
        }

        listener.onError2(error);
        // Returns true only for non-null, non-empty error text, so an empty getError value counts
        // as success.
        return error != null && error.length() > 0;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        long endTime = System.currentTimeMillis();
        new StringBuilder().append(endTime - startTime).append(" ms to update the card.");
        if (result != null) {
            // This fixed message goes to onError2 for both outcomes, after the error text already
            // sent from doInBackground; onResult then gets the card and the flag.
            listener.onError2("Update card failed.");
            listener.onResult(card, AsyncTaskType.SAVE_CARD_SETTING, result);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        startTime = System.currentTimeMillis();
    }

}
