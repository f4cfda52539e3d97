/*
 * Saves a BccUser on the server and passes the user object the client returns back to the caller,
 * with the password re-applied from the submitted user.
 */
package com.landavo.base.v5.asyctask.unused;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccUserClient;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.BccUser;
import com.landavo.base.v5.R;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

public class SaveUserTask extends AsyncTask<BccUser, Void, Boolean> {
    private Context context;
    private AsyncTaskCallback caller;
    private BccUser returnedUser;

    public SaveUserTask(Context context, AsyncTaskCallback caller) {
        this.context = context;
        this.caller = caller;
        // Default result, kept when saveUser throws before it can assign a value.
        returnedUser = new BccUser();
    }

    @Override
    protected Boolean doInBackground(BccUser... params) {
        String errorMsg;
        BccUserClient client = new BccUserClient(Utilities.getServerOption(context));
        BccApiHeader header = Utilities.getBccApiHeader(context);

        try {
            BccUser user = params[0];
            returnedUser = client.saveUser(header, user);
            // The submitted password is copied onto the returned object, so the caller's result
            // carries the password it sent.
            returnedUser.password = user.password;
            errorMsg = client.getError();
        } catch (Exception e) {
            errorMsg = context.getString(R.string.error_connection_error);
        }

        caller.setErrorMsg(errorMsg);
        // Failure is any non-empty error text, whether it came from the client or is the
        // connection-error string.
        return errorMsg.length() > 0;
    }

    @Override
    protected void onPostExecute(Boolean inError) {
        if (inError != null) {
            caller.handleCallback(returnedUser, AsyncTaskType.SAVE_USER, inError);
        }
    }
}
