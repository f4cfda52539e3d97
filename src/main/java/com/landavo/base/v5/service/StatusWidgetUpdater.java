/*
 * Keeps the booking-status home-screen widgets in step with the logged-in user and their latest
 * booking. updateWidgetStatus is the entry point: with no username every widget gets the sign-in
 * layout; otherwise widgets get an interim layout and bookingApi is asked for the latest bookings.
 * The reply goes through onBookingsLoaded into the static bookingSummaries list, then through
 * refreshWidgets to updateWidgets. updateWidgets draws the first booking or, for an empty list,
 * the tap-to-book state via showLoadingWidgets. Both drawing paths end by stopping the Service the
 * updater was built with, if its context is one.
 */
package com.landavo.base.v5.service;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RemoteViews;

import com.landavo.api.global.LibUtilities;
import com.landavo.api.ro.BccBookingSummary;
import com.landavo.api.ro.BccUser;
import com.landavo.base.v5.activity.user.Splash;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.receiver.MyStatusWidgetProvider;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.booking.BookingApi;
import com.cabs.R;

import kotlin.Unit;

import java.util.ArrayList;

import com.landavo.base.v5.common.NotificationHelper;
public class StatusWidgetUpdater {

    BookingApi bookingApi;
    AnalyticsTracker analytics;
    /**
     * Static, so every instance and every later call share the last list. onBookingsLoaded
     * replaces it only on success, so after a failed load the widgets are redrawn from the
     * previous list.
     */
    public static ArrayList<BccBookingSummary> bookingSummaries = new ArrayList<>(0);

    Context context;

    public StatusWidgetUpdater(Context context, AnalyticsTracker analytics, Handler handler, BookingApi bookingApi)
    {
        this.context = context;
        this.analytics = analytics;
        this.bookingApi = bookingApi;
    }

    private void refreshWidgets(Context context, boolean showLoadingScreen) {
        updateWidgets(context);
    }

    /**
     * FLAG_IMMUTABLE states the mutability that Android 12 and later require of every
     * PendingIntent. FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take this
     * intent's extras, so the widget id array it carries stays current.
     */
    private int getPendingIntentFlags() {
        return PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
    }

    /**
     * Returns Unit so it can be the body of the Kotlin-typed callback given to
     * latestBookingStatus; the value it returns is null.
     */
    private Unit onBookingsLoaded(RestApiResponse response) {

        boolean hasErrors = true;
        // Only a RestApiOKResponse counts as success, and its payload is cast unchecked to a list
        // of booking summaries. Any other response leaves bookingSummaries unchanged.
        if (response instanceof RestApiOKResponse) {
            bookingSummaries = (ArrayList<BccBookingSummary>) response.getResponse();
            hasErrors = false;
        }
        refreshWidgets(context, hasErrors);
        return null;
    }

    /**
     * Draws the no-booking state on every widget: tap-to-book and refresh are shown, booking info
     * and sign-in are hidden, and the header is set to Active Booking. It then clears the
     * notification and stops the Service.
     */
    private void showLoadingWidgets(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context,
                MyStatusWidgetProvider.class);
        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

        for (int widgetId : allWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                    R.layout.widget_status_layout);
            remoteViews.setViewVisibility(R.id.widget_status_img_refresh, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.widget_tap_to_book, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.widget_booking_info, View.GONE);
            remoteViews.setViewVisibility(R.id.widget_tap_to_sign_in, View.GONE);

            remoteViews.setTextViewText(R.id.widget_status_header_text, "Active Booking");
            int pendingFlags = getPendingIntentFlags();
            // Register an onClickListener
            Intent clickIntent = new Intent(context, MyStatusWidgetProvider.class);

