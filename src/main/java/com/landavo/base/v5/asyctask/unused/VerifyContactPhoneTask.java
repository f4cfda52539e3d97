/*
 * Asks the server to verify a contact phone value through the user client and reports only success
 * or failure to the caller.
 */
package com.landavo.base.v5.asyctask.unused;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccUserClient;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

public class VerifyContactPhoneTask extends AsyncTask<String, Void, Boolean> {
    private AsyncTaskCallback caller;
    private Context context;

    public VerifyContactPhoneTask(Context context, AsyncTaskCallback caller) {
        this.context = context;
        this.caller = caller;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        String errorMsg;
        boolean success = false;

        try {
            BccUserClient client = new BccUserClient(Utilities.getServerOption(context));
            // The error flag comes from this boolean rather than from the error text, so a false
            // result is an error even when the message is empty.
            success = client.verifyContactPhoneV2(Utilities.getBccApiHeader(context), params[0]);
            errorMsg = client.getError();
        } catch (Exception e) {
            // The exception's own message is passed on, and it may be null.
            errorMsg = e.getMessage();
        }

        caller.setErrorMsg(errorMsg);
        return !success;
    }

    @Override
    protected void onPostExecute(Boolean inError) {
        if (inError != null) {
            caller.handleCallback(null, AsyncTaskType.VERIFY_CONTACT_PHONE, inError);
        }
    }

}
