/*
 * Downloads a route from a given URL in the background, parses it with RouteUrlBuilder into a
 * SearchAddress and passes it to a BookingTaskListener. openStream sends the application key from
 * the API header as an AppKey request property and returns null on any IOException; in that case
 * no parsing happens. onPostExecute reports route with an error flag that is true when route is
 * null. It skips the report if the task was cancelled.
 */
package app.tasks;

import static app.booking.BccApiUtils.createApiHeader;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.ro.BccApiHeader;
import com.fullstory.FS;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import com.landavo.base.v5.global.AsyncTaskType;
import app.route.RouteUrlBuilder;
import app.route.SearchAddress;

public class GoogleRouteTask extends AsyncTask<String, Void, Void> {
	private BookingTaskListener listener;
	private Context context;
	private SearchAddress route;

	public GoogleRouteTask(BookingTaskListener listener, Context context) {
		this.listener = listener;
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
		} catch (IOException e) {
			// openConnection fail
			// interrupted
			// openStream fail
			// skip
		}

		return stream;
	}

	@Override
	protected Void doInBackground(String... arg0) {
		// read from google
		InputStream stream = openStream(arg0[0]);
		if (stream != null) {
			route = RouteUrlBuilder.parse(stream);
		}

		return null;
	}

	@Override
	protected void onPostExecute(Void result) {

		if (!isCancelled()) {
			this.listener.onResult(route, AsyncTaskType.GET_GOOGLE_ROUTE, route == null);
		}
	}
}
