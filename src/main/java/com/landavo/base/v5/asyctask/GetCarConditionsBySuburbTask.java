/*
 * Fetches car conditions for one Integer argument on a background thread and hands them to an
 * AsyncTaskCallback on the main thread. doInBackground asks a BccSuburbClient built from the
 * server option for the list, may filter it, and reports the error text through setErrorMsg. It
 * then returns a flag that is true when that text is non-empty. onPostExecute passes the stored
 * list, the GET_CAR_CONDITIONS type and that flag to handleCallback.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccSuburbClient;
import com.landavo.api.global.Condition;
import com.landavo.base.v5.R;
import com.landavo.base.v5.global.AsyncTaskType;
import app.booking.Brand;
import com.landavo.base.v5.global.Utilities;

import java.util.ArrayList;

public class GetCarConditionsBySuburbTask extends AsyncTask<Integer, Void, Boolean> {

	private Context context;
	private AsyncTaskCallback caller;
	/**
	 * Starts empty, so the callback gets an empty list rather than null when the request throws
	 * before a result is stored.
	 */
	private ArrayList<Condition> carConditionsArrayList;

	public GetCarConditionsBySuburbTask(Context _context,
			AsyncTaskCallback asyncTaskCallback) {
		this.context = _context;
		this.caller = asyncTaskCallback;
		carConditionsArrayList = new ArrayList<Condition>();
	}

	@Override
	protected Boolean doInBackground(Integer... params) {

        String errorMsg = "";
        try {

			BccSuburbClient bccSuburbClient = new BccSuburbClient( Utilities.getServerOption(context) );
			// A missing argument makes params[0] throw; the catch below turns that into the
			// connection error message.
			ArrayList<Condition> conditions = bccSuburbClient.getConditions( Utilities.getBccApiHeader(context), params[0] );

            // The filter runs only when this brand value equals "bcc", ignoring case; otherwise
            // the list is delivered as the client returned it.
            if( Brand.SILVER_SERVICE.value.equalsIgnoreCase("bcc") ) {

                carConditionsArrayList = silverOnly( conditions );
            }else {
                carConditionsArrayList = conditions;
            }

            errorMsg = bccSuburbClient.getError();

		} catch (Exception e) {
            // Any exception in the try, including one thrown by the filter, sets the error text to
            // the connection error string.
            errorMsg = context.getResources().getString( R.string.error_connection_error );
		}

		// This runs on the background thread, so the caller already holds the error text when
		// onPostExecute later delivers the list on the main thread.
		caller.setErrorMsg( errorMsg );

		return errorMsg.length() > 0 ? true : false;
	}

    /**
     * Keeps, in their original order, the conditions whose name is neither "SUV" nor "Wagon",
     * ignoring case. For example, SUV, Sedan, wagon yields just Sedan. A null name is kept because
     * equalsIgnoreCase(null) returns false.
     */
    private ArrayList<Condition> silverOnly( ArrayList<Condition> conditions ){

        ArrayList<Condition> silverConditions = new ArrayList<Condition>();

        for(Condition condition : conditions){

            if( !"SUV".equalsIgnoreCase( condition.name ) && !"Wagon".equalsIgnoreCase( condition.name ) ) {

                silverConditions.add( condition );
            }
        }

        return silverConditions;
    }

	@Override
	protected void onPostExecute(Boolean unused) {
			caller.handleCallback(carConditionsArrayList, AsyncTaskType.GET_CAR_CONDITIONS, unused);
	}
}
