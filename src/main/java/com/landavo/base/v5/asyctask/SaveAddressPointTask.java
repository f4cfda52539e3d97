/*
 * Saves one address to the server and reports back the ID the server assigns, boxed as an Integer,
 * with the SAVE_ADDRESS_POINT type. Both the client and the header are built inside the try. So a
 * failure while building them is reported as the connection error, the same as a failed request.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccLocationClient;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.R;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

public class SaveAddressPointTask extends AsyncTask<BccAddress, Void, Boolean> {

    private Context context;
    private AsyncTaskCallback caller;

    /**
     * The server-assigned ID of the saved address; it stays 0 if the request throws.
     */
    private int addressPointId;

    public SaveAddressPointTask(Context context, AsyncTaskCallback caller) {
        this.context = context;
        this.caller = caller;
    }

    @Override
    protected Boolean doInBackground(BccAddress... params) {
        String error = "";

        try {
            BccLocationClient client = new BccLocationClient(Utilities.getServerOption(context));
            BccAddress addressPoint = params[0];

            addressPointId = client.saveAddressPoint(Utilities.getBccApiHeader(context), addressPoint);

            error = client.getError();
        } catch (Exception ex) {
            error = context.getString(R.string.error_connection_error);
        }

        caller.setErrorMsg(error);
        // True means failure, matching the inError flag of the other tasks, even though the
        // parameter of onPostExecute is named result.
        return error.length() > 0;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (result != null) {
            caller.handleCallback(addressPointId, AsyncTaskType.SAVE_ADDRESS_POINT, result);
        }
    }
}
