/*
 * Each instance holds the SyncStore and one booking id, and fetch() performs the whole round trip.
 * It builds a BccBookingClient for the server option BccApiUtils gives for the store's context,
 * then reads the status using the app's API header. On success it copies the status fields into a
 * data map, which SyncStore puts to the data layer.
 */
package tracking;

import android.content.Context;

import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.landavo.api.client.BccBookingClient;
import com.landavo.api.response.BookingStatusResponse;

import java.util.Calendar;

import app.booking.BccApiUtils;

import sync.SyncStore;

/**
 * Answers the watch's status request for one booking: reads the booking's status from the booking
 * API and publishes it as the "/statusList" data item. The call blocks, so fetch runs off the main
 * thread. When the status cannot be read, nothing is published.
 */
public class BookingStatusFetcher {
    public static final String STATUS_LIST = "/statusList";

    private final SyncStore store;
    private final long bookingId;

    public BookingStatusFetcher(SyncStore store, long bookingId) {
        this.store = store;
        this.bookingId = bookingId;
    }

    public void fetch() {
        Context context = store.getContext();
        BookingStatusResponse status;
        try {
            BccBookingClient client = new BccBookingClient(BccApiUtils.getServerOption(context));
            status = client.getBookingStatus(BccApiUtils.createApiHeader(context), bookingId);
            // The client can report failure through a non-empty error text instead of an
            // exception, so that text is checked as well as the catch.
            if (client.getError().length() > 0) {
                return;
            }
        } catch (Exception e) {
            return;
        }
        PutDataMapRequest request = PutDataMapRequest.create(STATUS_LIST);
        DataMap dataMap = request.getDataMap();
        // A new timestamp makes each answer a change, so the watch hears it even when the status
        // is the same as last time.
        dataMap.putLong("timestamp", Calendar.getInstance().getTimeInMillis());
        dataMap.putLong("bookingID", status.bookingID);
        dataMap.putLong("dispatchBookingID", status.dispatchBookingID);
        dataMap.putString("displayStatus", status.displayStatus);
        // The status id is written only when a status object came back. Otherwise the map has no
        // "status" key, so a reader must allow for it being absent.
        if (status.status != null) {
            dataMap.putInt("status", status.status.statusID);
        }
        dataMap.putString("carNumber", status.carNumber);
        dataMap.putString("driverNumber", status.driverNumber);
        dataMap.putInt("arrivalInMin", status.arrivalInMin);
        store.putDataItem(request.asPutDataRequest());
    }
}
