/*
 * Downloads the text at a given URL on a background thread, parses it as JSON with Place_JSON into
 * a list of string maps, and delivers that list to an AsyncTaskCallback. Unlike the other tasks,
 * it reports no error text. The callback's flag is simply whether the parsed list is null, so any
 * download or parse failure arrives as a null list with the flag true.
 */
package com.landavo.base.v5.asyctask;

import android.os.AsyncTask;
import android.util.Log;

import com.landavo.base.v5.activity.address.Place_JSON;
import com.landavo.base.v5.global.AsyncTaskType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Async task to get google nearby places
 */
public class GetGoogleNearbyPlacesTask extends AsyncTask<String, Void, Void> {

	private AsyncTaskCallback caller;

	/**
	 * jObject, places and data are package-visible fields written on the background thread and
	 * read afterwards in onPostExecute.
	 */
	JSONObject jObject;

	List<HashMap<String, String>> places = null;
	String data;


	public GetGoogleNearbyPlacesTask(AsyncTaskCallback registeredCaller) {

		caller = registeredCaller;
	}

	@Override
	protected Void doInBackground(String... url) {


		try {
			data = downloadUrl(url[0]);
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Reset before parsing, so a failed parse delivers null.
		places = null;
		Place_JSON placeJson = new Place_JSON();

		try {
			// An empty download makes the JSONObject constructor throw, so places stays null.
			jObject = new JSONObject(data);
			places = placeJson.parse(jObject);

		} catch (Exception e) {
			// Failures here are only logged, under the tag "Exception".
			Log.d("Exception", e.toString());
		}

		return null;
	}

	@Override
	protected void onPostExecute(Void unused) {

		if (!isCancelled()) {
            // The third argument is true when parsing produced no list.
            caller.handleCallback( places, AsyncTaskType.GET_GOOGLE_NEARBY_PLACES, (places == null) );
		}
	}

	/**
	 * Reads the response line by line and joins the lines with their line breaks removed. data is
	 * assigned only after the whole stream is read, so a failure partway through returns an empty
	 * string. The finally block closes the stream and disconnects; an IOException from close
	 * propagates to doInBackground.
	 */
	private String downloadUrl(String strUrl) throws IOException {
		String data = "";
		InputStream iStream = null;
		HttpURLConnection urlConnection = null;
		try {
			URL url = new URL(strUrl);
			urlConnection = (HttpURLConnection) url.openConnection();
			urlConnection.connect();
			iStream = urlConnection.getInputStream();
			BufferedReader br = new BufferedReader(new InputStreamReader(iStream));
			StringBuffer sb = new StringBuffer();
			String line = "";

			while ((line = br.readLine()) != null) {
				sb.append(line);
			}

			data = sb.toString();

			br.close();

		} catch (Exception e) {
			// download failures yield whatever was read so far (usually empty)
		} finally {
			if (iStream != null) {
				iStream.close();
			}
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
		}
		return data;
	}
}
