/*
 * Handles a /statusList deep link: handle decodes the URL, reads a booking ID after detail= and
 * runs a BookingStatusFetcher for it against the shared SyncStore. The fetch runs in an AsyncTask
 * when handle is called on the main thread.
 */
package app.deeplink;

import android.os.AsyncTask;
import android.os.Looper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sync.SyncStore;

import tracking.BookingStatusFetcher;

public class StatusListUrlHandler implements UrlCommandHandler {
    private SyncStore store;

    public StatusListUrlHandler(SyncStore store) {
        this.store = store;
    }

    @Override
    public boolean matches(String url) {
        return url.indexOf("/statusList") == 0;
    }

    @Override
    public void handle(final String url) {
        // Stays 0 when detail= is missing, empty or not a valid long, and the fetch still runs
        // with 0.
        long bookingId = 0;
        String dlUrl = null;
        try {
            dlUrl = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        if (dlUrl != null && !dlUrl.isEmpty()) {
            // Everything after detail= is taken, so detail=42&x=1 fails to parse and falls back to
            // 0.
            Matcher matcher = Pattern.compile("detail=(.*)").matcher(dlUrl);
            if (matcher.find()) {
                String id = matcher.group(1);
                if (!(id == null || id.isEmpty())) {
                    try {
                        bookingId = Long.parseLong(id);
                    } catch (NumberFormatException e2) {
                    }
                }
            }
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                // Copied into a final local so the anonymous task can read it.
                final long fetchBookingId = bookingId;
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        new BookingStatusFetcher(StatusListUrlHandler.this.store, fetchBookingId).fetch();
                        return null;
                    }
                }.execute(new Void[0]);
            } else {
                new BookingStatusFetcher(this.store, bookingId).fetch();
            }
        }
    }
}
