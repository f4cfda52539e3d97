/*
 * Sends one UserSetting to the server through the user client and tells the caller only whether it
 * failed, with no data object passed back.
 */
package com.landavo.base.v5.asyctask.unused;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccUserClient;
import com.landavo.api.ro.UserSetting;
import com.landavo.base.v5.R;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

public class SaveUserSettingTask extends AsyncTask<UserSetting, Void, Boolean> {
    private Context context;
    private AsyncTaskCallback caller;

    public SaveUserSettingTask(Context context, AsyncTaskCallback caller) {
        this.context = context;
        this.caller = caller;
    }

    @Override
    protected Boolean doInBackground(UserSetting... params) {
        String errorMsg = "";
        boolean error;

        try {
            BccUserClient client = new BccUserClient(Utilities.getServerOption(context));

            client.saveUserSetting(Utilities.getBccApiHeader(context), params[0]);
            // The client's own error text decides the outcome: an empty text means the setting was
            // saved.
            errorMsg = client.getError();
        } catch (Exception e) {
            // Any exception, including a missing argument, is reported with the generic
            // connection-error string.
            errorMsg = context.getString(R.string.error_connection_error);
        }
        caller.setErrorMsg(errorMsg);
        error = errorMsg.length() > 0;
        return error;
    }

    @Override
    protected void onPostExecute(Boolean inError) {
        if (inError != null) {
            // The data argument is null for this task type, so the callback has to rely on inError
            // and on the text set through setErrorMsg.
            caller.handleCallback(null, AsyncTaskType.SAVE_USER_SETTING, inError);
        }
    }
}
