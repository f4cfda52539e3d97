/*
 * Fetches a route from a URL in the background and flags it in a PendingSelection when its average
 * speed is at least 100 km/h. The constructor seeds the selection with the search text and index.
 * doInBackground parses the stream with RouteUrlBuilder, then takes the route's duration and the
 * straight-line distance between origin and destination. onPostExecute reports the selection to
 * the listener, with an error flag that is true when no route address was set.
 */
package app.tasks;

import static app.booking.BccApiUtils.createApiHeader;

import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;

import com.landavo.api.ro.BccApiHeader;
import com.fullstory.FS;
import com.google.android.gms.maps.model.LatLng;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import com.landavo.base.v5.global.AsyncTaskType;
import app.booking.PendingSelection;
import app.route.RouteUrlBuilder;
import app.route.SearchAddress;

public class RouteWithVehicleTask extends AsyncTask<String, Void, Void> {
	private BookingTaskListener listener;
	private Context context;
	private PendingSelection result;
	private long durationMillis;
    LatLng origin;
    LatLng destination;

	public RouteWithVehicleTask(final BookingTaskListener listener,
			String searchTxt, int index,
			LatLng origin,
			LatLng destination,
			final Context context) {
		this.listener = listener;
		result = new PendingSelection();
		result.searchText = searchTxt;
		result.selectedIndex = index;
		result.address = null;
		this.origin = origin;
		this.destination = destination;
		this.context = context;
	}

	private InputStream openStream(String url) {
		BccApiHeader apiHeader = createApiHeader(context);
        InputStream stream = null;
		try {
			URL u = new URL(url);
			URLConnection connection = FS.urlconnection_wrapInstance(u.openConnection());
			connection.setRequestProperty("AppKey", apiHeader.applicationKey);
			stream = connection.getInputStream();
		} catch(Exception ex){
			// skip
		}

		return stream;
	}
	
	@Override
	protected Void doInBackground(String... arg0) {
		// read from google
		InputStream stream = openStream(arg0[0]);
		if(stream != null){
			SearchAddress route = RouteUrlBuilder.parse(stream);
			durationMillis = route != null ? route.getDurationMillis() : 0L;
			// Calculates average speed between origin and destination
			float[] results = new float[2];
			Location.distanceBetween(origin.latitude, origin.longitude,
					destination.latitude, destination.longitude, results);
			// Metres become km and milliseconds become hours, giving km/h; for example, 50,000 m
			// over 1,800,000 ms is 50 / 0.5 = 100 km/h, so selected becomes true. A duration of 0
			// gives Infinity (selected true), or NaN when the distance is also 0 (selected false).
			double avgSpeed = (results[0]/1000.0) / ((durationMillis/1000.0)/60.0/60.0);
			result.selected = avgSpeed >= 100.0;
			result.address = route;
		}

		return null;
	}

	@Override
	protected void onPostExecute(Void result) {

		if(!isCancelled()) {
			this.listener.onResult(this.result, AsyncTaskType.GET_GOOGLE_ROUTE_WITH_VEHICLE_ID, this.result.address == null);
		}
	}
	
	@Override
	public String toString() {
		return getClass().getSimpleName() + "@" + System.identityHashCode(this);
	}
}
