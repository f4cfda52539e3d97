/*
 * Sends the agreement from a worker thread and reports back on the main thread. The error text is
 * carried between the two in a field, which onPostExecute reads only after doInBackground has
 * finished.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccUserClient;
import com.landavo.base.v5.R;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

import tasks.FragmentCallback;

/**
 * Records that the passenger agreed to the terms and conditions whose id it is given
 * (PUT User/tncAgreements); the screen hears whether it worked through onTaskInfo, and the
 * server's or the connection's message through onTaskMessage.
 */
public class AgreeTermsAndConditionsTask extends AsyncTask<Integer, Void, Boolean> {

    private final Context context;
    private final FragmentCallback callback;
    private String errorMsg = "";

    public AgreeTermsAndConditionsTask(Context context, FragmentCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(Integer... tncIds) {
        try {
            BccUserClient client = new BccUserClient(Utilities.getServerOption(context));
            // Only the first id is sent. Executing with no id throws inside the try, so the screen
            // gets the connection-error message and false.
            boolean agreed = client.agreeTermsAndConditions(Utilities.getBccApiHeader(context), tncIds[0]);
            errorMsg = client.getError();
            return agreed;
        } catch (Exception e) {
            errorMsg = context.getString(R.string.error_connection_error);
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean agreed) {
        // The client's error may be null or empty when there was none. The message is delivered
        // before the result.
        if (errorMsg != null && !errorMsg.isEmpty()) {
            callback.onTaskMessage(errorMsg);
        }
        callback.onTaskInfo(agreed, AsyncTaskType.AGREE_TERMS_AND_CONDITIONS, agreed);
    }
}
