/*
 * Does its work only in onTaskRemoved, which Android calls when the app's task is removed while
 * the service is running; starting it is enough.
 */
package com.landavo.base.v5.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import location.LocationService;

/**
 * Started by the splash screen so the app hears when the passenger swipes it away from the recent
 * apps: location updates stop and the service ends.
 */
public class OnClearFromRecentService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Not recreated if the system kills it.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        LocationService.INSTANCE.stopUpdates();
        stopSelf();
    }
}
