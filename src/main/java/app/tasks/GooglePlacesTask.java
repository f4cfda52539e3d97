/*
 * Looks up places for a query string through BccGooglePlaces in the background and delivers the
 * GooglePlacesResponse to a BookingTaskListener. The error text is the client's getError value, or
 * a connection-error string if the call throws. It is sent to onError2, empty or not, and the task
 * returns true for a non-empty error.
 */
package app.tasks;

import static app.booking.BccApiUtils.createApiHeader;
import static app.booking.BccApiUtils.getServerOption;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccGooglePlaces;
import com.landavo.api.response.GooglePlacesResponse;
import com.landavo.api.ro.BccApiHeader;
import com.cabs.R;

import com.landavo.base.v5.global.AsyncTaskType;

public class GooglePlacesTask extends AsyncTask<String, Void, Boolean> {

    private Context context;
    private BookingTaskListener listener;
    GooglePlacesResponse response;

    public GooglePlacesTask(Context context, BookingTaskListener listener) {
        this.context = context;
        this.listener = listener;
        // Starts as an empty response so onResult receives an object, not null, when
        // getGooglePlaces throws before assigning.
        response = new GooglePlacesResponse();
    }

    @Override
    protected Boolean doInBackground(String... arg0) {
        String error = "";
        BccGooglePlaces client = new BccGooglePlaces(getServerOption(context));
        BccApiHeader header = createApiHeader(context);
        try {
            response = client.getGooglePlaces(header, arg0[0]);
            error = client.getError();
        } catch (Exception e) {
            error = context.getString(R.string.error_connection_error);
        }

        listener.onError2(error);
        return error.length() > 0;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if(result != null) {
            listener.onResult(response, AsyncTaskType.GOOGLE_PLACES, result);
        }
    }
}
