/*
 * Signs a user in with a Google-linked contact ID and returns the user object from the server. The
 * background step stores on the caller either the client's error text or, if the call throws, the
 * connection-error string, and returns true when that text is non-empty. onPostExecute forwards
 * the user, GOOGLE_SIGN_IN and the flag without checking the flag for null.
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

public class GoogleSignInTask extends AsyncTask<String, Void, Boolean> {

    private Context context;
    private AsyncTaskCallback caller;
    /**
     * Pre-filled with an empty user, so a request that throws still delivers an object rather than
     * null.
     */
    private BccUserV2 returnedUser;

    public GoogleSignInTask(Context ctx, AsyncTaskCallback caller) {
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
            String contactId = params[0];
            returnedUser = client.googleSignInV2(header, contactId);
            // The error text is read from the client after the call; an empty string means
            // success.
            error = client.getError();
        } catch (Exception ex) {
            error = context.getString(R.string.error_connection_error);
        }

        caller.setErrorMsg(error);

        return error.length() > 0;
    }

    @Override
    protected void onPostExecute(Boolean inError) {
        caller.handleCallback(returnedUser, AsyncTaskType.GOOGLE_SIGN_IN, inError);
    }
}
