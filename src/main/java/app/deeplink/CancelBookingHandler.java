/*
 * Handles a /cancelBooking deep link. handle moves the work off the main thread, cancelBooking
 * decodes the URL and extracts the numeric id, and sendResync broadcasts a resync and then starts
 * CancelBookingTask when a network is up. The task reports back through the BookingTaskListener
 * callbacks, where a successful CANCEL_BOOKING refreshes the widget.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.landavo.base.v5.global.AsyncTaskType;

import app.tasks.BookingTaskListener;

import app.tasks.CancelBookingTask;

import widget.WidgetUpdater;

public class CancelBookingHandler implements UrlCommandHandler, BookingTaskListener {
    /**
     * Used for the local broadcast, connectivity lookups, the cancel task and the widget updater.
     */
    private Context context;

    public CancelBookingHandler(Context context) {
        this.context = context;
    }

    private void sendResync(long bookingId) {
        Intent syncIntent = new Intent();
        // The resync broadcast goes out before the network check, so listeners are told even when
        // no cancel task starts.
        syncIntent.setAction("resyncAction");
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(syncIntent);
        if (isNetworkAvailable()) {
            new CancelBookingTask(this.context, this).execute(new Long[]{Long.valueOf(bookingId)});
        }
    }

    private void cancelBooking(String url) {
        String dlUrl = null;
        try {
            dlUrl = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        if (dlUrl != null && !dlUrl.isEmpty()) {
            // Uses find, so the first id= digits anywhere in the decoded URL are taken; for
            // /cancelBooking?id=123 the id is 123.
            Matcher matcher = Pattern.compile("id=(\\d+)").matcher(dlUrl);
            if (matcher.find()) {
                String id = matcher.group(1);
                if (id != null && !id.isEmpty()) {
                    long bookingId = 0;
                    try {
                        // Digits too long for a long throw here; bookingId then stays 0, and 0 is
                        // still passed to sendResync.
                        bookingId = Long.parseLong(id);
                    } catch (NumberFormatException e2) {
                    }
                    sendResync(bookingId);
                }
            }
        }
    }

    @Override
    public boolean matches(String url) {
        // True only when the path begins the string; a URL with a scheme and host in front does
        // not match.
        return url.indexOf("/cancelBooking") == 0;
    }

    @Override
    public void handle(final String url) {
        // On the main thread the decode and task start run inside a one-off AsyncTask; on any
        // other thread they run directly.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    CancelBookingHandler.this.cancelBooking(url);
                    return null;
                }
            }.execute(new Void[0]);
        } else {
            cancelBooking(url);
        }
    }

    protected boolean isNetworkAvailable() {
        NetworkInfo info = ((ConnectivityManager) this.context.getSystemService("connectivity")).getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }

    @Override
    public void onResult(Object result, AsyncTaskType type, boolean isFailed) {
        switch (type) {
            case CANCEL_BOOKING:
                if (!isFailed) {
                    new WidgetUpdater(this.context).update();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onError(String error) {
        StringBuilder buffer = new StringBuilder();
        buffer.setLength(0);
        if (error != null) {
            buffer.append(error);
        }
    }

    @Override
    public void onError2(String error) {
        onError(error);
    }
}
