/*
 * Saves a card from a worker thread and gives the same Card back to the caller on the main thread,
 * keeping it in a field between the two. The Boolean it carries means failure, not success.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccPaymentClient;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.Card;
import com.landavo.base.v5.R;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

/**
 * AsynTask to save a card's settings, such as whether it is the default.
 */
public class SaveCardSettingTask extends AsyncTask<Card, Void, Boolean> {

    private Context context;
    private AsyncTaskCallback caller;

    /**
     * Stays null when the task runs with no card, because params[0] throws before the assignment.
     * The caller then gets null with hasError true.
     */
    private Card card;

    public SaveCardSettingTask(Context ctx, AsyncTaskCallback callback) {
        this.context = ctx;
        this.caller = callback;
    }

    /**
     * @param params Card[] - 0: the card with its settings
     * @return Boolean - true if the task failed
     */
    @Override
    protected Boolean doInBackground(Card... params) {
        String error;
        try {
            BccPaymentClient client = new BccPaymentClient(Utilities.getServerOption(context));
            BccApiHeader bccApiHeader = Utilities.getBccApiHeader(context);
            card = params[0];
            // The return value of saveCard is not used, so success is judged only by the client's
            // error text.
            client.saveCard(bccApiHeader, card);
            error = client.getError();
        } catch (Exception ex) {
            error = context.getString(R.string.error_connection_error);
        }

        // Runs on the worker thread, before handleCallback reaches the main thread.
        caller.setErrorMsg(error);
        // A null or empty error means success (false). Any text, such as the connection-error
        // string, gives true.
        return error != null && error.length() > 0;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (result != null) {
            caller.handleCallback(card, AsyncTaskType.SAVE_CARD_SETTING, result);
        }
    }
}
