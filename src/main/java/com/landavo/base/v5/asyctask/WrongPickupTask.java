/*
 * Tells the server that the pickup for one booking, identified by the Long passed to execute, was
 * wrong. Only the error flag and WRONG_PICKUP are delivered, and nothing is delivered if the task
 * was cancelled.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccBookingClient;
import com.landavo.base.v5.R;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

public class WrongPickupTask extends AsyncTask<Long, Void, Boolean> {

    private Context context;
    private AsyncTaskCallback caller;
    /**
     * Set from the server's reply; it is not part of what the callback receives.
     */
    boolean success = false;

    public WrongPickupTask(Context ctx, AsyncTaskCallback caller) {
        this.context = ctx;
        this.caller = caller;
    }

    @Override
    protected Boolean doInBackground(Long... params) {
        String error = "";

        try {
            BccBookingClient client = new BccBookingClient(Utilities.getServerOption(context));
            // Only the first ID in params is sent.
            success = client.wrongPickup(Utilities.getBccApiHeader(context), params[0]);
            error = client.getError();
        } catch (Exception ex) {
            error = context.getString(R.string.error_connection_error);
        }

        caller.setErrorMsg(error);

        return error.length() > 0;

    }

    @Override
    protected void onPostExecute(Boolean inError) {
        // Skips the callback once cancel() has been called.
        if (!isCancelled()) {
            caller.handleCallback(null, AsyncTaskType.WRONG_PICKUP, inError);
        }
    }

}
