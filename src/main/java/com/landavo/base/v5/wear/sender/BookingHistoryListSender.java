/*
 * Builds the data item that carries booking history to a paired wearable at "/bookingList".
 * createRequest fetches booking summaries from the booking API using a server option and API
 * header taken from the inherited context, then writes a timestamp plus one nested DataMap per
 * booking. The public string fields supply the key names inside each nested map, and the top-level
 * keys are the bookings' dispatch IDs.
 */
package com.landavo.base.v5.wear.sender;

import android.util.Log;

import com.landavo.api.client.BccBookingClient;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.BccBookingSummary;
import com.landavo.base.v5.global.Utilities;
import com.landavo.base.v5.wear.comms.DataItemSender;
import com.landavo.base.v5.wear.comms.PhoneCommsManager;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;

import java.util.ArrayList;
import java.util.Calendar;

public class BookingHistoryListSender extends DataItemSender {

    private static final String TAG = "NtList";
    private static final String BOOKING_HISTORY_LIST = "/bookingList";
    private static final String TIMESTAMP = "timestamp";

    /**
     * Key names for the per-booking nested maps; whatever reads the item on the other side must
     * use the same strings.
     */
    public String bookingID = "bookingID";
    public String dispatchBookingID = "dispatchBookingID";
    public String displayStatus = "displayStatus";
    public String status = "status";
    public String pickUpTime = "pickUpTime";
    public String carNumber = "carNumber";
    public String carType = "carType";
    public String businessName = "businessName";
    public String puAddress = "puAddress";
    public String destAddress = "destAddress";
    public String remark = "remark";


    /**
     * Bookings from the most recent fetch; createRequest replaces it, or leaves it empty when the
     * fetch throws.
     */
    private ArrayList<BccBookingSummary> listItems;


    public BookingHistoryListSender(PhoneCommsManager phoneCommsManager) {
        super(phoneCommsManager);
        listItems = new ArrayList<BccBookingSummary>();
        listItems.clear();
    }

    @Override
    protected PutDataRequest createRequest() {
        // Cleared first so that a failed fetch below sends no bookings left over from an earlier
        // call on this same sender.
        listItems.clear();
        PutDataMapRequest putDataMapRequest = PutDataMapRequest.create(BOOKING_HISTORY_LIST);
        DataMap dataMap = putDataMapRequest.getDataMap();

        BccBookingClient client = new BccBookingClient(Utilities.getServerOption(context));
        BccApiHeader header = Utilities.getBccApiHeader(context);

        // Any exception from the API call is swallowed; the list then stays empty and the item
        // carries only the timestamp.
        try {
            listItems = client.getBookingHistorySummary(header, true);
        } catch (Exception e) {
        }

        // Current time in milliseconds, so the map's content differs on every call even when the
        // bookings themselves have not changed.
        dataMap.putLong(TIMESTAMP, Calendar.getInstance().getTime().getTime());

        for (BccBookingSummary bPortableNoteItem : listItems) {
            DataMap subDataMap = new DataMap();

            subDataMap.putLong(dispatchBookingID, bPortableNoteItem.dispatchBookingID);

            subDataMap.putString(displayStatus, bPortableNoteItem.displayStatus);
            // The pick-up time is sent as the text of its date value, not as a number.
            subDataMap.putString(pickUpTime, bPortableNoteItem.pickUpTime.getTime().toString());
            subDataMap.putString(puAddress, bPortableNoteItem.puAddress);
            subDataMap.putLong(bookingID, bPortableNoteItem.bookingID);
            Log.e("from APP","Status:" +bPortableNoteItem.status.statusID);
            subDataMap.putInt(status, bPortableNoteItem.status.statusID);
            subDataMap.putString(carNumber, bPortableNoteItem.carNumber);
            subDataMap.putString(carType, bPortableNoteItem.carType.display);
            subDataMap.putString(businessName, bPortableNoteItem.businessName);
            subDataMap.putString(destAddress, bPortableNoteItem.destAddress);
            subDataMap.putString(remark, bPortableNoteItem.remark);



            // Each booking is stored under its dispatch booking ID as text, e.g. 1234 becomes key
            // "1234"; two bookings with the same dispatch ID leave only the later one.
            dataMap.putDataMap(String.valueOf(bPortableNoteItem.dispatchBookingID), subDataMap);
        }

        Log.d(TAG, "create bookign history list: " + dataMap.toString());

        return putDataMapRequest.asPutDataRequest();
    }

}
