/*
 * Answers a watch request for the booking list: match accepts only the path "/bookingList", and
 * process builds and sends a BookingHistoryListSender, which replies on that same path.
 */
package com.landavo.base.v5.wear.listener;

import android.os.AsyncTask;
import android.os.Looper;

import com.landavo.base.v5.wear.comms.PhoneCommsManager;
import com.landavo.base.v5.wear.sender.BookingHistoryListSender;

public class ActiveBookingListListener implements MessageListener {
    private final static String NOTE_LIST = "/bookingList";

    private PhoneCommsManager phoneCommsManager;

    public ActiveBookingListListener(PhoneCommsManager phoneCommsManager) {
        this.phoneCommsManager = phoneCommsManager;
    }

    @Override
    public boolean match(String messagePath) {
        // Exact, case-sensitive comparison; a null path simply fails to match.
        return NOTE_LIST.equals(messagePath);
    }

    @Override
    public void process(String messagePath) {
        // On the main thread, send from a background task; otherwise send directly.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    new BookingHistoryListSender(phoneCommsManager).send();
                    return null;
                }
            }.execute();
        } else {
            new BookingHistoryListSender(phoneCommsManager).send();
        }
    }
}
