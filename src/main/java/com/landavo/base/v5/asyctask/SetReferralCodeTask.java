/*
 * Sends a referral code, together with the user's suburb, state and coordinates, to the server.
 * execute takes five Objects in a fixed order: code, suburb name, state, latitude, longitude, with
 * the last two as boxed Doubles. The server call returns nothing here, so the callback gets a null
 * payload with SET_REFERRAL_CODE and the error flag.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccUserClient;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.base.v5.R;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

public class SetReferralCodeTask extends AsyncTask<Object, Void, Boolean> {

    private Context context;
    private AsyncTaskCallback caller;
    private String referralCode;
    private String suburbName, state;
    private double latitude, longitude;

    public SetReferralCodeTask(Context ctx, AsyncTaskCallback caller) {
        this.context = ctx;
        this.caller = caller;
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        BccUserClient client = new BccUserClient(Utilities.getServerOption(context));
        BccApiHeader header = Utilities.getBccApiHeader(context);

        String error = "";
        try {
            referralCode = (String) params[0];
            suburbName = (String) params[1];
            state = (String) params[2];
            // Casting an Object to double unboxes a Double, so an Integer or a null here throws
            // and is reported as the connection error.
            latitude = (double) params[3];
            longitude = (double) params[4];
            client.setReferralCodeV2(header, referralCode, suburbName, state, latitude, longitude);
            // Empty error text means the server accepted the code.
            error = client.getError();
        } catch (Exception ex) {
            error = context.getString(R.string.error_connection_error);
        }

        caller.setErrorMsg(error);

        return error.length() > 0;
    }

    @Override
    protected void onPostExecute(Boolean inError) {
        caller.handleCallback(null, AsyncTaskType.SET_REFERRAL_CODE, inError);
    }
}
