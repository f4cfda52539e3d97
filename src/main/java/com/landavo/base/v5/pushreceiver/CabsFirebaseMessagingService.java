/*
 * Routes incoming Firebase pushes. Data matched by PushMessageFilter goes to PushManager. Any
 * other message is handled here only while a user is signed in, by switching on its
 * pushMessageType field to broadcast, post a notification or drop it. Refreshed tokens are saved
 * in preferences and then passed on to PushManager.
 */
package com.landavo.base.v5.pushreceiver;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Handler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.landavo.api.global.LibUtilities;
import com.landavo.api.ro.CabChatMessageGroup;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import com.landavo.base.v5.common.NotificationHelper;
import app.booking.PushMessageType;
import pushfilter.PushMessageFilter;
import pushmanager.PushManager;

public class CabsFirebaseMessagingService extends FirebaseMessagingService {

    private Handler handler = new Handler();

    // Returns 1 when the stored chat group belongs to this booking, otherwise 3
    private int resolveNotificationAction(String bookingId) {
        // If the stored chat group or its fields are null, the resulting exception is caught and
        // the method falls through to 3.
        try {
            ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            SharedPreferencesHelper pref = new SharedPreferencesHelper(this);
            CabChatMessageGroup cabChatMessageGroup = pref.getCabChatMessageGroup();

            // The context type is compared ignoring case, but the id must match exactly, so a null
            // bookingId never gives 1.
            if (cabChatMessageGroup.contextType.equalsIgnoreCase("Booking") && cabChatMessageGroup.contextId.equals(bookingId)) {
                return 1;
            }

        } catch (Exception ignored) {
        }

        return 3;
    }

    private void handlePushMessage(RemoteMessage remoteMessage) {
        SharedPreferencesHelper pref = new SharedPreferencesHelper(this);
        if (LibUtilities.stringIsNullOrEmptyOrBlank(pref.getLoggedInUser().username)) {
            //only handle push if there is a signed-in user
            return;
        }

        // Every field is read from the data payload, not the notification payload, so any of them
        // may be null.
        Map<String, String> notification = remoteMessage.getData();

        String messageType = notification.get("pushMessageType");
        String message = notification.get("message");
        String sound = notification.get("sound");
        String title = notification.get("title");
        String bookingId = notification.get("bookingId");
        String transId = notification.get("TxnID");

        PushMessageType pushMessageType = PushMessageType.fromString(messageType);


        new StringBuilder()
                .append("Push received: ")
                .append(bookingId);

        switch (pushMessageType) {
            case PUSH_ON_ACCEPTED:

                // This case has no break: after the local broadcast it falls through and also
                // posts the booking notification below.
                Intent intent = new Intent(PushMessageType.PUSH_ON_ACCEPTED.name);
                intent.putExtra("message", PushMessageType.PUSH_ON_ACCEPTED.name);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

            case PUSH_ON_APPROACH:
            case PUSH_ON_PICKUP:
            case PUSH_ON_DROP_OFF:
            case JIT_PREAUTH_FAILED:

                // Accepted, approach, pickup, drop-off and pre-authorisation failure pushes all
                // end here and post a notification tied to the push's bookingId.
                NotificationHelper.showNotification(getApplicationContext(), bookingId, title, message, sound);
                break;

            case CABCHAT_UNREAD_MESSAGE:
                int notificationResult = resolveNotificationAction(bookingId);
                // When the stored chat group belongs to this booking (result 1), the
                // notification below is never shown.
                if (notificationResult == 1) {
                    return;
                }
                // Chat notifications pass an empty booking id instead of the message's.
                NotificationHelper.showNotification(getApplicationContext(), "", title, message, sound);
                break;
            case PAYMENT_REQUIRED:
            case PAYMENT_COMPLETED:
                // Payment pushes return early when TxnID is blank and otherwise break, so neither
                // path does anything more here.
                if (LibUtilities.stringIsNullOrEmptyOrBlank(transId)) {
                    return;
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // The filter decides the route, so a message handled by PushManager never reaches the
        // signed-in check or the switch.
        if (PushMessageFilter.getInstance().matches(remoteMessage.getData())) {
            PushManager.Companion.getInstance().handleMessage(getApplicationContext(), remoteMessage.getData());
        } else {
            handlePushMessage(remoteMessage);
        }

    }

    @Override
    public void onNewToken(String refreshedToken) {
        new StringBuilder()
                .append("Refreshed token: ")
                .append(refreshedToken);
        // The token is stored locally first, so it is kept even if the PushManager update fails.
        new SharedPreferencesHelper(getApplicationContext()).setPushToken(refreshedToken);
        PushManager.instance().updateToken(getApplicationContext(), refreshedToken);
    }

}
