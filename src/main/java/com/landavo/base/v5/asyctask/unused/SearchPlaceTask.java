/*
 * Searches for places by a text query through the location client and returns the matching
 * addresses to the caller as a list.
 */
package com.landavo.base.v5.asyctask.unused;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccLocationClient;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.base.v5.R;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

import java.util.ArrayList;

public class SearchPlaceTask extends AsyncTask<String, Void, Boolean> {
    private Context context;
    private AsyncTaskCallback caller;
    private ArrayList<BccAddress> addressList;

    public SearchPlaceTask(Context context, AsyncTaskCallback caller) {
        this.context = context;
        this.caller = caller;
        // Empty list by default, so the callback gets an empty list rather than null when the
        // search throws.
        addressList = new ArrayList<>(0);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        String errorMsg;

        BccLocationClient locationClient = new BccLocationClient(Utilities.getServerOption(context));
        BccApiHeader header = Utilities.getBccApiHeader(context);

        try {
            // Only the query string comes from the arguments; the other search arguments are fixed
            // values.
            addressList = locationClient.searchPlace(header, params[0], 0, 0.0, 0.0);
            errorMsg = locationClient.getError();
        } catch (Exception e) {
            // Unlike the sibling tasks, an exception here is reported as a place-not-found message
            // rather than as a connection error.
            errorMsg = context.getString(R.string.error_place_not_found);
        }
        caller.setErrorMsg(errorMsg);
        return errorMsg.length() > 0;
    }

    @Override
    protected void onPostExecute(Boolean inError) {
        if (inError != null) {
            caller.handleCallback(addressList, AsyncTaskType.SEARCH_PLACE, inError);
        }
    }
}
