/*
 * Saves a payment card for the logged-in user through the MPS client and delivers the display form
 * of the saved card with SAVE_CARD. The logged-in user is read from shared preferences at run
 * time. The profile and device data are fixed at construction, so one task instance serves one
 * save. The server option is fixed to MPS_PROD rather than read through Utilities.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccApiClient;
import com.landavo.api.client.BccMPSClient;
import com.landavo.api.ro.Card;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.api.ro.MPSProfile;
import com.landavo.base.v5.R;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

public class SaveCardTask extends AsyncTask<Card, Void, Boolean> {

    private SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Package-private; it stays null until doInBackground assigns the saved card, so the callback
     * gets null if the request throws.
     */
    CardToDisplay card;
    private Context context;
    private AsyncTaskCallback caller;
    private MPSProfile mpsProfile;
    private String deviceData;

    public SaveCardTask(Context ctx, AsyncTaskCallback caller, MPSProfile p, String deviceData) {
        this.context = ctx;
        this.caller = caller;
        this.mpsProfile = p;
        this.deviceData = deviceData;
        this.sharedPreferencesHelper = new SharedPreferencesHelper(ctx);
    }

    @Override
    protected Boolean doInBackground(Card... params)
    {
        String error = "";

        try
        {
            BccMPSClient client = new BccMPSClient(BccApiClient.BccApiServerOption.MPS_PROD);

            // This local card shadows the field; the field is set only from the save result on the
            // next line.
            Card card = params[0];

            this.card = client.saveCard(sharedPreferencesHelper.getLoggedInUserV2(), card, deviceData, mpsProfile);
            error = client.getError();
        } catch (Exception ex) {
            error = context.getString(R.string.error_connection_error);
        }

        caller.setErrorMsg(error);
        // True means the client reported error text or the call threw.
        return error.length() > 0;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (result != null) {
            caller.handleCallback(card, AsyncTaskType.SAVE_CARD, result);
        }
    }
}
