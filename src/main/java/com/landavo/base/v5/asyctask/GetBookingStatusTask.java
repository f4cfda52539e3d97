/*
 * Looks up the status of one booking by reference number on a background thread through the
 * booking client. The response goes to the callback with a failure flag. The error text is set on
 * the callback before delivery, and the flag is true when that text is non-empty.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccBookingClient;
import com.landavo.api.response.BookingStatusResponse;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.base.v5.R;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

public class GetBookingStatusTask extends AsyncTask<Long, Void, Boolean> {

    private Context context;
    private AsyncTaskCallback caller;

    private BookingStatusResponse response;

    public GetBookingStatusTask(Context ctx, AsyncTaskCallback callback) {
        this.context = ctx;
        this.caller = callback;

        // Starts as an empty response so the callback receives a non-null object if the lookup
        // throws.
        this.response = new BookingStatusResponse();
    }

    /**
     * Get booking status task
     * @param params
     * 	0 - Booking Reference Number
     * @return
     *  true if the task failed
     */
    @Override
    protected Boolean doInBackground(Long... params) {
        BccBookingClient client = new BccBookingClient(Utilities.getServerOption(context));
        BccApiHeader bccApiHeader = Utilities.getBccApiHeader(context);

        String error;
        try {
            // Only the first reference number is used, and it must be present or the array access
            // throws.
            response = client.getBookingStatus(bccApiHeader, params[0]);
            error = client.getError();

        } catch (Exception ex) {
            error = context.getString(R.string.error_connection_error);
        }

        // Runs on both paths, so the callback sees either the client's error text or the
        // connection error before handleCallback.
        caller.setErrorMsg(error);
        return (error.length() > 0);
    }

    @Override
    protected void onPostExecute(Boolean isError) {
        // doInBackground never returns null, so the callback fires after each completed run.
        if (isError != null) {
            caller.handleCallback(response, AsyncTaskType.GET_BOOKING_STATUS, isError);
        }
    }
}
