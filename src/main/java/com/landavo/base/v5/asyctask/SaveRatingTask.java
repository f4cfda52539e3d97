/*
 * Sends a booking rating to the server. Success depends on the boolean the server call returns,
 * not on whether there is error text. The callback carries no payload, only the SAVE_RATING type
 * and the error flag.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccServiceClient;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.BookingRating;
import com.landavo.base.v5.R;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

public class SaveRatingTask extends AsyncTask<BookingRating, Void, Boolean> {

    private Context context;
    private AsyncTaskCallback caller;

    public SaveRatingTask(Context ctx, AsyncTaskCallback caller) {
        this.context = ctx;
        this.caller = caller;
    }

    @Override
    protected Boolean doInBackground(BookingRating... params) {
        BccServiceClient bccClient = new BccServiceClient(Utilities.getServerOption(context));
        BccApiHeader bccApiHeader = Utilities.getBccApiHeader(context);
        String error = "";
        // Stays false when the call throws, so an exception always yields an error flag of true.
        boolean serverResponse = false;

        try {
            BookingRating rating = params[0];
            serverResponse = bccClient.saveRating(bccApiHeader, rating);
            error = bccClient.getError();
        } catch (Exception ex) {
            error = context.getString(R.string.error_connection_error);
        }

        caller.setErrorMsg(error);
        // The error flag is the inverse of the server reply, whatever getError returned. E.g. if
        // the server returns false with empty error text, the flag is true but the caller's
        // message is empty.
        return !serverResponse;
    }

    @Override
    protected void onPostExecute(Boolean inError) {
        if (inError != null) {
            caller.handleCallback(null, AsyncTaskType.SAVE_RATING, inError);
        }
    }
}
