/*
 * Uploads the user's image bytes to the server and delivers the resulting image URL text with
 * UPLOAD_USER_IMAGE. The client is built inside the try, so any failure from building it through
 * to the upload is reported as the connection error.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccUserClient;
import com.landavo.base.v5.R;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

public class UploadUserImageTask extends AsyncTask<byte[], Void, Boolean> {

    private Context context;
    private AsyncTaskCallback caller;

    /**
     * Package-private; it stays the empty string if the upload throws.
     */
    String imgUrl = "";

    public UploadUserImageTask(Context ctx, AsyncTaskCallback callback) {
        context = ctx;
        caller = callback;
    }

    @Override
    protected Boolean doInBackground(byte[]... params) {
        String error  = "";

        try {
            BccUserClient client = new BccUserClient(Utilities.getServerOption(context));
            // Only params[0] is uploaded; any extra byte arrays are ignored.
            imgUrl  = client.uploadUserImage(Utilities.getBccApiHeader(context), params[0]);

            error = client.getError();
        } catch (Exception ex) {
            error = context.getString(R.string.error_connection_error);
        }

        caller.setErrorMsg(error);

        return error.length() > 0;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (result != null) {
            caller.handleCallback(imgUrl, AsyncTaskType.UPLOAD_USER_IMAGE, result);
        }
    }
}
