/*
 * Stops at once when no Firebase app is initialised. Otherwise the token request runs
 * asynchronously, and its completion listener saves a usable token and then stops the service.
 */
package com.landavo.base.v5.service.firebase;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

/**
 * Push registration, started by the splash screen: asks Firebase for this install's messaging
 * token and keeps it (SharedPreferencesHelper.setPushToken), then ends. Without a configured
 * Firebase app there is no token to ask for.
 */
public class CabFirebaseRegistrationService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (FirebaseApp.getApps(this).isEmpty()) {
            // stopSelf(startId) ends the service only if no later start came in, so with
            // overlapping starts the newest start's callback is the one that stops it.
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        SharedPreferencesHelper preferences = new SharedPreferencesHelper(this);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            // A failed or empty result leaves the stored token unchanged but still stops the
            // service.
            if (task.isSuccessful() && task.getResult() != null) {
                preferences.setPushToken(task.getResult());
            }
            stopSelf(startId);
        });
        return START_NOT_STICKY;
    }
}
