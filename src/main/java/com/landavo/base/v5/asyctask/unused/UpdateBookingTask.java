/*
 * Saves a BccBooking through the booking client and returns the server's BookingStatusResponse to
 * the caller with an error flag.
 */
package com.landavo.base.v5.asyctask.unused;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccBookingClient;
import com.landavo.api.response.BookingStatusResponse;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.BccBooking;
import com.landavo.base.v5.R;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

public class UpdateBookingTask extends AsyncTask<BccBooking, Void, Boolean> {
    private Context context;
    private AsyncTaskCallback caller;
    private BookingStatusResponse response;

    public UpdateBookingTask(Context context, AsyncTaskCallback caller) {
        this.context = context;
        this.caller = caller;
        // Default response, kept when saveBooking throws, so in that case the callback receives an
        // empty response rather than null.
        response = new BookingStatusResponse();
    }

    @Override
    protected Boolean doInBackground(BccBooking... params) {
        String errorMsg = "";
        BccBookingClient client = new BccBookingClient(Utilities.getServerOption(context));
        BccApiHeader header = Utilities.getBccApiHeader(context);

        try {
            response = client.saveBooking(header, params[0]);
            // Failure is decided by the client's error text, not by anything in the response.
            errorMsg = client.getError();
        } catch (Exception e) {
            errorMsg = context.getString(R.string.error_connection_error);
        }

        caller.setErrorMsg(errorMsg);
        // The error text reaches the caller on the worker thread, before handleCallback runs on
        // the main thread.
        return errorMsg.length() > 0;
    }

    @Override
    protected void onPostExecute(Boolean inError) {
        if (inError != null) {
            caller.handleCallback(response, AsyncTaskType.UPDATE_BOOKING, inError);
        }
    }
}
