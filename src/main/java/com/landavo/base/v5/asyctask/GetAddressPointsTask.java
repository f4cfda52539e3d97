/*
 * Fetches the list of address points on a background thread through the location client and passes
 * it to the callback with a failure flag. The flag is true when the error text is non-empty. It
 * takes no input parameters.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccLocationClient;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.base.v5.R;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

import java.util.ArrayList;

public class GetAddressPointsTask extends AsyncTask<Void, Void, Boolean> {

    private Context context;
    private AsyncTaskCallback caller;
    private String error;
    /**
     * Starts as an empty list, so the callback gets an empty list rather than null if the request
     * throws.
     */
    private ArrayList<BccAddress> addressPoints = new ArrayList<>();

    public GetAddressPointsTask(Context context, AsyncTaskCallback callback) {
        this.context = context;
        this.caller = callback;
        this.error = "";
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        BccLocationClient client = new BccLocationClient(Utilities.getServerOption(context));
        BccApiHeader bccApiHeader = Utilities.getBccApiHeader(context);
        try {
            addressPoints = client.getAddressPoints(bccApiHeader);
            error = client.getError();
            // Runs only when the request returns; a thrown exception sets the connection error
            // locally without passing it to setErrorMsg.
            caller.setErrorMsg(error);

        } catch (Exception e) {
            error = context.getString(R.string.error_connection_error);
        }
        return (error.length() > 0);
    }
    @Override
    protected void onPostExecute(Boolean isError) {
        // Delivery is skipped for a cancelled task.
        if (!isCancelled()) {
            caller.handleCallback(addressPoints, AsyncTaskType.GET_ADDRESS_POINTS, isError);
        }
    }
}
