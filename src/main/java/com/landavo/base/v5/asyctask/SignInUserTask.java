/*
 * Checks a username and password against the server and delivers the returned user with
 * VALIDATE_USER and the error flag. Both credentials are copied onto the returned user, so the
 * receiver has them alongside the server's data.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccUserClient;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

public class SignInUserTask extends AsyncTask<String, Void, Boolean> {

    private Context context;
    private AsyncTaskCallback caller;
    private BccUserV2 returnedUser;

    public SignInUserTask(Context ctx, AsyncTaskCallback caller) {
        this.context = ctx;
        this.caller = caller;
        this.returnedUser = new BccUserV2();
    }

    @Override
    protected Boolean doInBackground(String... params) {
        BccUserClient client = new BccUserClient(Utilities.getServerOption(context));
        BccApiHeader header = Utilities.getBccApiHeader(context);

        String error = "";

        try {
            String username, password;
            username = params[0];
            // Expects the username, then the password; with fewer than two strings this throws,
            // and the exception text becomes the error.
            password = params[1];

            returnedUser = client.validateUserV2(header, username, password);
            // After the server call returns, the typed password and username overwrite the user's
            // password and contact email fields.
            returnedUser.password = password;
            returnedUser.contactEmail = username;
            error = client.getError();
        } catch (Exception ex) {
            // The exception's own message is used here rather than a fixed string, falling back to
            // toString when the message is null, so the error is not empty.
            error = ex.getMessage();
            if (error == null) {
                error = ex.toString();
            }
        }

        caller.setErrorMsg(error);

        return error.length() > 0;
    }

    @Override
    protected void onPostExecute(Boolean inError) {
        caller.handleCallback(returnedUser, AsyncTaskType.VALIDATE_USER, inError);

    }
}
