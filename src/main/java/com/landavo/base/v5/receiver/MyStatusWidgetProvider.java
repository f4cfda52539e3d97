/*
 * Status widget that switches between a sign-in prompt and booking views. After the base class
 * injects bookingApi, each update broadcast rewrites every placed instance according to whether a
 * user is stored, and tapping booking details always opens Splash. onUpdate refreshes data either
 * through UpdateStatusWidgetService with a Refresh action when a session is active, or directly
 * through StatusWidgetUpdater with the injected bookingApi.
 */
package com.landavo.base.v5.receiver;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RemoteViews;

import com.landavo.api.global.LibUtilities;
import com.landavo.api.ro.BccUser;
import com.landavo.base.v5.activity.user.Splash;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.retrofit.booking.BookingApi;
import com.landavo.base.v5.service.StatusWidgetUpdater;
import com.landavo.base.v5.service.UpdateStatusWidgetService;
import com.cabs.R;

import app.session.SessionTracker;

public class MyStatusWidgetProvider extends InjectingWidgetProvider {

    private AnalyticsTracker analyticsTracker = new AnalyticsTracker();
    private Handler handler = new Handler();
    /**
     * Package-private so StatusWidgetBinder can set it; it stays null until injection has run.
     */
    BookingApi bookingApi;


    @Override
    public void onReceive(Context context, Intent intent) {
        // For update broadcasts, AppWidgetProvider.onReceive calls onUpdate, so the data refresh
        // starts before the views below are rewritten.
        super.onReceive(context, intent);

        final String action = intent.getAction();
        if (action.equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {

            SharedPreferencesHelper pref = new SharedPreferencesHelper(context);
            BccUser user = pref.getLoggedInUser();

            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName widgetComponent = new ComponentName(context, MyStatusWidgetProvider.class);

            int[] widgetIds = appWidgetManager.getAppWidgetIds(widgetComponent);

            // One RemoteViews is reused for every id; both branches set all three visibilities and
            // the click intent, so no state carries over from a previous widget.
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_status_layout);

            for (int id : widgetIds) {
                Intent widgetIntent;

                // A missing user and a blank username are both treated as signed out.
                if (user == null || LibUtilities.stringIsNullOrEmptyOrBlank(user.username)) {

                    //Not logged in
                    views.setViewVisibility(R.id.widget_tap_to_book, View.GONE);
                    views.setViewVisibility(R.id.widget_booking_info, View.GONE);
                    views.setViewVisibility(R.id.widget_tap_to_sign_in, View.VISIBLE);

                    widgetIntent = new Intent(context, Splash.class);
                    widgetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    // The widget id is the request code, so each instance gets its own
                    // PendingIntent; FLAG_UPDATE_CURRENT refreshes an existing one, and
                    // FLAG_IMMUTABLE is required from Android 12.
                    final PendingIntent pendingIntent = PendingIntent.getActivity(context, id, widgetIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                    views.setOnClickPendingIntent(R.id.widget_booking_details, pendingIntent);

                } else {
                    //logged in
                    views.setViewVisibility(R.id.widget_tap_to_book, View.VISIBLE);
                    views.setViewVisibility(R.id.widget_booking_info, View.VISIBLE);
                    views.setViewVisibility(R.id.widget_tap_to_sign_in, View.GONE);

                    widgetIntent = new Intent(context, Splash.class);
                    // The signed-in tap clears the existing task and starts a new one with Splash
                    // at its root, while the signed-out tap only clears activities above Splash.
                    widgetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    final PendingIntent pendingIntent = PendingIntent.getActivity(context, id, widgetIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                    views.setOnClickPendingIntent(R.id.widget_booking_details, pendingIntent);
                }

                appWidgetManager.updateAppWidget(id, views);
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        Intent intent = new Intent(context, UpdateStatusWidgetService.class);
        intent.putExtra("Action", "Refresh");

        SessionTracker sessionTracker = SessionTracker.Companion.getInstance();
        boolean isSessionActive = false;
        // With no SessionTracker instance, the session counts as inactive and the direct updater
        // path runs.
        if (sessionTracker != null) {
            isSessionActive = sessionTracker.isSessionActive();
        }

        if (isSessionActive) {
            context.startService(intent);
        }
        else{
            // The appWidgetIds argument is not used; a new updater is built on each call from the
            // shared handler and tracker.
            new StatusWidgetUpdater(context, analyticsTracker, handler, bookingApi).updateWidgetStatus();
        }
    }
}
