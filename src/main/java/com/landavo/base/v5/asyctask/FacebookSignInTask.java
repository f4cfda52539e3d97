/*
 * Signs a user in with two string values on a background thread through the user client, then
 * passes the returned user to the callback. The error text is handed to the callback through
 * setErrorMsg before the result is delivered. The result flag is true when that text is non-empty.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccUserClient;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.R;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

/**
 * Sign in with facebook account async task
 */
public class FacebookSignInTask extends AsyncTask<String, Void, Boolean> {

    private Context context;
    private AsyncTaskCallback caller;

    private BccUserV2 returnedUser;

    public FacebookSignInTask(Context ctx, AsyncTaskCallback callback) {
        this.context = ctx;
        this.caller = callback;

        // Starts as an empty user so the callback receives a non-null object if the call throws.
        returnedUser = new BccUserV2();
    }

    /**
     * Sign in task
     * @param params
     *      0, 1 - sign in values passed to the user client
     * @return
     *  true if signing in failed, else false
     */
    @Override
    protected Boolean doInBackground(String... params) {
        BccUserClient client = new BccUserClient(Utilities.getServerOption(context));
        BccApiHeader bccApiHeader = Utilities.getBccApiHeader(context);

        String error;
        try {
            // The client reports failure through getError rather than by throwing, so its error
            // text is read right after the call.
            returnedUser = client.facebookSignInV2(bccApiHeader, params[0], params[1]);
            error = client.getError();
        } catch (Exception ex) {
            // A thrown exception, such as a network failure, becomes the connection error text, so
            // the length check below reports failure.
            error = context.getString(R.string.error_connection_error);
        }

        caller.setErrorMsg(error);
        return (error.length() > 0);
    }

    @Override
    protected void onPostExecute(Boolean isError) {
        // Always runs, so the callback gets the user object on failure too and must check isError
        // first.
        caller.handleCallback(returnedUser, AsyncTaskType.FACEBOOK_SIGN_IN, isError);
    }
}
