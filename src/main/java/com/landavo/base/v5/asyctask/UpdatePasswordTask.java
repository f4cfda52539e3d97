/*
 * Sends a new password to the server. The callback carries no payload, only UPDATE_PASSWORD and a
 * flag that comes from the error text alone.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccUserClient;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.base.v5.R;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

public class UpdatePasswordTask extends AsyncTask<String, Void, Boolean> {

    private Context context;
    private AsyncTaskCallback caller;
    /**
     * Holds the server's boolean reply; the flag returned below comes from the error text, not
     * from this reply.
     */
    private boolean response;

    public UpdatePasswordTask(Context context, AsyncTaskCallback caller) {
        this.context = context;
        this.caller = caller;
        this.response = false;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        BccUserClient client = new BccUserClient(Utilities.getServerOption(context));
        BccApiHeader header = Utilities.getBccApiHeader(context);

        String error = "";
        try {
            String newPassword;
            // Only the first string is used as the new password.
            newPassword = params[0];
            response = client.updatePasswordV2(header, newPassword);
            error = client.getError();
        } catch (Exception ex) {
            error = context.getString(R.string.error_connection_error);
        }

        caller.setErrorMsg(error);

        // True means the client reported an error or the call threw.
        return error.length() > 0;
    }

    @Override
    protected void onPostExecute(Boolean inError) {

        caller.handleCallback(null, AsyncTaskType.UPDATE_PASSWORD, inError);
    }
}
