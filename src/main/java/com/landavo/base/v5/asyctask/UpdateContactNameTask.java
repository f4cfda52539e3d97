/*
 * Changes the signed-in contact's first name and surname on the server and delivers the updated
 * user with UPDATE_CONTACT_NAME. The error text decides the returned flag, and a thrown exception
 * becomes the fixed connection-error string.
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

public class UpdateContactNameTask extends AsyncTask<String, Void, Boolean> {

    private Context context;
    private AsyncTaskCallback caller;
    /**
     * Holds an empty user until the request succeeds, so a failed request still delivers an object
     * rather than null.
     */
    private BccUserV2 returnedUser;

    public UpdateContactNameTask(Context context, AsyncTaskCallback caller) {
        this.context = context;
        this.caller = caller;
        this.returnedUser = new BccUserV2();
    }

    @Override
    protected Boolean doInBackground(String... params) {
        BccUserClient client = new BccUserClient(Utilities.getServerOption(context));
        BccApiHeader header = Utilities.getBccApiHeader(context);

        String error = "";
        try {
            String firstName, surname;
            firstName = params[0];
            // Expects the first name, then the surname; with fewer than two strings this throws
            // and is reported as the connection error.
            surname = params[1];

            returnedUser = client.updateContactNameV2(header, firstName, surname);
            returnedUser.password = params[1];
            error = client.getError();
        } catch (Exception ex) {
            error = context.getString(R.string.error_connection_error);
        }

        caller.setErrorMsg(error);

        return error.length() > 0;
    }

    @Override
    protected void onPostExecute(Boolean inError) {

        // The user is delivered whether or not an error occurred; the flag tells the receiver
        // which happened.
        caller.handleCallback(returnedUser, AsyncTaskType.UPDATE_CONTACT_NAME, inError);
    }
}
