/*
 * Each send builds a new request from the subclass and hands it to the shared manager. The sender
 * also keeps the manager's context for createRequest to use.
 */
package com.landavo.base.v5.wear.comms;

import android.content.Context;

import com.google.android.gms.wearable.PutDataRequest;

/**
 * Publishes one data item to the watch: a subclass builds the request, send puts it. createRequest
 * may block (network calls), so send runs off the main thread.
 */
public abstract class DataItemSender {
    protected final PhoneCommsManager phoneCommsManager;
    protected final Context context;

    protected DataItemSender(PhoneCommsManager phoneCommsManager) {
        this.phoneCommsManager = phoneCommsManager;
        this.context = phoneCommsManager.getContext();
    }

    protected abstract PutDataRequest createRequest();

    public void send() {
        // Nothing is returned, and the put's outcome is not observed here.
        phoneCommsManager.putDataItem(createRequest());
    }
}
