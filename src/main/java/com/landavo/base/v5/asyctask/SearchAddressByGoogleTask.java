/*
 * Resolves a Google place ID into a full address through the server's location API, and delivers
 * it unless the task was cancelled. execute takes the place ID and, optionally, a Boolean saying
 * whether location data is required. The header is set to API version 2 before the request.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccLocationClient;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

public class SearchAddressByGoogleTask extends AsyncTask<Object, Void, Boolean> {

    private Context context;
    private AsyncTaskCallback caller;
    private BccAddress currentAddress;

    public SearchAddressByGoogleTask(Context ctx, AsyncTaskCallback caller) {
        this.context = ctx;
        this.caller = caller;
        this.currentAddress = new BccAddress();
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        String error = "";

        // Accepts any object as the place ID and turns it into text with String.valueOf.
        String placeId = String.valueOf(params[0]);

        boolean locationRequired = false;

        if (params.length >= 2) {
            // The second argument must be a Boolean; anything else, or null, throws here, outside
            // the try.
            locationRequired = (boolean) params[1];
        }

        if (placeId != null) {
            BccLocationClient client = new BccLocationClient(Utilities.getServerOption(context));
            BccApiHeader header = Utilities.getBccApiHeader(context);
            header.apiVersion = "2";
            try {
                currentAddress = client.searchAddressByGooglePlaceID(header, placeId, locationRequired);
                error = client.getError();
                // The caller's message is set only on this path; when the request throws, the
                // exception text stays in the local error and only drives the returned flag.
                caller.setErrorMsg(error);
            } catch (Exception e) {
                e.printStackTrace();
                // Some exceptions carry no message; toString then gives at least the class name,
                // so error is not empty on this path.
                error = e.getMessage();
                if (error == null) {
                    error = e.toString();
                }
            }
        }
        return error.length() > 0;
    }

    @Override
    protected void onPostExecute(Boolean inError) {
        // Skips delivery once cancel() has been called.
        if (!isCancelled()) {
            caller.handleCallback(currentAddress, AsyncTaskType.SEARCH_ADDRESS_BY_GOOGLE, inError);
        }
    }
}
