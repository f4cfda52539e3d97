/*
 * Shows and clears the app's notifications, gated by settings read from SharedPreferencesHelper. A
 * push message goes through sendPushNotification, which returns early unless the stored switch is
 * 100, creates channel_01 once and posts under id 1, so each new push replaces the last. A
 * booking's status goes through sendOngoingNotification on channel_02 under id 2. Tapping either
 * notification opens Splash. The showNotification and clearNotification overloads only forward to
 * these methods, and the singleton instance carries just the two registration helpers.
 */
package com.landavo.base.v5.common;

import com.landavo.base.v5.service.firebase.CabFirebaseRegistrationService;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.landavo.api.global.LibUtilities;
import com.landavo.base.v5.R;
import com.landavo.base.v5.activity.user.Splash;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

public class NotificationHelper {

    /**
     * Built eagerly; the class has no instance fields, so the instance only serves
     * updateRegistration and register.
     */
    private static final NotificationHelper INSTANCE = new NotificationHelper();

    public static NotificationHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Turns the app's push notifications on or off (the stored switch sendNotification reads).
     */
    public void updateRegistration(Context context, boolean enabled) {
        // A new helper is made on each call, and the value is written straight to preferences.
        new SharedPreferencesHelper(context).setNotificationsEnabled(enabled);
    }

    /**
     * Asks for this install's push token again (CabFirebaseRegistrationService keeps it).
     */
    public void register(Context context) {
        // If the service is already running, Android delivers this start to the same instance
        // instead of making a second one.
        context.startService(new Intent(context, CabFirebaseRegistrationService.class));
    }

    /**
     * Fixed ids: posting with an id that is already showing replaces that notification, so these
     * methods keep at most one push and one ongoing notification visible.
     */
    private static final int NOTIFICATION_TYPE_PUSH = 1;
    private static final int NOTIFICATION_TYPE_ONGOING = 2;

    /**
     * Builds a push notification with no channel id, reading the same stored settings as
     * sendPushNotification and posting under the push id.
     */
    private static void sendNotification(Context context, PendingIntent intent, String title, String message, String sound) {
        SharedPreferencesHelper preferencesHelper = new SharedPreferencesHelper(context);
        NotificationSetting notificationSetting = preferencesHelper.getNotificationSetting();
        // Any switch value other than 100 drops the notification without showing anything.
        if(notificationSetting.notificationSwitch != 100)
            return;

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setAutoCancel(true);
        builder.setSmallIcon(R.drawable.ic_notification);
        // A null, empty or blank title falls back to the generic title string; for example, a
        // title of " " shows the resource text.
        builder.setContentTitle(LibUtilities.stringIsNullOrEmptyOrBlank(title)?context.getString(R.string.info_title_notification):title);
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        builder.setContentText(message);
        builder.setContentIntent(intent);
        builder.setDefaults(NotificationCompat.DEFAULT_LIGHTS);
        builder.setColor(context.getResources().getColor(R.color.colorPrimary));
        if(notificationSetting.notificationVibrate == 120)
            builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        // With 111, "whistle" and "default" each pick a fixed resource URI and any other name uses
        // the system sound; 112 always uses the system sound; other values set no sound. With 111
        // a null name throws, since equals is called on it.
        switch (notificationSetting.notificationSound){
            case 111:
                if(sound.equals("whistle"))
                    builder.setSound(Uri.parse("android.resource://com.cabs/2131820549"));
                else if(sound.equals("default"))
                    builder.setSound(Uri.parse("android.resource://com.cabs/2131820546"));
                else
                    builder.setDefaults(NotificationCompat.DEFAULT_SOUND);
                break;
            case 112:
                builder.setDefaults(NotificationCompat.DEFAULT_SOUND);
                break;
        }
        notificationManager.notify(NOTIFICATION_TYPE_PUSH, builder.build());
    }

