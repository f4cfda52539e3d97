/*
 * Sends a PUT request that asks the backend to assign one booking to the driver number fixed in
 * the URL, and shows toasts before and after. doInBackground builds the URL from the first
 * booking's dispatchBookingID and writes an empty body. It then reads the whole response into
 * memory, parses it as JSON and reads its Success flag. Any exception goes to listener.onError2 on
 * the worker thread. onPreExecute and onPostExecute run on the UI thread and only show toasts;
 * onResult is not called here.
 */
package app.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.landavo.api.ro.BccBooking;
import com.fullstory.FS;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class AssignBookingTask extends AsyncTask<BccBooking, Void, Boolean> {

	private Context context;
	private BookingTaskListener listener;

	public AssignBookingTask(Context context, BookingTaskListener listener) {
		this.context = context;
		this.listener = listener;
	}
	
	@Override
	protected Boolean doInBackground(BccBooking... arg0) {
		HttpURLConnection urlConnection;
		JSONObject response = null;
		String result = "";
		boolean success = false;

		try {
			// Only the first booking passed to execute is used; calling execute with no arguments
			// throws ArrayIndexOutOfBoundsException, which the catch turns into an onError2 call.
			BccBooking booking = arg0[0];
			String postUrlString = "https://fleet-backend.example/api/odiextesions/AssignBookingToDriver?dispatchSystemId=1&driverNumber=139921&bookingId="+booking.dispatchBookingID;
			URL url = new URL(postUrlString);

			urlConnection = (HttpURLConnection) FS.urlconnection_wrapInstance(url.openConnection());
			urlConnection.setDoOutput(true);
			urlConnection.setRequestProperty("Accept", "application/json");
			urlConnection.setRequestMethod("PUT");

			OutputStreamWriter out = new OutputStreamWriter(
					urlConnection.getOutputStream());

			String data = "";
			out.write(data);
			out.close();

			InputStream inputResponse = urlConnection.getInputStream();
			DataInputStream dis = new DataInputStream(inputResponse);

			boolean isReceiving = true;

			int bytesReaded = 1;

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];

			while (isReceiving) {
				// read returns -1 at the end of the stream, which stops the loop; each chunk of up
				// to 1024 bytes is appended to baos, so responses longer than the buffer are kept
				// whole.
				bytesReaded = dis.read(buffer);

				if (bytesReaded <= 0) {
					isReceiving = false;
				} else {
					baos.write(buffer, 0, bytesReaded);
				}
			}

			result = new String(baos.toByteArray());
			response = new JSONObject(result);

			success = response.getBoolean("Success");
		} catch (Exception e) {
			String errorMsg = e.getMessage();
			listener.onError2(errorMsg);
		}
		// true signals that the assignment did not succeed
		return !success;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		// The message is chosen only by whether result is non-null, not by its true or false
		// value.
		Toast.makeText(context, result != null ? "Booking is assigned to ZULU4" : "Failed", Toast.LENGTH_LONG).show();
	}
	
	@Override
	protected void onPreExecute() {
		Toast.makeText(context, "Assigning booking to ZULU101" , Toast.LENGTH_LONG).show();
	}
}
