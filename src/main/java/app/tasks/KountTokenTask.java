/*
 * Obtains a Kount client token for a payment profile in the background and delivers it to a
 * BookingTaskListener as a TokenResult, together with the enabled flag given at construction. If
 * no MPSProfile was passed in, doInBackground first fetches one with BccPaymentClient and stops if
 * that reports an error. It then asks BccMPSClient for the token from the production or test MPS
 * server, chosen by the AppSettings test mode. The returned Boolean is true when an error
 * occurred.
 */
package app.tasks;

import static app.booking.BccApiUtils.createApiHeader;
import static app.booking.BccApiUtils.getServerOption;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccApiClient.BccApiServerOption;
import com.landavo.api.client.BccMPSClient;
import com.landavo.api.client.BccPaymentClient;
import com.landavo.api.exception.MyException;
import com.landavo.api.global.AppSettings;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.MPSProfile;
import com.cabs.R;

import com.landavo.base.v5.global.AsyncTaskType;

public class KountTokenTask extends AsyncTask<Void, Void, Boolean> {

    private Context context;
    private BookingTaskListener listener;
    private String token;
    private MPSProfile profile;
    private boolean kountEnabled;

    public KountTokenTask(Context context, BookingTaskListener listener, MPSProfile profile, boolean kountEnabled) {
        this.context = context;
        this.listener = listener;
        this.profile = profile;
        token = "";
        this.kountEnabled = kountEnabled;
    }

    @Override
    protected Boolean doInBackground(Void... arg0) {
        String error = "";
        try {
            BccApiHeader header = createApiHeader(context);
            if (profile == null) {
                BccPaymentClient client = new BccPaymentClient(getServerOption(context));
                profile = client.getMPSProfile(header);
                String profileError = client.getError();
                // A profile error is reported here and the method returns at once, so the later
                // onError2 call is skipped and token stays empty.
                if (profileError.length() > 0) {
                    listener.onError2(profileError);
                    return Boolean.TRUE;
                }
            }
            BccApiServerOption serverOption = BccApiServerOption.MPS_PROD;
            if (AppSettings.getInstance().isTestMode()) serverOption = BccApiServerOption.MPS_TEST;
            BccMPSClient client = new BccMPSClient(serverOption);
            token = client.getKountClientToken(profile);
            error = client.getError();
        } catch (MyException e) {
            // A MyException without a message falls back to the generic connection-error string.
            error = e.getMessage() != null ? e.getMessage() : context.getResources().getString(R.string.error_connection_error);
        } catch (Exception e) {
            error = context.getResources().getString(R.string.error_connection_error);
        }
        listener.onError2(error);
        return error.length() > 0;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if(result != null) {
            listener.onResult(new TokenResult(token, kountEnabled), AsyncTaskType.GET_KOUNT_CLIENT_TOKEN, result);
        }
    }

    /**
     * Value passed to onResult: the token, which is empty when none was obtained, and the enabled
     * flag given to the task's constructor.
     */
    public static class TokenResult {

        public String token;
        public boolean enabled;

        public TokenResult(String token, boolean enabled) {
            this.token = token;
            this.enabled = enabled;
        }
    }
}