    public static void sendPushNotification(Context context, String type, String title, String message, String sound){
        SharedPreferencesHelper preferencesHelper = new SharedPreferencesHelper(context);
        NotificationSetting notificationSetting = preferencesHelper.getNotificationSetting();
        // Settings are read fresh on each call, so a changed switch takes effect on the next
        // message.
        if(notificationSetting.notificationSwitch != 100)
            return;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // setFlags replaces the flags and addFlags adds to them, leaving CLEAR_TOP, SINGLE_TOP,
        // NEW_TASK and CLEAR_TASK set. NEW_TASK lets the activity start from a non-activity
        // context, and CLEAR_TASK empties the task so Splash starts fresh.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        String CHANNEL_ID = "channel_01";
        CharSequence name = "13cabs_channel";// The user-visible name of the channel.
        int importance = NotificationManager.IMPORTANCE_HIGH;
        // A channel's sound and vibration are fixed once it exists, so the stored settings used
        // below count only when channel_01 is first created.
        if(notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            // Configure the notification channel.
            mChannel.setDescription("13cabs notification");
            // 120 enables vibration and 121 disables it; other values keep the channel default.
            // The pattern alternates wait and vibrate times in milliseconds, starting with a 100
            // ms wait and lasting 2800 ms in all.
            switch (notificationSetting.notificationVibrate){
                case 120:
                    mChannel.enableVibration(true);
                    mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                    break;
                case 121:
                    mChannel.enableVibration(false);
                    break;
            }
            // A channel sound is set only for 111 with the name "whistle" or "default"; any other
            // case keeps the channel's default sound.
            if (notificationSetting.notificationSound == 111) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .build();
                if(sound.equals("whistle"))
                    mChannel.setSound(Uri.parse("android.resource://com.cabs/2131820549"), audioAttributes);
                else if(sound.equals("default"))
                    mChannel.setSound(Uri.parse("android.resource://com.cabs/2131820546"), audioAttributes);
            }
            notificationManager.createNotificationChannel(mChannel);
        }

        // On Android 8 and later, sound and vibration come from the channel, not from the builder
        // settings that follow.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        // FLAG_IMMUTABLE stops whoever fires the intent from filling in or changing it; Android 12
        // and later require this flag or FLAG_MUTABLE.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        builder.setContentTitle(LibUtilities.stringIsNullOrEmptyOrBlank(title)?context.getString(R.string.info_title_notification):title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setSmallIcon(R.drawable.ic_notification)
                .setContentText(message)
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS | NotificationCompat.DEFAULT_VIBRATE)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

        builder.setColor(context.getResources().getColor(R.color.colorPrimary));
        if(notificationSetting.notificationVibrate == 120)
            builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        switch (notificationSetting.notificationSound){
            case 111:
                if(sound.equals("whistle"))
                    builder.setSound(Uri.parse("android.resource://com.cabs/2131820549"));
                else if(sound.equals("default"))
                    builder.setSound(Uri.parse("android.resource://com.cabs/2131820546"));
                else
                    builder.setDefaults(NotificationCompat.DEFAULT_SOUND);
                break;
            case 112:
                builder.setDefaults(NotificationCompat.DEFAULT_SOUND);
                break;
        }
        notificationManager.notify(NOTIFICATION_TYPE_PUSH, builder.build());
    }

    /**
     * Unlike the push path, this ignores the stored settings, and channel_02 is created with
     * default sound and vibration at high importance.
     */
    public static void sendOngoingNotification(Context context, String title, String message){
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = "channel_02";
        if (notificationManager.getNotificationChannel(channelId) == null) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, "13cabs_channel", NotificationManager.IMPORTANCE_HIGH));
        }
        Intent intent = new Intent(context, Splash.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The same Splash intent as the push path, but without SINGLE_TOP.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        // The booking's status stays in the shade, replaced by each update, until it is cleared.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(LibUtilities.stringIsNullOrEmptyOrBlank(title)?context.getString(R.string.info_title_notification):title)
                .setContentText(message)
                .setSmallIcon(R.drawable.ic_notification)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setContentIntent(pendingIntent);
        // setOnlyAlertOnce means that after the first post under id 2, later updates change the
        // text without sounding or vibrating again.
        notificationManager.notify(NOTIFICATION_TYPE_ONGOING, builder.build());
    }

    /**
     * A push message as its notification: the booking's id names it, the stored settings decide
     * whether, and how, it shows.
     */
    public static void showNotification(Context context, String bookingId, String title, String message, String sound){
        sendPushNotification(context, bookingId, title, message, sound);
    }

    /**
     * The active booking's status as the ongoing notification.
     */
    public static void showNotification(Context context, String title, String message){
        sendOngoingNotification(context, title, message);
    }

    /**
     * Removes the active booking's status notification.
     */
    public static void clearNotification(Context context){
        clearOngoingNotification(context);
    }

    /**
     * Cancels id 1; if no push notification is showing, nothing happens.
     */
    public static void clearPushNotification(Context context){
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(NOTIFICATION_TYPE_PUSH);
    }

    /**
     * Cancels id 2; clearNotification forwards here.
     */
    public static void clearOngoingNotification(Context context){
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(NOTIFICATION_TYPE_ONGOING);
    }

}
