/*
 * Android service that receives Firebase Cloud Messaging messages; onCreate only runs the base
 * setup and onMessageReceived takes no action.
 */
package com.landavo.base.v5.service.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class CabFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * FCM Service to receive messages.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
    }
}
