/*
 * Feeds data-only RemoteMessage pushes straight to onMessageReceived of a service Robolectric
 * creates, then reads what the NotificationManager shadow holds. Whether a user is saved in
 * SharedPreferencesHelper decides whether anything is shown. For a booking push the tests check
 * title, text and that the content intent opens Splash. Each test gets a new application, so a
 * user saved in one test is absent in the next.
 */
package com.landavo.base.v5.pushreceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.landavo.api.ro.BccUser;
import com.landavo.base.v5.activity.user.Splash;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A booking's push reaches the messaging service: for a signed-in passenger it is shown as the
 * notification its title and text name, and a tap opens the app at its start screen; with nobody
 * signed in it is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /**
     * Creates a new service for each push. It returns every notification posted so far, so the
     * count includes earlier pushes of the same test.
     */
    private static List<Notification> shownAfter(RemoteMessage push) {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.buildService(CabsFirebaseMessagingService.class).create().get().onMessageReceived(push);
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static RemoteMessage approaching() {
        // Data fields only, with no notification part, so the title and text shown must be built
        // by the service from these fields.
        return new RemoteMessage.Builder("cabs@fcm.example")
                .addData("pushMessageType", "push_on_approach")
                .addData("bookingId", "1001")
                .addData("title", "Your cab is near")
                .addData("message", "TX1042 is two minutes away")
                .addData("sound", "default")
                .build();
    }

    @Test
    public void aBookingsPushIsShownAndItsTapOpensTheApp() {
        BccUser user = new BccUser();
        user.username = "ann@example.com";
        user.password = "secret1";
        // Saving a user is all it takes to be signed in here; no token or Backend is involved.
        new SharedPreferencesHelper(RuntimeEnvironment.getApplication()).saveUser(user);

        List<Notification> shown = shownAfter(approaching());

        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Your cab is near", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("TX1042 is two minutes away", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The content intent is a PendingIntent, and its saved Intent names the activity a tap
        // opens.
        assertEquals(Splash.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /**
     * A signed-in passenger, not in the chat of this booking, gets an unread chat message push:
     * it is shown as a notification with its title and text.
     */
    @Test
    public void anUnreadChatMessageOutsideItsChatIsShown() {
        BccUser user = new BccUser();
        user.username = "ann@example.com";
        user.password = "secret1";
        new SharedPreferencesHelper(RuntimeEnvironment.getApplication()).saveUser(user);
        // Unlike the booking push, this one has no sound field.
        RemoteMessage chat = new RemoteMessage.Builder("cabs@fcm.example")
                .addData("pushMessageType", "cabchat_unread_message")
                .addData("bookingId", "1001")
                .addData("title", "New message from your driver")
                .addData("message", "I am at the front gate")
                .build();

        List<Notification> shown = shownAfter(chat);

        assertEquals(1, shown.size());
        assertEquals("New message from your driver", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("I am at the front gate", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aPushWithNobodySignedInIsDropped() {
        // No user is saved in this test, so the service shows nothing.
        assertTrue(shownAfter(approaching()).isEmpty());
    }
}
