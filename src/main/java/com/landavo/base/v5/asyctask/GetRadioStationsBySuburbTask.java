/*
 * Fetches MediaBroadcast entries through the suburb client for one Integer argument and delivers
 * the list to an AsyncTaskCallback as GET_MEDIA_BROADCASTS. The client's error text, or the
 * connection error string when anything in the try throws, is passed to setErrorMsg first. The
 * flag handed to handleCallback is true when that text is non-empty.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccSuburbClient;
import com.landavo.api.ro.MediaBroadcast;
import com.landavo.base.v5.R;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

import java.util.ArrayList;

public class GetRadioStationsBySuburbTask extends AsyncTask<Integer, Void, Boolean> {
	private Context context;
	private AsyncTaskCallback caller;
	private ArrayList<MediaBroadcast> mediaBroadcastArrayList;

	public GetRadioStationsBySuburbTask(Context _context,
			AsyncTaskCallback asyncTaskCallback) {
		this.context = _context;
		this.caller = asyncTaskCallback;
		// Starts empty, so a failure before assignment still delivers a list.
		mediaBroadcastArrayList = new ArrayList<MediaBroadcast>();
	}

	@Override
	protected Boolean doInBackground(Integer... params) {

		String errorMsg = "";
		try {

			BccSuburbClient bccSuburbClient = new BccSuburbClient( Utilities.getServerOption( context ));
			// A missing argument makes params[0] throw, which the catch reports as a connection
			// error.
			mediaBroadcastArrayList = bccSuburbClient.getRadioStations( Utilities.getBccApiHeader( context ), params[0] );
            errorMsg = bccSuburbClient.getError();

		} catch (Exception e) {
			errorMsg = context.getResources().getString( R.string.error_connection_error );
		}

		caller.setErrorMsg( errorMsg );

		return errorMsg.length() > 0 ? true : false;
	}

	@Override
	protected void onPostExecute(Boolean unused) {
        // Delivery is skipped only if the boxed result is null.
        if( unused != null ) {

			caller.handleCallback(mediaBroadcastArrayList, AsyncTaskType.GET_MEDIA_BROADCASTS, unused);
        }
	}
}
