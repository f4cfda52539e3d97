/*
 * Checks a mobile number against a PIN on the server and delivers the returned phone record with
 * VALIDATE_MOBILE. A failure reported by the client comes back as its error text. A thrown
 * exception contributes its own message, or its toString when the message is null, so that path
 * always leaves a non-empty error.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccPhoneNumberClient;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.PhoneNumber;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

public class ValidateMobileNumberTask extends AsyncTask<String, Void, Boolean> {

    private Context context;
    private AsyncTaskCallback caller;
    /**
     * An empty record by default, replaced by the server's reply when the call returns.
     */
    private PhoneNumber phoneNumber;

    public ValidateMobileNumberTask(Context context, AsyncTaskCallback caller) {
        this.context = context;
        this.caller = caller;
        this.phoneNumber = new PhoneNumber();
    }

    @Override
    protected Boolean doInBackground(String... params) {
        BccPhoneNumberClient client = new BccPhoneNumberClient(Utilities.getServerOption(context));
        BccApiHeader header = Utilities.getBccApiHeader(context);

        String error = "";

        try {
            String mobileNumber, pin;
            mobileNumber = params[0];
            // Expects the mobile number, then the PIN; with fewer than two strings this throws,
            // and the exception text becomes the error.
            pin = params[1];
            phoneNumber = client.validateMobileNumberV2(header, mobileNumber, pin);
            error = client.getError();
        } catch (Exception ex) {
            error = ex.getMessage();
            if (error == null) {
                error = ex.toString();
            }
        }

        caller.setErrorMsg(error);

        return error.length() > 0;
    }

    @Override
    protected void onPostExecute(Boolean inError) {
        caller.handleCallback(phoneNumber, AsyncTaskType.VALIDATE_MOBILE, inError);
    }
}
