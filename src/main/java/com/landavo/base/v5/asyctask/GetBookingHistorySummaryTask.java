/*
 * Fetches the booking history summaries on a background thread through the booking client and
 * passes them to the callback. A failure flag goes with them, true when the error text is
 * non-empty.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccBookingClient;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.BccBookingSummary;
import com.landavo.base.v5.R;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

import java.util.ArrayList;

public class GetBookingHistorySummaryTask extends AsyncTask<Boolean, Void, Boolean> {

    private Context context;
    private AsyncTaskCallback caller;
    private String error;
    /**
     * Starts as an empty list, so the callback gets an empty list if the request throws.
     */
    private ArrayList<BccBookingSummary> bookings = new ArrayList<>();

    public GetBookingHistorySummaryTask(Context context, AsyncTaskCallback callback) {
        this.context = context;
        this.caller = callback;
        this.error = "";
    }

    @Override
    protected Boolean doInBackground(Boolean... params) {
        BccBookingClient client = new BccBookingClient(Utilities.getServerOption(context));
        BccApiHeader bccApiHeader = Utilities.getBccApiHeader(context);
        try {
            // The Boolean parameters passed to execute are not read; false is always sent to the
            // client.
            bookings = client.getBookingHistorySummary(bccApiHeader,false);
            error = client.getError();
            // Reached only when the request returns; the exception path reports failure through
            // the return flag alone.
            caller.setErrorMsg(error);

        } catch (Exception e) {
            error = context.getString(R.string.error_connection_error);
        }
        return (error.length() > 0);
    }
    @Override
    protected void onPostExecute(Boolean isError) {
        // The callback is skipped for a cancelled task.
        if (!isCancelled()) {
            caller.handleCallback(bookings, AsyncTaskType.GET_BOOKING_HISTORY, isError);
        }
    }
}