            // The refresh button sends APPWIDGET_UPDATE with all widget ids to the provider, so
            // one tap asks it to update every widget. All widgets use request code 0 for this
            // intent, so they hold the same PendingIntent.
            clickIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            clickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,
                    allWidgetIds);

            PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                    0, clickIntent, pendingFlags);
            remoteViews.setOnClickPendingIntent(R.id.widget_status_img_refresh,
                    pendingIntent);


            Intent launchIntent = new Intent(context, Splash.class);
            // NEW_TASK is needed to start an activity from a widget's context. Together with
            // CLEAR_TASK it clears any existing task, so Splash starts that task afresh.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Using the widget id as the request code gives each widget its own launch
            // PendingIntent.
            int requestCode = widgetId;
            PendingIntent pendingLaunchIntent = PendingIntent.getActivity(context, requestCode, launchIntent, pendingFlags);
            remoteViews.setOnClickPendingIntent(R.id.widget_booking_details, pendingLaunchIntent);


            appWidgetManager.updateAppWidget(widgetId, remoteViews);
        }
        NotificationHelper.clearNotification(context);
        // Only a Service context is stopped; with any other context the update simply ends.
        if (this.context instanceof Service)
            ((Service) this.context).stopSelf();
    }

    private void logEvent(String text, String detailsText) {
        NotificationHelper.showNotification(context, text, detailsText);
    }

    private void updateWidgets(Context context) {
        String pickupAddress = "";
        String destAddress = "";
        String bookingNumber = "";
        String bookingTime = "";

        // A null list counts as zero bookings.
        int bookingsCount = bookingSummaries == null ? 0 : bookingSummaries.size();

        if (bookingsCount == 0) {
            // For an empty list, showLoadingWidgets draws the tap-to-book state and stops the
            // Service itself, and the return skips the booking drawing below.
            showLoadingWidgets(context);
            NotificationHelper.clearNotification(context);
            return;
        }
        if (bookingSummaries != null && bookingSummaries.size() > 0) {
            // Only the first summary is shown: with three bookings, index 0 fills the widget and
            // the other two are ignored.
            BccBookingSummary bookingSummary = bookingSummaries.get(0);
            pickupAddress = bookingSummary.getPuAddress();
            // The destination is trimmed but the pickup address is not.
            destAddress = bookingSummary.getDestAddress().trim();
            bookingNumber = String.valueOf(bookingSummary.dispatchBookingID);
            bookingTime = bookingSummary.getBookingTimeText();


            // For dispatchBookingID 1234 the notification text is "#1234 - " followed by the
            // status text; logEvent posts it with an empty first text.
            String message = "#" + bookingSummary.dispatchBookingID + " - " + bookingSummary.status.toString();
            logEvent("", message);
        }

        // Get all ids
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        ComponentName thisWidget = new ComponentName(context,
                MyStatusWidgetProvider.class);
        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

        if (allWidgetIds != null) {
            for (int widgetId : allWidgetIds) {
                // Set the text
                RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                        R.layout.widget_status_layout);
                remoteViews.setViewVisibility(R.id.widget_status_img_refresh, View.VISIBLE);

                if (bookingsCount == 0) {
                    remoteViews.setViewVisibility(R.id.widget_tap_to_book, View.VISIBLE);
                    remoteViews.setViewVisibility(R.id.widget_booking_info, View.GONE);
                    remoteViews.setViewVisibility(R.id.widget_tap_to_sign_in, View.GONE);
                } else {
                    // With at least one booking the info block is shown and both prompts are
                    // hidden.
                    remoteViews.setViewVisibility(R.id.widget_tap_to_book, View.GONE);
                    remoteViews.setViewVisibility(R.id.widget_booking_info, View.VISIBLE);
                    remoteViews.setViewVisibility(R.id.widget_tap_to_sign_in, View.GONE);
                }


                // The same first-booking texts go to every widget.
                remoteViews.setTextViewText(R.id.widget_pickup_address, pickupAddress);
                remoteViews.setTextViewText(R.id.widget_dropoff_address, destAddress);
                remoteViews.setTextViewText(R.id.widget_booking_number, bookingNumber);
                remoteViews.setTextViewText(R.id.widget_booking_time, bookingTime);

                // Register an onClickListener
                Intent clickIntent = new Intent(context, MyStatusWidgetProvider.class);

                clickIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                clickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,
                        allWidgetIds);

                int pendingFlags = getPendingIntentFlags();

                PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                        0, clickIntent, pendingFlags);
                remoteViews.setOnClickPendingIntent(R.id.widget_status_img_refresh,
                        pendingIntent);


                Intent launchIntent = new Intent(context, Splash.class);
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                int requestCode = widgetId;
                PendingIntent pendingLaunchIntent = PendingIntent.getActivity(context, requestCode, launchIntent, pendingFlags);
                remoteViews.setOnClickPendingIntent(R.id.widget_booking_details, pendingLaunchIntent);
                
                
                appWidgetManager.updateAppWidget(widgetId, remoteViews);
            }
        }

        if (this.context instanceof Service)
            ((Service) this.context).stopSelf();
    }

    public void updateWidgetStatus()
    {

        // The user is read fresh from shared preferences on each call, so a sign-in or sign-out
        // shows up on the next update.
        BccUser user = new SharedPreferencesHelper(context).getLoggedInUser();

        // Get all ids
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        ComponentName thisWidget = new ComponentName(context,
                MyStatusWidgetProvider.class);
        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

        if (allWidgetIds != null) {

            String analyticsAction = "";
            // In the signed-out branch every widget gets the sign-in layout, and a tap anywhere on
            // its root opens Splash.
            if (LibUtilities.stringIsNullOrEmptyOrBlank(user.username)) {

            analyticsAction = "no_user";

            for (int widgetId : allWidgetIds) {
                RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                        R.layout.widget_status_signin_layout);

                remoteViews.setViewVisibility(R.id.widget_booking_info, View.GONE);
                remoteViews.setViewVisibility(R.id.widget_tap_to_book, View.GONE);
                remoteViews.setViewVisibility(R.id.widget_tap_to_sign_in, View.VISIBLE);

                // Register an onClickListener
                Intent clickIntent = new Intent(context, MyStatusWidgetProvider.class);

                clickIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                clickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,
                        allWidgetIds);

                int pendingFlags = getPendingIntentFlags();
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                        0, clickIntent, pendingFlags);
                remoteViews.setOnClickPendingIntent(R.id.widget_status_img_refresh,
                        pendingIntent);

                Intent launchIntent = new Intent(context, Splash.class);
                // Unlike the launch intents on the booking layouts, this one carries only
                // CLEAR_TOP.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP );
                int requestCode = widgetId;
                PendingIntent pendingLaunchIntent = PendingIntent.getActivity(context, requestCode, launchIntent, pendingFlags);
                remoteViews.setOnClickPendingIntent(R.id.widget_status_signin_layout, pendingLaunchIntent);


                appWidgetManager.updateAppWidget(widgetId, remoteViews);


                // Clearing the notification drops any booking message left over from a signed-in
                // session.
                NotificationHelper.clearNotification(context);
                
            }

            } else {

                analyticsAction = "update_active_booking";

                for (int widgetId : allWidgetIds) {
                    // Set the text
                    RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                            R.layout.widget_status_layout);
                    // In the interim state while bookings load, refresh is hidden, tap-to-book is
                    // shown and booking info is hidden. No click intents are attached to this
                    // layout.
                    remoteViews.setViewVisibility(R.id.widget_status_img_refresh, View.GONE);
                    remoteViews.setTextViewText(R.id.widget_status_header_text, "Active Booking");
                    remoteViews.setViewVisibility(R.id.widget_booking_info, View.GONE);
                    remoteViews.setViewVisibility(R.id.widget_tap_to_book, View.VISIBLE);
                    remoteViews.setViewVisibility(R.id.widget_tap_to_sign_in, View.GONE);


                    appWidgetManager.updateAppWidget(widgetId, remoteViews);
                }

                // The reply reaches onBookingsLoaded through this callback, which stores the
                // bookings and redraws the widgets.
                bookingApi.latestBookingStatus(response -> {
                    return onBookingsLoaded(response);
                });
            }

            // Each call logs one analytics action, no_user or update_active_booking, after the
            // widget loop, and then sets the current screen again with its id. Nothing is logged
            // when getAppWidgetIds returns null.
            analytics.logAction(analyticsAction, "action", AnalyticsTracker.Companion.currentScreen());
            AnalyticsTracker.Companion.setScreen(AnalyticsTracker.Companion.currentScreen(),
                    analytics.getScreenId(AnalyticsTracker.Companion.currentScreen()));
        }
    }
}
