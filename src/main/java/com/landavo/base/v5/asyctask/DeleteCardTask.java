package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccPaymentClient;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.base.v5.R;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

/**
 * AsynTask to delete card.
 */
public class DeleteCardTask extends AsyncTask<String, Void, Boolean> {

    /**
     * Holds the activity context for the task's lifetime, which is needed both to build the client
     * and for the fallback error string.
     */
    private Context context;
    private AsyncTaskCallback caller;

    private String error;     //Contain more detail if task fails

    /**
     * Contsructor
     *
     * @param ctx       Activity context
     * @param callback  AsyncTaskCallback
     */
    public DeleteCardTask(Context ctx, AsyncTaskCallback callback) {
        this.context = ctx;
        this.caller = callback;

        this.error = "";
    }

    /**
     * Delete a card.
     *
     * @param param String[] - 0: card to delete
     * @return  Boolean - true if the task failed
     */
    @Override
    protected Boolean doInBackground(String... param) {
        BccPaymentClient client = new BccPaymentClient(Utilities.getServerOption(context));
        BccApiHeader bccApiHeader = Utilities.getBccApiHeader(context);

        boolean isDeleted = false;
        try {
            isDeleted = client.deleteCard(bccApiHeader, param[0]);
            error = client.getError();
        } catch (Exception ex) {
            error = context.getString(R.string.error_connection_error);
        }

        // Set on the background thread, before onPostExecute delivers the result.
        caller.setErrorMsg(error);
        // Inverted so the callback flag means failure. A false from the client counts as a failure
        // even with an empty error message.
        return !isDeleted;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (result != null) {
            // The callback receives no payload. Only the failure flag matters.
            caller.handleCallback(null, AsyncTaskType.DELETE_CARD, result);
        }
    }
}
