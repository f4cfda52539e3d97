/*
 * Every start builds a fresh StatusWidgetUpdater from three things: a main-looper handler, the
 * injected booking facade and the one tracker this instance keeps.
 */
package com.landavo.base.v5.service;

import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.retrofit.booking.BookingApiFacade;

import javax.inject.Inject;

/**
 * Redraws the home-screen status widgets from the passenger's latest booking: each start runs one
 * StatusWidgetUpdater, which stops the service once the widgets are drawn.
 */
public class UpdateStatusWidgetService extends InjectableService {

    /**
     * Non-private so UpdateStatusWidgetService_MembersInjector can assign it; it must be set
     * before onStartCommand runs.
     */
    @Inject
    public BookingApiFacade bookingApiFacade;

    private final AnalyticsTracker analyticsTracker = new AnalyticsTracker();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new StatusWidgetUpdater(this, analyticsTracker, new Handler(Looper.getMainLooper()), bookingApiFacade).updateWidgetStatus();
        // The system does not restart the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
