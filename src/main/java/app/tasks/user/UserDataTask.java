/*
 * Runs one user-settings request on a background thread and reports to the listener twice: first
 * the error text from doInBackground, then the settings list, the GET_USER_SETTINGS type and the
 * error flag from onPostExecute. The list starts empty and only a non-null answer replaces it, so
 * the listener always gets a list.
 */
package app.tasks.user;

import static app.booking.BccApiUtils.createApiHeader;
import static app.booking.BccApiUtils.getServerOption;

import android.content.Context;
import android.os.AsyncTask;

import com.cabs.R;
import com.landavo.api.client.BccUserClient;
import com.landavo.api.ro.UserSetting;
import com.landavo.base.v5.global.AsyncTaskType;

import java.util.ArrayList;

import app.tasks.BookingTaskListener;

/**
 * Loads the signed-in user's settings (GET User/settings) for the drawer screens and hands them to
 * the listener as GET_USER_SETTINGS.
 */
public class UserDataTask extends AsyncTask<Void, Void, Boolean> {
    private final Context context;
    private final BookingTaskListener listener;
    private ArrayList<UserSetting> settings = new ArrayList<>();

    public UserDataTask(Context context, BookingTaskListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        String error;
        BccUserClient client = new BccUserClient(getServerOption(context));
        try {
            ArrayList<UserSetting> loaded = client.getUserSettings(createApiHeader(context));
            if (loaded != null) {
                settings = loaded;
            }
            error = client.getError();
        } catch (Exception e) {
            // Any exception, from the client or from building the header, replaces the client's
            // error with the connection error text.
            error = context.getString(R.string.error_connection_error);
        }
        // A null error becomes "", so onError2 never gets null and an empty text means success.
        if (error == null) {
            error = "";
        }
        this.listener.onError2(error);
        // True means an error message was present.
        return error.length() > 0;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (result != null) {
            this.listener.onResult(settings, AsyncTaskType.GET_USER_SETTINGS, result);
        }
    }
}
