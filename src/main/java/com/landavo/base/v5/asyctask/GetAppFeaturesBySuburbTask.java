/*
 * Fetches the app features for one place id on a background thread through the app client, then
 * delivers the list to the callback with a failure flag. The error text is set on the callback
 * before delivery. The flag is true when that text is non-empty.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccAppClient;
import com.landavo.api.ro.AppFeature;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.base.v5.R;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

import java.util.ArrayList;

/**
 * AsynTask to get features
 */
public class GetAppFeaturesBySuburbTask extends AsyncTask<Integer, Void, Boolean> {

    private Context context;
    private AsyncTaskCallback caller;
    private ArrayList<AppFeature> appFeatures;

    /**
     * Constructor
     *
     * @param ctx      Activity context
     * @param callback AsyncTaskCallback
     */
    public GetAppFeaturesBySuburbTask(Context ctx, AsyncTaskCallback callback) {
        this.context = ctx;
        this.caller = callback;
        // Starts empty so the callback has a list even if the request throws.
        this.appFeatures = new ArrayList<AppFeature>();
    }

    /**
     * Get the app features of a place
     *
     * @param placeId 0 - id of the place
     * @return Boolean - true if the task failed
     */
    @Override
    protected Boolean doInBackground(Integer... placeId) {
        String error;

        try {
            // Creating the client and header inside the try means a failure there is also turned
            // into the connection error.
            BccAppClient client = new BccAppClient(Utilities.getServerOption(context));
            BccApiHeader bccApiHeader = Utilities.getBccApiHeader(context);

            // Only the first id is used, and it must be present or the array access throws.
            appFeatures = client.getAppFeatures(bccApiHeader,placeId[0]);
            error = client.getError();
        } catch (Exception ex) {
            error = context.getResources().getString(R.string.error_connection_error);
        }

        // Runs on both the success and the exception path, so the callback always has the latest
        // error text before handleCallback.
        caller.setErrorMsg(error);
        return (error.length() > 0);
    }

    @Override
    protected void onPostExecute(Boolean isError) {
        // doInBackground always returns a non-null Boolean, so the callback fires after each run.
        if (isError != null) {
            caller.handleCallback(appFeatures, AsyncTaskType.GET_APP_FEATURE, isError);
        }

    }
}
